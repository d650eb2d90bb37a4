/*
 * Drives each of the six secondary-market create forms through CreateProjectFlow and checks what
 * gets stored. Each test opens the form for one kind and makes any choices the form does not
 * validate. It then alternates expect with a fill, so the expected messages must follow the order
 * in which the form checks its required fields. create submits and returns the stored project, and
 * fields reads the numbered fields joined by "|".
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
 * The six forms of the secondary market (type 2, the kind in field_1): each required field's
 * message in the order the form checks them, then the project kept with its fields, and found on
 * its detail screen, in the secondary market's list and among my projects.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateSecondaryProjectTest {
    /**
     * A day written as four digits, then two and two, joined by dashes. RANGE is two such days
     * around "~". Only the shape can be checked because the test picks times rather than typing
     * them.
     */
    private static final String DAY = "\\d{4}-\\d\\d-\\d\\d";
    private static final String RANGE = DAY + "~" + DAY;

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * Opens a fresh flow on the secondary-market entry at the given kind, so typed values never
     * carry over between tests.
     */
    private static CreateProjectFlow open(String kind) {
        CreateProjectFlow flow = new CreateProjectFlow();
        flow.open("二级市场", kind);
        return flow;
    }

    @Test
    public void bulkReduction() {
        CreateProjectFlow flow = open("大宗减持");
        // Choices made before the first expect are not among the checked fields. Here "董事高管" from
        // the reducer status list ends up as field_10.
        flow.choose(R.id.tv_choose_no).choose(R.id.rv_reducer_status, "董事高管")
                .expect("请填写项目名称").type(R.id.et_project_name, "减持计划")
                .expect("请填写减持金额").type(R.id.et_reduction_money, "8000")
                .expect("请填写减持股份数").type(R.id.et_reduction_stock, "200万")
                .expect("请填写折扣").type(R.id.et_discount, "9折")
                .expect("请选择所属行业").pickCategory(R.id.bt_belong_industry, "新能源")
                .expect("请填写项目描述").type(R.id.et_project_desc, "大宗交易")
                .expect("请选择发布截止时间").pickTime(R.id.bt_release_deadline_deadlineend_time)
                .expect("请选择项目中的角色").pickOption(R.id.bt_my_project_role, "财务顾问");
        JsonObject project = flow.create();
        // The top-level type marks the secondary market, while the kind within it is field_1,
        // which is 1 for this form.
        assertEquals("2", text(project, "type"));
        // Each listed number picks field_N in order, so fields(project, 1, 3, 4) alone would read
        // "1|减持计划|否". Unlisted numbers such as field_2, field_5 and field_9 are not checked.
        assertEquals("1|减持计划|否|8000|200万|9折|董事高管|是|大宗交易", fields(project, 1, 3, 4, 6, 7, 8, 10, 11, 12));
        // field_13 comes from the only time picked in this form, and it is stored as a from~to
        // range.
        assertTrue(text(project, "fields.field_13").matches(RANGE));
        assertEquals("财务顾问|新能源", fields(project, 14, 15));
        flow.found(project, "减持计划");
    }

    @Test
    public void privatePlacement() {
        CreateProjectFlow flow = open("定增项目");
        // "竞价发行" in field_9 and "6个月" in field_10 are never entered by the test. The assertion
        // pins whatever the form submits for those fields without input.
        flow.choose(R.id.tv_lock_time_no)
                .expect("请填写项目名称").type(R.id.et_project_name, "定增募资")
                .expect("请填写定增金额").type(R.id.et_rdingzeng_money, "20000")
                .expect("请填写定增股份数").type(R.id.et_dingzeng_stock, "500万")
                .expect("请选择所属行业").pickCategory(R.id.bt_belong_industry, "人工智能")
                .expect("请填写项目描述").type(R.id.et_project_desc, "扩产")
                .expect("请选择发布截止时间").pickTime(R.id.bt_project_time)
                .expect("请选择项目中的角色").pickOption(R.id.bt_my_project_role, "项目方");
        JsonObject project = flow.create();
        assertEquals("2|定增募资|是|20000|500万|竞价发行|6个月|是|扩产", fields(project, 1, 3, 4, 6, 7, 9, 10, 11, 12));
        assertTrue(text(project, "fields.field_13").matches(RANGE));
        assertEquals("项目方|人工智能", fields(project, 14, 15));
        flow.found(project, "定增募资");
    }

    @Test
    public void mergerAndAcquisition() {
        CreateProjectFlow flow = open("并购重组");
        // rv_send_type is an option list chosen by label, and "股份支付" is kept in field_8.
        flow.choose(R.id.rv_send_type, "股份支付")
                .expect("请填写项目名称").type(R.id.et_project_name, "并购标的")
                .expect("请填写投资规模").type(R.id.et_investment_money, "10亿")
                .expect("请选择所属行业").pickCategory(R.id.bt_belong_industry, "医疗健康")
                .expect("请选择并购行业").pickCategory(R.id.bt_binggou_industry, "新能源")
                .expect("请填写并购需求").type(R.id.et_project_demand, "控股权")
                .expect("请填写项目描述").type(R.id.et_project_desc, "产业整合")
                .expect("请选择发布截止时间").pickTime(R.id.bt_project_time)
                .expect("请选择项目中的角色").pickOption(R.id.bt_my_project_role, "收购方");
        JsonObject project = flow.create();
        // Check order and field numbers differ. 所属行业 is asked after 投资规模, yet the industry sits in
        // field_4 and the scale in field_6.
        assertEquals("3|并购标的|医疗健康|10亿|新能源|股份支付|是|控股权|产业整合", fields(project, 1, 3, 4, 6, 7, 8, 9, 10, 11));
        assertTrue(text(project, "fields.field_12").matches(RANGE));
        // This form has fewer fields, so the deadline sits in field_12 and the role in field_13.
        // Field numbers are per kind, not shared across forms.
        assertEquals("收购方", text(project, "fields.field_13"));
        flow.found(project, "并购标的");
    }

    @Test
    public void pledgeFinancing() {
        CreateProjectFlow flow = open("质押融资");
        // For this kind the name sits in field_2 rather than field_3, and "流通股" in field_7 is not
        // entered by the test.
        flow.choose(R.id.tv_jiejin_yes).choose(R.id.rv_send_type, "其他股东")
                .expect("请填写项目名称").type(R.id.et_project_name, "股权质押")
                .expect("请填写质押股份数").type(R.id.et_pledge_stock_num, "300万")
                .expect("请填写质押折扣").type(R.id.et_pledge_percent, "5折")
                .expect("请填写质押融资额度").type(R.id.et_pledge_financing_amount, "3000")
                .expect("请填写意向利率").type(R.id.et_pledge_interest_rate, "6%")
                .expect("请填写质押期限").type(R.id.et_pledge_term, "1年")
                .expect("请选择解禁日期").pickTime(R.id.bt_lifting_date)
                .expect("请选择所属行业").pickCategory(R.id.bt_belong_industry, "新能源")
                .expect("请填写项目描述").type(R.id.et_project_desc, "补充流动资金")
                .expect("请选择发布截止时间").pickTime(R.id.bt_project_time)
                .expect("请选择项目中的角色").pickOption(R.id.bt_my_project_role, "项目方");
        JsonObject project = flow.create();
        assertEquals("5|股权质押|是|300万|流通股|5折|3000|6%|1年", fields(project, 1, 2, 4, 6, 7, 8, 9, 10, 11));
        // bt_lifting_date yields one day, not a range, so it is matched against DAY. The deadline
        // in field_19 below is a range.
        assertTrue(text(project, "fields.field_12").matches(DAY));
        assertEquals("是|新能源|其他股东|是|补充流动资金", fields(project, 13, 14, 16, 17, 18));
        assertTrue(text(project, "fields.field_19").matches(RANGE));
        assertEquals("项目方", text(project, "fields.field_20"));
        flow.found(project, "股权质押");
    }

    @Test
    public void convertibleBonds() {
        // This form makes no choices before its first expect, so its first check is the name.
        CreateProjectFlow flow = open("可转债");
        flow.expect("请填写项目名称").type(R.id.et_project_name, "转债发行")
                .expect("请选择上市公司板块").pickOption(R.id.bt_to_market_plate, "创业板")
                .expect("请选择所属行业").pickCategory(R.id.bt_belong_industry, "人工智能")
                .expect("请填写面值总额").type(R.id.et_face_all_money, "10亿")
                .expect("请填写发行规模").type(R.id.et_issue_scale, "8亿")
                .expect("请填写转股溢价率").type(R.id.et_conversion_premium_rate, "20%")
                .expect("请输入正股价").type(R.id.et_positive_stock_price, "12")
                .expect("请输入转股价").type(R.id.et_convert_stock_price, "15")
                .expect("请选择申购日").pickTime(R.id.bt_apply_date)
                .expect("请选择上市时间").pickTime(R.id.bt_time_to_market)
                .expect("请填写项目描述").type(R.id.et_project_desc, "募投扩产")
                .expect("请选择发布截止时间").pickTime(R.id.bt_project_time)
                .expect("请选择项目中的角色").pickOption(R.id.bt_my_project_role, "财务顾问");
        JsonObject project = flow.create();
        assertEquals("4|转债发行|是|创业板|10亿|8亿|20%|12|15", fields(project, 1, 2, 4, 6, 7, 8, 9, 10, 11));
        // The apply day and the listing time are single days in field_12 and field_13. Only the
        // deadline in field_17 is a range.
        assertTrue(text(project, "fields.field_12").matches(DAY) && text(project, "fields.field_13").matches(DAY));
        assertTrue(text(project, "fields.field_17").matches(RANGE));
        assertEquals("人工智能|募投扩产|财务顾问|是", fields(project, 14, 16, 18, 19));
        flow.found(project, "转债发行");
    }

    @Test
    public void shellCompany() {
        CreateProjectFlow flow = open("壳资源");
        flow.expect("请填写项目名称").type(R.id.et_project_name, "壳公司转让")
                .expect("请选择上市公司板块").pickOption(R.id.bt_to_market_plate, "主板")
                .expect("请选择所属行业").pickCategory(R.id.bt_belong_industry, "医疗健康")
                .expect("请填写当前市值").type(R.id.et_current_market_value, "20亿")
                .expect("请填写总资产").type(R.id.et_total_assets, "5亿")
                .expect("请填写年收入").type(R.id.et_one_year_income, "1亿")
                .expect("请输入年利润").type(R.id.et_one_year_profit, "500万")
                .expect("请输入持股比例").type(R.id.et_large_shareholding_ratio, "40%")
                .expect("请填写让出比例").type(R.id.et_large_give_up_ratio, "30%")
                .expect("请输入报价估值").type(R.id.et_quote_valuation, "25亿")
                .expect("请填写董事会成员席位").type(R.id.et_member_of_the_board_all, "9")
                .expect("请填写董事会成员当前席位").type(R.id.et_member_of_the_board_current, "3")
                .expect("请填写项目描述").type(R.id.et_project_desc, "干净壳")
                .expect("请选择发布截止时间").pickTime(R.id.bt_project_time)
                .expect("请选择项目中的角色").pickOption(R.id.bt_my_project_role, "出让方");
        JsonObject project = flow.create();
        // field_14 joins two inputs: the board's 9 seats and its current 3 become "共9席，当前3席".
        assertEquals("6|壳公司转让|主板|医疗健康|20亿|5亿|1亿|500万|40%|30%|25亿|共9席，当前3席|是|干净壳",
                fields(project, 1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 16));
        assertTrue(text(project, "fields.field_17").matches(RANGE));
        assertEquals("出让方", text(project, "fields.field_18"));
        flow.found(project, "壳公司转让");
    }
}
