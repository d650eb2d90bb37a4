/*
 * Robolectric tests of the login screen, reached as a tourist through the mine tab's "my projects"
 * entry. `setUp` resets the server, fetches the app component and starts a fresh home screen.
 * `login` fills in the account and password and taps login. The tests check local validation, the
 * server's refusal and a successful sign-in, including the cached user, tags, remembered account
 * and the home screen. They also check that the third-party buttons, "look around" and the
 * register screen's "look around" leave nobody signed in.
 */
package com.evratix.thinksnsplus.modules.login;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.project.MineProjectContainerActivity;
import com.evratix.thinksnsplus.modules.register.RegisterActivity;
import com.evratix.thinksnsplus.test.Screen;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    private StubServer server;
    /**
     * App component, used to read the auth repository and the cached user data.
     */
    private AppComponent app;
    /**
     * The controller, not just the activity, is kept so that a test can pause and resume the home
     * screen.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
        app = AppApplication.AppComponentHolder.getAppComponent();
        Context context = RuntimeEnvironment.getApplication();
        // Each test gets a new home screen, started from the launcher intent.
        home = Robolectric.buildActivity(HomeActivity.class, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
    }

    /** A tourist taps "my projects" on the mine tab: the tourist check opens the login screen. */
    private LoginActivity loginFromTheMineTab() {
        home.get().findViewById(R.id.tv_mine).performClick();
        // Signed out, "my projects" goes through the tourist check to the login screen.
        home.get().findViewById(R.id.tv_mine_project).performClick();
        return Screen.follow(home.get(), LoginActivity.class);
    }

    private static void login(LoginActivity login, String account, String password) throws InterruptedException {
        Thread.sleep(1100); // the button takes one click a second
        ((EditText) login.findViewById(R.id.et_complete_input)).setText(account);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        // Login is started by this click after both fields are set.
        login.findViewById(R.id.bt_login_login).performClick();
    }

    private static String errorTip(LoginActivity login) {
        return ((TextView) login.findViewById(R.id.tv_error_tip)).getText().toString();
    }

    @Test
    public void touristLogsInByAccountAndPasswordAndHomeShowsTheUser() throws InterruptedException {
        // Registers a user on the server, which returns the stored row with its new id.
        JsonObject user = new JsonObject();
        user.addProperty("name", "李四");
        user.addProperty("phone", "13900000001");
        user.addProperty("password", "secret1");
        long id = server.store.registerUser(user).get("id").getAsLong();
        // A `user_tags` row keyed by the user's id, holding tag 7; sign-in later reads it as the
        // user's first tag.
        JsonObject tags = new JsonObject();
        tags.addProperty("id", id);
        tags.add("tags", JsonParser.parseString("[7]"));
        server.store.insert("user_tags", tags);
        LoginActivity login = loginFromTheMineTab();

        login(login, "", "");
        // An empty account is caught locally with "请输入账号".
        assertEquals("请输入账号", errorTip(login));
        login(login, "13900000001", "");
        // An account without a password gives "请输入密码".
        assertEquals("请输入密码", errorTip(login));
        login(login, "13900000001", "wrong");
        // A wrong password goes to the server, whose refusal appears asynchronously; no sign-in is
        // stored.
        Wait.until("the server's refusal", () -> errorTip(login).equals("账号或密码错误"));
        assertFalse(app.authRepository().isLogin());

        login(login, "13900000001", "secret1");
        // The login screen finishes once the sign-in succeeds.
        Wait.until("signed in", login::isFinishing);
        assertTrue(app.authRepository().isLogin());
        // The signed-in id is the registered user's id.
        assertEquals(id, AppApplication.getMyUserId());
        // The user's profile is cached under that id.
        assertEquals("李四", app.userInfoBeanGreenDao().getSingleDataFromCache(id).getName());
        // Tag 7 from `user_tags` reaches the stored auth as "人工智能".
        assertEquals("人工智能", app.authRepository().getAuthBean().getUser().getTags().get(0).getTagName());
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A new login screen offers the signed-in account as its first suggestion.
        assertEquals("李四", ((AutoCompleteTextView) again.findViewById(R.id.et_complete_input)).getAdapter().getItem(0));

        // Pausing and resuming the home screen makes it refresh the mine tab with the user.
        home.pause().resume();
        Wait.until("the mine tab shows the user", () -> Screen.texts(home.get()).contains("李四"));
        home.get().findViewById(R.id.tv_mine_project).performClick();
        // Signed in, "my projects" now opens `MineProjectContainerActivity` instead of the login
        // screen.
        Screen.started(home.get(), MineProjectContainerActivity.class);
    }

    @Test
    public void lookAroundAndTheThirdPartyButtonsSignNobodyIn() {
        LoginActivity login = loginFromTheMineTab();
        for (int button : new int[]{R.id.ll_login_by_wechat, R.id.tv_login_by_qq, R.id.ll_login_by_weibo}) {
            login.findViewById(button).performClick();
            // Each of the three third-party buttons only shows "第三方登录暂不可用".
            Wait.until("the sign-in stand-in's answer", () -> Screen.texts(login).contains("第三方登录暂不可用"));
        }
        // None of them closed the login screen.
        assertFalse(login.isFinishing());
        login.findViewById(R.id.tv_tourist).performClick();
        // "Look around" closes the login screen without a sign-in: no auth is stored and the user
        // id stays 0.
        assertTrue(login.isFinishing());
        assertNull(app.authRepository().getAuthBean());
        assertEquals(0, AppApplication.getMyUserId());

        // the register screen's "look around" goes home signed out too
        login.findViewById(R.id.tv_toolbar_right).performClick();
        // The right toolbar button of the login screen opens the register screen.
        RegisterActivity register = Screen.follow(login, RegisterActivity.class);
        register.findViewById(R.id.tv_look_around).performClick();
        Screen.started(register, HomeActivity.class);
        // The register screen's "look around" starts home and finishes itself, still with no auth
        // stored.
        assertTrue(register.isFinishing());
        assertNull(app.authRepository().getAuthBean());
    }
}
