/*
 * Opens the industry picker from the registration form and checks that the chosen industry reaches
 * the stored registration. The conference's signup_config is first extended with an industry
 * option so the form shows the industry row, and one industry is added to form_cates for the
 * picker to list. The picker rejects an empty choice, then returns the tapped industry through its
 * result, which is handed back to the form by hand.
 */
package com.evratix.thinksnsplus.modules.conference.industry;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.conference.Conferences;
import com.evratix.thinksnsplus.modules.conference.apply.ConferenceApplyActivity;
import com.evratix.thinksnsplus.modules.conference.detail.ConferenceDetailActivity;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The industry picker as the registration form opens it: one industry of the server's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseIndustryActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
        // The member's id is not kept here, because no assertion compares it.
        Conferences.signIn(server, "会员甲");
    }

    @Test
    public void theRegistrationTakesAnIndustryChosenFromTheList() throws InterruptedException {
        long id = Conferences.add(server, "activity", "行业峰会", 0).get("id").getAsLong();
        JsonObject config = server.store.find("conferences", id).getAsJsonObject("signup_config");
        // The config read from the store gets industry added to its options and is then written
        // back with update, so the form shows the industry row.
        config.getAsJsonArray("options").add("industry");
        JsonObject changes = new JsonObject();
        changes.add("signup_config", config);
        server.store.update("conferences", id, changes);
        JsonObject industry = new JsonObject();
        // The picker lists rows of form_cates whose type is industries. This row should be the one
        // the test taps.
        industry.addProperty("type", "industries");
        industry.addProperty("name", "会展服务");
        server.store.insert("form_cates", industry);

        ConferenceDetailActivity detail = Conferences.openDetail();
        detail.findViewById(R.id.tv_conference_apply).performClick();
        ConferenceApplyActivity apply = Conferences.follow(detail, ConferenceApplyActivity.class);
        apply.findViewById(R.id.bt_conference_industry).performClick();
        // The picker is started asynchronously, so the test waits until a started-for-result
        // request exists before reading it.
        Wait.until("the picker", () -> shadowOf(apply).peekNextStartedActivityForResult() != null);
        Intent request = shadowOf(apply).peekNextStartedActivityForResult().intent;
        ChooseIndustryActivity picker = Conferences.follow(apply, ChooseIndustryActivity.class);
        assertEquals("选择行业", ((TextView) picker.findViewById(R.id.tv_toolbar_center)).getText().toString());
        picker.findViewById(R.id.tv_toolbar_right).performClick();
        // Confirming before any industry is chosen keeps the picker open and shows the check's
        // message.
        Wait.until("the check", () -> "请选择一个行业，或者添加一个！".equals(Conferences.snack(picker)));

        RecyclerView industries = picker.findViewById(R.id.swipe_target);
        // The wait requires more than one child, so the list is laid out with the server's row
        // before it is searched by text.
        Wait.until("the industries", () -> industries.getAdapter() != null && industries.getChildCount() > 1);
        Conferences.withText(industries, "会展服务").performClick();
        picker.findViewById(R.id.tv_toolbar_right).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result is delivered to the form against the request that opened it, and the
        // form's industry row then shows the choice.
        shadowOf(apply).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("会展服务", ((TextView) apply.findViewById(R.id.bt_conference_industry).findViewById(R.id.tv_combined_button_right)).getText().toString());

        ((EditText) apply.findViewById(R.id.et_user_name)).setText("张三");
        ((EditText) apply.findViewById(R.id.et_user_phone)).setText("13912345678");
        // This is the first tap on this form's apply button, so no delay is needed before it.
        apply.findViewById(R.id.tv_apply).performClick();
        Wait.until("the registration", () -> server.store.list("registrations").size() == 1);
        // The industry from the picker is stored on the registration together with the required
        // name and phone.
        assertEquals("会展服务", server.store.list("registrations").get(0).get("industry").getAsString());
    }
}
