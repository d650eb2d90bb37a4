/*
 * Each test opens a form through CreateProjectFlow and submits it again and again. Each expect
 * asserts the message for the first required field still empty, and the next step fills that
 * field. create returns the one project the server kept, fields joins the chosen field values with
 * a bar, and Store.text reads a dotted path. found then looks for the project on the detail
 * screen, in its category's list and among the user's own projects.
 */
package com.evratix.thinksnsplus.modules.project.create;

import com.evratix.thinksnsplus.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;

import static com.evratix.thinksnsplus.modules.project.create.CreateProjectFlow.fields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.Store.text;

/**
 * The forms of the primary-market equity, capital and resource categories: each required field's
 * message in the order the form checks them, then the project kept with its own type and fields,
 * and the project found on its detail screen, in its category's list and among my own.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatePrimaryProjectTest {
    /**
     * Matches two dates joined by a tilde, such as yyyy-MM-dd~yyyy-MM-dd. Those fields come from
     * the date picker as it opens, so they are checked by pattern rather than by value.
     */
    private static final String RANGE = "\\d{4}-\\d\\d-\\d\\d~\\d{4}-\\d\\d-\\d\\d";

    @After
    public void tearDown() {
        // Undoes the scheduler hook that each CreateProjectFlow sets; found also resets it partway
        // through.
        RxJavaHooks.reset();
    }

    @Test
    public void primaryEquityProject() {
        CreateProjectFlow flow = new CreateProjectFlow();
        flow.open("一级股权");
        // The steps follow the order of the form's checks, so filling fields out of order would
        // change the message the next submit shows. The company name is typed before the first
        // submit, so its message is never asserted.
        flow.type(R.id.et_company_name, "星火医疗")
                .expect("请填写项目名称").type(R.id.et_project_name, "智慧医疗平台")
                .expect("请选择项目阶段").pickOption(R.id.bt_project_stage, "A轮")
                .expect("请选择所属行业").pickCategory(R.id.bt_belong_industry, "医疗健康")
                .expect("请选择交易方式").pickCategory(R.id.bt_means_of_transaction, "股权转让")
                .expect("请填写融资规模").type(R.id.et_financing_scale, "5000")
                .expect("请填写估值").type(R.id.et_valuation, "30000")
                .expect("请选择对赌回购").pickOption(R.id.bt_bet_repo, "无对赌")
                .expect("请填写IPO申报时间").type(R.id.et_ipo_time, "2028")
                .expect("请填写项目描述").type(R.id.et_project_desc, "远程问诊")
                .expect("请选择截止日期").pickTime(R.id.bt_release_deadline_deadlineend_time)
                .expect("请选择项目中的角色").pickOption(R.id.bt_my_project_role, "项目方");
        JsonObject project = flow.create();
        assertEquals("1", text(project, "type"));
        // field_5 is expected as the text null and field_11 as 是, although no step sets either of
        // them.
        assertEquals("星火医疗|智慧医疗平台|A轮|医疗健康|null|股权转让|5000|30000|无对赌|2028|是|远程问诊",
                fields(project, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12));
        assertTrue(text(project, "fields.field_13").matches(RANGE));
        assertEquals("项目方", text(project, "fields.field_14"));

        flow.found(project, "智慧医疗平台");
    }

    @Test
    public void capitalProject() {
        CreateProjectFlow flow = new CreateProjectFlow();
        flow.open("资金信息");
        // Tapping tv_one_hand_no gives the no answer, which is kept as 否 in field_10.
        flow.choose(R.id.tv_one_hand_no)
                .expect("请填写项目名称").type(R.id.et_project_name, "产业基金")
                .expect("请填写机构名称").type(R.id.et_company_name, "星火资本")
                .expect("请选择资金性质").pickCategory(R.id.bt_money_nature, "股权投资", "债权投资")
                .expect("请填写所属地区").type(R.id.et_belong_area, "上海")
                .expect("请选择交易方式").pickCategory(R.id.bt_means_of_transaction, "增资扩股")
                .expect("请填写交易规模").type(R.id.et_transaction_scale_start, "100")
                .expect("请填写交易规模").type(R.id.et_transaction_scale_end, "500")
                .expect("请选择关注领域").pickCategory(R.id.bt_focus_area, "新能源")
                .expect("请填写项目周期").type(R.id.et_project_crycle, "3年")
                .expect("请选择发布时间").pickTime(R.id.bt_project_time)
                .expect("请填写交易要求").type(R.id.et_project_require, "控股")
                .expect("请填写机构介绍").type(R.id.et_project_desc, "专注能源")
                .expect("请选择项目中的角色").pickOption(R.id.bt_my_project_role, "投资方");
        JsonObject project = flow.create();
        assertEquals("3", text(project, "type"));
        // field_3 joins the two picked natures with a comma. field_6 joins the start and end scale
        // inputs with a tilde, giving 100~500.
        assertEquals("产业基金|星火资本|股权投资,债权投资|上海|增资扩股|100~500|新能源|3年", fields(project, 1, 2, 3, 4, 5, 6, 7, 8));
        assertTrue(text(project, "fields.field_9").matches(RANGE));
        assertEquals("否|控股|专注能源|投资方", fields(project, 10, 11, 12, 13));
        flow.found(project, "产业基金");
    }

    @Test
    public void aFundNatureClearedInItsPickerIsAskedForAgain() {
        CreateProjectFlow flow = new CreateProjectFlow();
        flow.open("资金信息");
        // Typing 母基金 in the picker's own entry and then an empty text clears the nature, so the
        // next submit asks for it again. The two name fields are filled first so that nature is
        // the first empty field.
        flow.choose(R.id.tv_one_hand_no).type(R.id.et_project_name, "产业基金").type(R.id.et_company_name, "星火资本")
                .pickTyped(R.id.bt_money_nature, "母基金").pickTyped(R.id.bt_money_nature, "")
                .expect("请选择资金性质");
    }

    @Test
    public void resourceProject() {
        CreateProjectFlow flow = new CreateProjectFlow();
        flow.open("资源信息");
        flow.expect("请填写项目名称").type(R.id.et_project_name, "渠道对接")
                .expect("请填写机构名称").type(R.id.et_company_name, "星火咨询")
                .expect("请选择资源类型").pickCategory(R.id.bt_source_type, "政府资源")
                .expect("请填写所属地区").type(R.id.et_belong_area, "北京")
                .expect("请填写关键字").type(R.id.et_title_word, "政策")
                .expect("请填写资源介绍").type(R.id.et_source_intro, "园区招商")
                .expect("请选择关注领域").pickCategory(R.id.bt_focus_area, "人工智能")
                .expect("请填写项目周期").type(R.id.et_project_crycle, "1年")
                .expect("请填写合作要求").type(R.id.et_project_require, "落地")
                .expect("请填写机构介绍").type(R.id.et_project_desc, "咨询机构")
                .expect("请选择发布时间").pickTime(R.id.bt_send_time)
                .expect("请选择项目中的角色").pickOption(R.id.bt_my_project_role, "财务顾问");
        JsonObject project = flow.create();
        assertEquals("4", text(project, "type"));
        // field_9 is expected as 是, although no step on this form sets it.
        assertEquals("渠道对接|星火咨询|政府资源|北京|政策|园区招商|人工智能|1年|是|落地|咨询机构", fields(project, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11));
        assertTrue(text(project, "fields.field_12").matches(RANGE));
        assertEquals("财务顾问", text(project, "fields.field_13"));
        flow.found(project, "渠道对接");
    }
}
