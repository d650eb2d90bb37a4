/*
 * Checks registration end to end against the StubServer. The first test goes from the launcher as
 * a tourist through login to the register screen. It then covers a code read back from the
 * server's store, registration, real-name verification and business-scope tags, ending on home.
 * The second test walks through the screen's own checks and the server's refusals, first by phone
 * and then by email. Local checks are asserted right after a click, server answers are awaited,
 * and clicks on the same button are spaced by more than a second.
 */
package com.evratix.thinksnsplus.modules.register;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.edit_userinfo.real_verify.RealVerifyActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.register.bussinessscope.BussinessScopeActivity;
import com.evratix.thinksnsplus.test.Screen;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {
    private StubServer server;
    private AppComponent app;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
        // The app component exposes the signed-in user the app keeps, which is compared below with
        // what the server stored.
        app = AppApplication.AppComponentHolder.getAppComponent();
    }

    /** From the launcher as a tourist: mine tab, "my projects", the login screen, its "register". */
    private RegisterActivity registerScreen() {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        home.findViewById(R.id.tv_mine).performClick();
        // A tourist tapping my projects is sent to the login screen, which the helper follows.
        home.findViewById(R.id.tv_mine_project).performClick();
        LoginActivity login = Screen.follow(home, LoginActivity.class);
        login.findViewById(R.id.tv_toolbar_right).performClick();
        return Screen.follow(login, RegisterActivity.class);
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String errorTip(RegisterActivity register) {
        return ((TextView) register.findViewById(R.id.tv_error_tip)).getText().toString();
    }

    /** The code the server sent to account (read back from the server's store). */
    private String sentCode(String account) {
        // The server generates the code, so the test waits for its row and reads it from the store
        // instead of knowing it in advance.
        Wait.until("the code sent", () -> !server.store.query("verifycodes", row -> account.equals(row.get("account").getAsString()), null, 0, 1).isEmpty());
        return server.store.query("verifycodes", row -> account.equals(row.get("account").getAsString()), null, 0, 1).get(0).get("code").getAsString();
    }

    private void fill(RegisterActivity register, String name, String code, String password, String sure) {
        type(register, R.id.et_regist_username, name);
        type(register, R.id.et_regist_vertify_code, code);
        type(register, R.id.et_regist_password, password);
        type(register, R.id.et_regist_password_sure, sure);
    }

    @Test
    public void registerThenRealVerificationThenBusinessScopeThenHome() {
        RegisterActivity register = registerScreen();
        type(register, R.id.et_regist_phone, "13700000002");
        register.findViewById(R.id.bt_regist_send_vertify_code).performClick();
        fill(register, "王五", sentCode("13700000002"), "secret1", "secret1");
        TextView send = register.findViewById(R.id.bt_regist_send_vertify_code);
        // Once a code is sent, the send button is disabled and counts down, ending in 秒后重新获取.
        Wait.until("the wait for another code", () -> !send.isEnabled() && send.getText().toString().endsWith("秒后重新获取"));
        register.findViewById(R.id.bt_regist_regist).performClick();

        Intent verifyIntent = Screen.started(register, RealVerifyActivity.class);
        assertEquals(1, verifyIntent.getIntExtra("verify_type", 0));
        // Registering signs the new user in at once: the app already holds the user's id and name,
        // and the server holds the phone.
        long id = AppApplication.getMyUserId();
        assertEquals("王五", app.authRepository().getAuthBean().getUser().getName());
        assertEquals("13700000002", server.store.find("users", id).get("phone").getAsString());

        RealVerifyActivity verify = Robolectric.buildActivity(RealVerifyActivity.class, verifyIntent).setup().get();
        assertEquals("13700000002", ((EditText) verify.findViewById(R.id.et_phone)).getText().toString());
        // The name field is still empty, so this first submit has to stop at the name check.
        verify.findViewById(R.id.tv_toolbar_right).performClick();
        Wait.until("the name check", () -> Screen.texts(verify).contains("请填写正确的中文姓名"));
        type(verify, R.id.et_real_name, "王五");
        type(verify, R.id.et_email, "wangwu@example.com");
        verify.findViewById(R.id.tv_toolbar_right).performClick();

        Intent scopeIntent = Screen.started(verify, BussinessScopeActivity.class);
        assertEquals(1, scopeIntent.getIntExtra("from_type", 0));
        JsonObject verified = server.store.find("users", id).getAsJsonObject("verified");
        // The server records status -1 with the real name, and the app's own copy of the user
        // carries the same status.
        assertEquals(-1, verified.get("status").getAsInt());
        assertEquals("王五", verified.get("real_name").getAsString());
        assertEquals("wangwu@example.com", server.store.find("certifications", id).getAsJsonObject("data").get("email").getAsString());
        UserInfoBean user = app.authRepository().getAuthBean().getUser();
        assertEquals(-1, user.getVerified().getStatus());

        BussinessScopeActivity scope = Robolectric.buildActivity(BussinessScopeActivity.class, scopeIntent).setup().get();
        Wait.until("the scope tags", () -> Screen.texts(scope).contains("新能源"));
        List<String> shown = Screen.texts(scope);
        assertTrue(shown.containsAll(Arrays.asList("天使轮", "A轮", "B轮", "Pre-IPO", "医疗健康", "人工智能", "跳过")));
        clickText(scope, "新能源");
        clickText(scope, "A轮");
        scope.findViewById(R.id.btn_complete).performClick();
        Wait.until("the scope kept", () -> server.store.find("user_tags", id) != null);
        assertEquals("[2,6]", server.store.find("user_tags", id).get("tags").toString());
        // Home follows a message, so each check advances the main looper by half a second. It then
        // peeks at the next started activity without consuming it.
        Wait.until("home after the message", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(scope).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(HomeActivity.class.getName());
        });
        assertTrue(scope.isFinishing());
    }

    /**
     * Clicks the first view whose text contains the string, ignoring case as findViewsWithText
     * does. It then runs the main looper so that the click's effects land before the next step.
     */
    private static void clickText(android.app.Activity screen, String text) {
        List<android.view.View> found = new java.util.ArrayList<>();
        // found was created as an ArrayList, so the cast that findViewsWithText needs holds.
        screen.getWindow().getDecorView().findViewsWithText((java.util.ArrayList<android.view.View>) found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wrongInputGetsTheScreensChecksAndTheServersMessages() {
        RegisterActivity register = registerScreen();
        type(register, R.id.et_regist_phone, "123");
        register.findViewById(R.id.bt_regist_send_vertify_code).performClick();
        // The phone format check is local, so the message is there right after the click with no
        // wait.
        assertEquals("请输入正确的手机号", errorTip(register));
        JsonObject user = new JsonObject();
        user.addProperty("name", "老用户");
        user.addProperty("phone", "13100000008");
        server.store.registerUser(user);
        type(register, R.id.et_regist_phone, "13100000008");
        // The send button was just clicked, so the test waits past its one-click-a-second limit.
        sleep();
        register.findViewById(R.id.bt_regist_send_vertify_code).performClick();
        // A phone already stored on the server passes the local check and is refused by the
        // server.
        Wait.until("the server's refusal", () -> errorTip(register).equals("手机号已被注册"));
        fill(register, "", "1234", "secret1", "secret1");
        register.findViewById(R.id.bt_regist_regist).performClick();
        assertEquals("请输入用户名", errorTip(register));

        // by email: the code is checked by the server, then the new user is signed in
        register.findViewById(R.id.tv_toolbar_right).performClick();
        type(register, R.id.et_register_email, "zhao@example.com");
        sleep();
        register.findViewById(R.id.bt_regist_send_vertify_code).performClick();
        String code = sentCode("zhao@example.com");
        fill(register, "赵六", code, "secret1", "secret2");
        sleep();
        register.findViewById(R.id.bt_regist_regist).performClick();
        assertEquals("两次输入的密码不一致", errorTip(register));
        // Picks a code certain to differ from the real one: 1111 if the real code is 0000,
        // otherwise 0000.
        fill(register, "赵六", code.equals("0000") ? "1111" : "0000", "secret1", "secret1");
        sleep();
        register.findViewById(R.id.bt_regist_regist).performClick();
        Wait.until("the server's refusal", () -> errorTip(register).equals("验证码错误"));
        fill(register, "赵六", code, "secret1", "secret1");
        sleep();
        register.findViewById(R.id.bt_regist_regist).performClick();
        Screen.started(register, RealVerifyActivity.class);
        // Registering by email leaves the new user signed in with that email.
        assertEquals("zhao@example.com", app.authRepository().getAuthBean().getUser().getEmail());
    }

    private static void sleep() {
        try {
            Thread.sleep(1100); // the button takes one click a second
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }
}
