/*
 * Walks from the home screen to the user picker and back. It signs in and registers two more
 * users, then opens the message screen and starts the picker from its toolbar. After typing a
 * search text, it checks that only the matching user remains. Tapping that user must return
 * RESULT_OK, and handing the result back must make the message screen open a chat carrying that
 * user's id.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.message.MessageContainerActivity;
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
import org.robolectric.shadows.ShadowActivity;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AtUserListFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
    }

    /**
     * Registers a user that has only a name and returns the server's id for it.
     */
    private long user(String name) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        return server.store.registerUser(row).get("id").getAsLong();
    }

    @Test
    public void aUserFoundByNameBecomesTheOtherSideOfANewChat() {
        SignIn.as(server, "孙八", "13900000005");
        // Only this id is kept. The second user is there so the search has a row to filter out.
        long found = user("王小明");
        user("李大海");
        Application app = RuntimeEnvironment.getApplication();
        // Started with the app's launch intent, the way the launcher would start it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        home.findViewById(R.id.tv_mine).performClick();
        home.findViewById(R.id.tv_mine_message).performClick();
        // Screen.follow gives the MessageContainerActivity that the taps on home started.
        MessageContainerActivity messages = Screen.follow(home, MessageContainerActivity.class);
        messages.findViewById(R.id.tv_toolbar_right).performClick();
        // The picker is started for a result. Its recorded intent is used both to build the picker
        // and to route the result back later.
        ShadowActivity.IntentForResult pick = shadowOf(messages).getNextStartedActivityForResult();
        AtUserListActivity users = Robolectric.buildActivity(AtUserListActivity.class, pick.intent).setup().get();

        RecyclerView list = users.findViewById(R.id.swipe_target);
        // Before searching, the list should show one row for each user in the server's store.
        Wait.until("every user", () -> list.getChildCount() == server.store.list("users").size());
        ((EditText) users.findViewById(R.id.fragment_info_search_edittext)).setText("王");
        Wait.until("the user found", () -> list.getChildCount() == 1);
        assertEquals("王小明", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Tapping the remaining row picks that user and sets the picker's result.
        list.getChildAt(0).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(users).getResultCode());
        // The picker's result intent is handed to the message screen through the original request,
        // as the framework would do.
        shadowOf(messages).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(users).getResultIntent());
        Intent chat = shadowOf(messages).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat receives the picked user's id as a string, so it is compared with
        // String.valueOf(found).
        assertEquals(String.valueOf(found), chat.getStringExtra(ChatActivity.BUNDLE_CHAT_USER_ID));
    }
}
