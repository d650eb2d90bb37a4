/*
 * Checks that searching users by part of a name finds them and opens their home page. A member is
 * signed in and one more user is registered. The search screen, reached from the mine tab, first
 * lists one row per stored user and then narrows to the typed match. Tapping that row starts the
 * personal center with the found user's data.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.test.Screen;
import com.evratix.thinksnsplus.test.SignIn;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchFriendsFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
    }

    @Test
    public void aFriendFoundByNameOpensTheirHomePage() {
        // Signs in a member, then registers the user to be found, after the server reset.
        SignIn.as(server, "周九", "13900000006");
        JsonObject row = new JsonObject();
        row.addProperty("name", "李大海");
        long found = server.store.registerUser(row).get("id").getAsLong();
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        home.findViewById(R.id.tv_mine).performClick();
        home.findViewById(R.id.tv_search_friends).performClick();
        SearchFriendsActivity search = Screen.follow(home, SearchFriendsActivity.class);

        RecyclerView list = search.findViewById(R.id.swipe_target);
        // Before any query, the list shows one row for every user in the store.
        Wait.until("every user", () -> list.getChildCount() == server.store.list("users").size());
        ((EditText) search.findViewById(R.id.fragment_info_search_edittext)).setText("大海");
        // Typing a part of the name narrows the list to the single matching user.
        Wait.until("the friend found", () -> list.getChildCount() == 1);
        assertEquals("李大海", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(0).performClick();

        Intent page = shadowOf(search).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), page.getComponent().getClassName());
        // The started intent carries the user as a parcelable; its id, unboxed so it compares as a
        // long, must match the registered user's id.
        UserInfoBean user = page.getParcelableExtra(PersonalCenterActivity.PERSONAL_CENTER_DATA);
        assertEquals(found, (long) user.getUser_id());
    }
}
