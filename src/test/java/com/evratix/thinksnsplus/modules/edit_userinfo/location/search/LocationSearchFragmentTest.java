/*
 * Picks a place for the signed-in user from the mine tab and checks that it is stored and shown.
 * The search screen is built from the intent the home screen started for a result, and its result
 * is handed back to home, which saves the place on the stub server and updates the tab's label.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.test.SignIn;
import com.evratix.thinksnsplus.test.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.Store;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationSearchFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
    }

    @Test
    public void aPlaceFoundAndTappedIsKeptAndShownOnTheMineTab() {
        long me = SignIn.as(server, "吴十", "13900000007");
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        home.findViewById(R.id.tv_mine).performClick();
        home.findViewById(R.id.tv_location).performClick();
        // The location search is started for a result, so the test builds it from that intent
        // instead of following it.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        LocationSearchActivity search = Robolectric.buildActivity(LocationSearchActivity.class, pick.intent).setup().get();

        ((EditText) search.findViewById(R.id.fragment_info_search_edittext)).setText("上海");
        RecyclerView list = search.findViewById(R.id.rv_location);
        // Typing starts the search, and results arrive asynchronously; exactly one place must
        // match.
        Wait.until("the place found", () -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // Tapping the place sets an OK result on the search screen.
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

        // Passing the search's result back to home is what triggers the save.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        TextView location = home.findViewById(R.id.tv_location);
        // The label adds a prefix to the place, whose name comes back fuller than the typed
        // keyword.
        Wait.until("the place on the mine tab", () -> "所在地：上海市".equals(location.getText().toString()));
        // The stored location is the full place name, not the keyword.
        assertEquals("上海市", Store.text(server.store.find("users", me), "location"));
    }
}
