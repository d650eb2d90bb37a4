/*
 * Robolectric tests of the services tab on the home screen, against a stub server that is reset
 * before each test. Each test signs a user in (or leaves a tourist) and then opens the tab through
 * servicesTab, which waits until the recommended-case list holds two rows. The static helpers find
 * the tile grid and the case list, lay a list out at a fixed size so its rows get view holders,
 * and then read or tap a row. Taps are checked by the intent the home screen starts next, not by
 * running that screen.
 */
package com.evratix.thinksnsplus.modules.serving.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.serving.ServingMain;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity;
import com.evratix.thinksnsplus.modules.serving.container.ServingContainerActivity;
import com.evratix.thinksnsplus.modules.serving.container.ServingContainerFragment;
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

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The services tab: the four service tiles and the recommended cases; a tile opens its category.
 */
@RunWith(RobolectricTestRunner.class)
public class ServingMainFragmentTest {
    /**
     * The stub server shared by both tests; setUp resets it so users registered in one test don't
     * carry into the next.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
    }

    /** Signs a user in whose profile has a company and a position, as the services ask. */
    public static long signInWithProfile(StubServer server) {
        // Returns the new user's id; the second test uses SignIn.as instead, whose profile lacks
        // company and position.
        return SignIn.complete(server, "张三", "13800000000");
    }

    /** The launcher's home screen. */
    public static HomeActivity home() {
        Context app = RuntimeEnvironment.getApplication();
        // Home is built from the app's launcher intent, so it starts as a launch from the launcher
        // would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
    }

    /** The services tab of a new home screen, with its recommended cases loaded. */
    public static HomeActivity servicesTab() {
        HomeActivity home = home();
        home.findViewById(R.id.tv_serving).performClick();
        // The cases arrive from a request answered off the main thread, so Wait runs the main
        // looper until the adapter holds the two cases the stub serves.
        Wait.until("the recommended cases", () -> list(home.findViewById(R.id.fl_main_fragment_container_serving)).getAdapter().getItemCount() == 2);
        return home;
    }

    /** The service tiles of the services tab. */
    public static RecyclerView tiles(HomeActivity home) {
        // The tiles are not inside the fragment container but beside it, so the lookup climbs to
        // its parent first.
        return ((View) home.findViewById(R.id.fl_main_fragment_container_serving).getParent()).findViewById(R.id.rv_types);
    }

    /** The list of a list screen within root. */
    public static RecyclerView list(View root) {
        return root.findViewById(R.id.swipe_target);
    }

    /** The text of view id in row position of list, after laying it out. */
    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Row position of list, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        Wait.until("row " + position, () -> {
            // Each round measures and lays the list out at 1080 by 4000 px, tall enough for the
            // rows read here, so rows bound since the last round get view holders;
            // findViewHolderForAdapterPosition stays null for a row not laid out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps row position of list. */
    public static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
    }


    @Test
    public void theTabShowsTheServiceTilesAndRecommendedCasesAndATileOpensItsCategory() {
        signInWithProfile(server);
        HomeActivity home = servicesTab();
        RecyclerView tiles = tiles(home);
        assertEquals("媒体服务", text(tiles, 0, R.id.tv_item_name));
        assertEquals("智库服务", text(tiles, 3, R.id.tv_item_name));
        RecyclerView cases = list(home.findViewById(R.id.fl_main_fragment_container_serving));
        assertEquals("并购专项顾问", text(cases, 0, R.id.tv_title));
        assertEquals("新品发布会策划", text(cases, 1, R.id.tv_title));
        // Only the second case carries the fine tag.
        assertEquals(View.VISIBLE, row(cases, 1).findViewById(R.id.tv_tag_fine).getVisibility());
        assertEquals(View.GONE, row(cases, 0).findViewById(R.id.tv_tag_fine).getVisibility());

        // The tile at position 1 must start the category screen with serving type 2 and that
        // category's data, checked through its contact's name.
        tap(tiles, 1);
        Intent category = shadowOf(home).getNextStartedActivity();
        assertEquals(ServingContainerActivity.class.getName(), category.getComponent().getClassName());
        // The default 0 makes a missing extra fail the check.
        assertEquals(2, category.getIntExtra(ServingContainerFragment.ARG_SERVING_TYPE, 0));
        ServingMain main = category.getParcelableExtra(ServingContainerFragment.ARG_SERVING_DATA);
        assertEquals("赵经理", main.getContactus().getName());
    }

    @Test
    public void aTouristIsSentToLogInAndAnIncompleteProfileToCompleteIt() {
        // No one is signed in here, so the first tap must lead to the login screen.
        HomeActivity home = servicesTab();
        tap(tiles(home), 0);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The user is signed in after home was built, without company or position, so the tab must
        // check the profile at tap time.
        SignIn.as(server, "李四", "13800000001");
        tap(tiles(home), 1);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CompleteUserInfoActivity.class.getName(), next.getComponent().getClassName());
        // The completion screen is the only start, so no category screen opens alongside it.
        assertTrue(shadowOf(home).getNextStartedActivity() == null);
    }
}
