/*
 * Drives the business-scope tag picker as a signed-in user reaches it from the follows screen. It
 * checks that the tags stored on the server decide which chips start selected, and that toggling
 * chips and confirming writes the new set back. Setup signs in, seeds a "user_tags" row in the
 * shared stub server, then walks through home, mine, follows and the toolbar's right button. The
 * picker is reopened from the same follows screen to confirm that the saved set is what loads the
 * next time.
 */
package com.evratix.thinksnsplus.modules.register.bussinessscope;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.myfollow.FollowProjectActivity;
import com.evratix.thinksnsplus.test.Screen;
import com.evratix.thinksnsplus.test.SignIn;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BussinessScopeFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        // The stub server is one shared instance, so the reset clears rows left by earlier tests
        // before this test signs in.
        server = StubServer.get();
        server.reset();
    }

    /**
     * Finds a chip by its visible text anywhere in the window and returns the first match. If
     * nothing shows that text, get(0) throws, so callers wait for the tags to appear first.
     */
    private static View chip(BussinessScopeActivity scope, String name) {
        ArrayList<View> found = new ArrayList<>();
        scope.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void fromMyFollowsTheFollowedTagsShowChosenAndChangesAreKept() {
        long me = SignIn.as(server, "冯十二", "13900000009");
        JsonObject followed = new JsonObject();
        followed.addProperty("id", me);
        followed.add("tags", new Gson().toJsonTree(new long[]{5}));
        // The row is keyed by the signed-in user's id, the same key the later find uses to read
        // back what the picker saved.
        server.store.insert("user_tags", followed);
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        home.findViewById(R.id.tv_mine).performClick();
        home.findViewById(R.id.tv_mine_follow).performClick();
        FollowProjectActivity follows = Screen.follow(home, FollowProjectActivity.class);
        follows.findViewById(R.id.tv_toolbar_right).performClick();
        BussinessScopeActivity scope = Screen.follow(follows, BussinessScopeActivity.class);

        Wait.until("the scope tags", () -> Screen.texts(scope).contains("医疗健康"));
        // The seeded id must be the one the picker labels with this chip for the first check to
        // pass.
        assertTrue(chip(scope, "医疗健康").isSelected());
        assertTrue(!chip(scope, "B轮").isSelected());
        chip(scope, "医疗健康").performClick();
        chip(scope, "B轮").performClick();
        scope.findViewById(R.id.btn_complete).performClick();
        // Tapping the selected chip clears it and tapping the other selects it, so the stored list
        // must end with one id. Comparing the JSON array's string form makes any extra id or
        // leftover id fail the check.
        Wait.until("the scope kept", () -> "[3]".equals(server.store.find("user_tags", me).get("tags").toString()));
        Wait.until("closed after the message", () -> {
            // The screen closes only after its message, so each poll advances the main looper by
            // half a second of virtual time until the activity reports it is finishing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return scope.isFinishing();
        });

        follows.findViewById(R.id.tv_toolbar_right).performClick();
        BussinessScopeActivity again = Screen.follow(follows, BussinessScopeActivity.class);
        Wait.until("the scope tags again", () -> Screen.texts(again).contains("B轮"));
        assertTrue(chip(again, "B轮").isSelected());
        assertTrue(!chip(again, "医疗健康").isSelected());
    }
}
