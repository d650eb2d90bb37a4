/*
 * Sends the user repository's current-user request to the stub server in two cases. With a saved
 * token for a registered user, it checks the answer, the stored user id and the local cache. With
 * no token, it checks that the refusal's code and message reach onFailure and that no signed-in
 * state is left behind. setUp resets the server and takes the app component whose repositories
 * both tests use.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Requests carry the signed-in user's token; the server's answers and errors reach the
 * subscribers as the screens expect them.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInRequestTest {
    private StubServer server;
    private AppComponent app;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
        app = AppApplication.AppComponentHolder.getAppComponent();
    }

    @Test
    public void signedInTheCurrentUserComesBackAndIsCached() {
        JsonObject user = new JsonObject();
        user.addProperty("name", "张三");
        user.addProperty("phone", "13800000000");
        // Registering returns the new row, which includes the id the server gave it.
        long id = server.store.registerUser(user).get("id").getAsLong();
        AuthBean auth = new AuthBean();
        // The token is issued for that id and saved through the auth repository, so the request
        // that follows carries it.
        auth.setToken(server.store.issueToken(id));
        app.authRepository().saveAuthBean(auth);

        // An AtomicReference lets the subscriber's callback hand its value to the test, which
        // polls it through Wait.until.
        AtomicReference<UserInfoBean> answer = new AtomicReference<>();
        app.userInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data) {
                answer.set(data);
            }
        });
        Wait.until("the current user", () -> answer.get() != null);

        assertEquals("张三", answer.get().getName());
        // After a successful answer, the app's signed-in user id equals the registered id.
        assertEquals(id, AppApplication.getMyUserId());
        // The phone given at registration is read back from the local user cache by id, which
        // shows the answer was stored.
        assertEquals("13800000000", app.userInfoBeanGreenDao().getSingleDataFromCache(id).getPhone());
    }

    @Test
    public void signedOutTheServerRefusalReachesOnFailureWithItsMessage() {
        // With the saved auth removed, the request goes out without a token.
        app.authRepository().clearAuthBean();
        AtomicReference<String> failure = new AtomicReference<>();
        app.userInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            protected void onFailure(String message, int code) {
                // The code and message are joined with a space, so one assertion checks both.
                failure.set(code + " " + message);
            }
        });
        Wait.until("the refusal", () -> failure.get() != null);

        assertEquals("401 未登录", failure.get());
        // The test expects 0 as the user id and no saved auth once the refusal has arrived.
        assertEquals(0, AppApplication.getMyUserId());
        assertNull(app.authRepository().getAuthBean());
    }
}
