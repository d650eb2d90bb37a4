/*
 * Checks two create-form behaviours beyond a successful submit, driving the form through
 * CreateProjectFlow. Tapping the toolbar's back action after typing opens a confirm popup whose
 * options either keep or close the form. A submit the server rejects returns the server's text,
 * leaves the form open and stores nothing.
 */
package com.evratix.thinksnsplus.modules.project.create;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the create forms do besides a good submit: leaving asks first, and a refusal of the server
 * shows the server's message and keeps the form.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateProjectRulesTest {

    @After
    public void tearDown() {
        // Undoes any RxJava hooks set during a test, so the next test starts from RxJava's
        // defaults.
        RxJavaHooks.reset();
    }

    @Test
    public void leavingAFormAsksFirst() {
        CreateProjectFlow flow = new CreateProjectFlow();
        flow.open("资源信息");
        // A name is typed first so that the form has content to lose before the back tap.
        flow.type(R.id.et_project_name, "渠道对接").choose(R.id.tv_toolbar_left);
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ask.isShowing());
        assertEquals(flow.form.getString(R.string.create_bulk_reduction_cancle_tip), ((TextView) ask.getContentView().findViewById(R.id.tv_action_popup_des)).getText().toString());
        // item3 is the option that keeps the form. item2, tapped further down on the same popup
        // object, is the one that leaves.
        ask.getContentView().findViewById(R.id.tv_action_popup_item3).performClick();
        assertFalse("going on keeps the form", ask.isShowing() || flow.form.isFinishing());

        flow.choose(R.id.tv_toolbar_left);
        ask.getContentView().findViewById(R.id.tv_action_popup_item2).performClick();
        assertTrue("leaving closes it", flow.form.isFinishing());
    }

    @Test
    public void aRefusalShowsTheServersMessageAndKeepsTheForm() {
        CreateProjectFlow flow = new CreateProjectFlow();
        flow.open("二级市场", "定增项目");
        flow.type(R.id.et_project_name, "定增募资").type(R.id.et_rdingzeng_money, "20000").type(R.id.et_dingzeng_stock, "500万")
                .pickCategory(R.id.bt_belong_industry, "人工智能").type(R.id.et_project_desc, "扩产")
                .pickTime(R.id.bt_project_time).pickOption(R.id.bt_my_project_role, "项目方");
        // Every required field is filled before this point, so the submit passes the form's own
        // checks and the refusal can only come from the server.
        flow.server.reset(); // the server forgets the user's sign-in

        assertEquals("未登录", flow.submit());
        assertFalse(flow.server.store.list("projects").toString().contains("定增募资"));
        assertFalse(flow.form.isFinishing());
    }
}
