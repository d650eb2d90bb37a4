/*
 * Covers registering for a conference from its detail screen. A free registration checks the
 * required fields one by one and is then stored. A paid registration is tried through Alipay and
 * then WeChat and is never marked paid. Each test adds exactly one conference before it opens the
 * form, because opening goes through the recommended list and waits for a size of one. Taps on
 * apply are spaced more than a second apart, since the button ignores repeated taps.
 */
package com.evratix.thinksnsplus.modules.conference.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.conference.Conferences;
import com.evratix.thinksnsplus.modules.conference.detail.ConferenceDetailActivity;
import com.evratix.thinksnsplus.test.Wait;
import com.evratix.thinksnsplus.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registering for a conference: the required fields, a free registration, and a paid one
 * through the payment stand-ins, which answer unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceApplyFragmentTest {
    private StubServer server;
    /**
     * The id of the member signed in by setUp, which is later compared with the user_id stored on
     * a registration.
     */
    private long me;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
        me = Conferences.signIn(server, "会员甲");
    }

    /**
     * The form is reached the way a user reaches it: the recommended list, then the detail, then
     * its apply button. This fails unless the server holds exactly one conference.
     */
    private static ConferenceApplyActivity openApply() {
        ConferenceDetailActivity detail = Conferences.openDetail();
        detail.findViewById(R.id.tv_conference_apply).performClick();
        return Conferences.follow(detail, ConferenceApplyActivity.class);
    }

    /** Taps apply, a second after the last tap (the button takes one tap a second). */
    private static void apply(Activity screen) throws InterruptedException {
        // Sleeping 1100 ms leaves a margin over the one-second window in which repeat taps are
        // dropped.
        Thread.sleep(1100);
        screen.findViewById(R.id.tv_apply).performClick();
    }

    @Test
    public void aFreeRegistrationAsksForTheRequiredFieldsAndIsKept() throws InterruptedException {
        // An amount of 0 makes the conference free, so the payment block stays hidden. The
        // signup_config that Conferences.add stores lists company as an option and does not list
        // email, so only the company row appears.
        long id = Conferences.add(server, "activity", "行业峰会", 0).get("id").getAsLong();
        ConferenceApplyActivity screen = openApply();
        assertEquals(View.GONE, screen.findViewById(R.id.ll_pay).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_company).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_email).getVisibility());

        // Both fields are empty here, and the name check is expected to come first.
        apply(screen);
        Wait.until("the name check", () -> "请输入姓名".equals(Conferences.snack(screen)));
        ((EditText) screen.findViewById(R.id.et_user_name)).setText("张三");
        // With a name but no phone, the phone check is the next one to fire.
        apply(screen);
        Wait.until("the phone check", () -> "请输入手机号".equals(Conferences.snack(screen)));
        ((EditText) screen.findViewById(R.id.et_user_phone)).setText("13912345678");
        ((EditText) screen.findViewById(R.id.et_company)).setText("远景资本");
        apply(screen);
        // A successful free registration closes the form, so the wait ends when the activity is
        // finishing.
        Wait.until("the registration", screen::isFinishing);

        List<JsonObject> kept = server.store.list("registrations");
        assertEquals(1, kept.size());
        // The five stored fields are joined into one string, so a single failure shows all of
        // them. community_id must equal the conference's id and user_id must equal the signed-in
        // member.
        assertEquals("张三 13912345678 远景资本 " + id + " " + me, kept.get(0).get("name").getAsString() + " " + kept.get(0).get("phone").getAsString()
                + " " + kept.get(0).get("company").getAsString() + " " + kept.get(0).get("community_id").getAsLong() + " " + kept.get(0).get("user_id").getAsLong());
    }

    @Test
    public void aPaidRegistrationStaysUnpaidThroughAlipayAndWechat() throws InterruptedException {
        // An amount of 100 makes the registration paid, so the payment choice is shown.
        Conferences.add(server, "activity", "行业峰会", 100);
        ConferenceApplyActivity screen = openApply();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_pay).getVisibility());
        ((EditText) screen.findViewById(R.id.et_user_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_user_phone)).setText("13912345678");
        // No payment method is tapped before this apply, and the stored order records Alipay, so
        // Alipay is the default.
        apply(screen);
        Wait.until("Alipay's answer", () -> "报名失败".equals(Conferences.snack(screen)));
        assertFalse(screen.isFinishing());
        // The registration is stored even though payment fails. Its order keeps pay_status 0.
        assertEquals(1, server.store.list("registrations").size());
        assertEquals("Alipay_AopApp 0", server.store.list("registration_orders").get(0).get("pay_method").getAsString() + " "
                + server.store.list("registration_orders").get(0).get("pay_status").getAsInt());

        // Advancing the main looper by three seconds lets the first snackbar time out, so the
        // later wait sees the WeChat answer instead of the old one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Wait.until("Alipay's answer gone", () -> Conferences.snack(screen) == null);

        screen.findViewById(R.id.tv_wechat).performClick();
        apply(screen);
        // A second order appears because the WeChat attempt creates a new order rather than
        // updating the Alipay one.
        Wait.until("the WeChat order", () -> server.store.list("registration_orders").size() == 2);
        AtomicReference<Intent> answer = new AtomicReference<>();
        // getNextStartedActivity removes the intent it returns, so the AtomicReference holds on to
        // the first non-null one across the polls of the wait.
        Wait.until("WeChat's call back", () -> answer.updateAndGet(a -> a != null ? a : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WXPayEntryActivity.class.getName(), answer.get().getComponent().getClassName());
        // Creating the callback activity with the captured intent plays the part of the system
        // delivering WeChat's answer.
        WXPayEntryActivity payResult = Robolectric.buildActivity(WXPayEntryActivity.class, answer.get()).create().get();
        Wait.until("WeChat's answer", () -> "报名失败".equals(Conferences.snack(screen)));
        assertTrue(payResult.isFinishing());
        assertFalse(screen.isFinishing());
        // Two orders exist but only one registration, so the second payment attempt reuses the
        // registration made for the first.
        assertEquals("one registration, reused", 1, server.store.list("registrations").size());
        assertEquals("WechatPay_App", server.store.list("registration_orders").get(1).get("pay_method").getAsString());
    }
}
