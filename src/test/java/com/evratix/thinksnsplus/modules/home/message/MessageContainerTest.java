/*
 * Drives the message screens end to end under Robolectric against the stub server. The first test
 * starts two chats from project details. It then opens the mine tab's message entry and checks
 * that the conversation tab lists one row per counterpart and that a row reopens the chat with the
 * project card. The second test posts replies between signed-in users. It then checks the unread
 * count on the mine tab, the order and filtering of the comment tab, and that a shown notice is
 * stored as read. Each test resets the server first, so the tests share no rows.
 */
package com.evratix.thinksnsplus.modules.home.message;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationFragment;
import com.evratix.thinksnsplus.modules.project.Projects;
import com.evratix.thinksnsplus.modules.project.detail.ProjectDetailActivity;
import com.evratix.thinksnsplus.modules.project.detail.ProjectDetailActivityTest;
import com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest;
import com.evratix.thinksnsplus.test.Screen;
import com.evratix.thinksnsplus.test.SignIn;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.StubServer;

import static com.evratix.thinksnsplus.modules.home.mine.MineFragmentTest.mineTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageContainerTest {

    /**
     * Reads the chat screen's title, which the tests expect to name the other user.
     */
    private static String title(ChatActivity chat) {
        return ((TextView) chat.findViewById(R.id.tv_chat_title)).getText().toString();
    }

    /** 立即洽谈 on the detail of the project: the chat it opens. */
    private static ChatActivity talk(long project, String name) {
        // Waits for the project's name so the tap lands on a loaded detail, then follows the
        // started intent into the chat screen.
        ProjectDetailActivity detail = ProjectDetailActivityTest.open(project);
        Wait.until("the project", () -> Screen.texts(detail).contains(name));
        detail.findViewById(R.id.tv_apply).performClick();
        return Screen.follow(detail, ChatActivity.class);
    }

    /** An info comment of the signed-in user that replies to the user with this id. */
    private static void reply(long to, String content) {
        // Posts through the app's own service client rather than writing to the store, so the
        // server builds any notification itself; toBlocking().first() blocks until the call emits,
        // so the reply exists before the next statement runs.
        AppApplication.AppComponentHolder.getAppComponent().serviceManager().getInfoClient()
                .sendInfoComment(4L, content, String.valueOf(to)).toBlocking().first();
    }

    @Test
    public void chatsStartedOnProjectsAreListedUnderTheirUsersNamesAndOpenWithTheCard() {
        StubServer server = StubServer.get();
        server.reset();
        Projects.signIn(server);
        // The first project belongs to the seeded publisher and the second to a newly registered
        // user, so the two chats have different counterparts.
        long first = Projects.add(server, Projects.publisher(server), 1, "field_2", "智能医疗平台");
        JsonObject user = new JsonObject();
        user.addProperty("name", "赵总");
        long second = Projects.add(server, server.store.registerUser(user).get("id").getAsLong(), 1, "field_2", "新能源电池");
        assertEquals("与张总的对话", title(talk(first, "智能医疗平台")));
        assertEquals("与赵总的对话", title(talk(second, "新能源电池")));

        HomeActivity home = mineTab();
        home.findViewById(R.id.tv_mine_message).performClick();
        MessageContainerActivity messages = Screen.follow(home, MessageContainerActivity.class);
        assertTrue(Screen.texts(messages).containsAll(Arrays.asList("会话", "评论")));
        // Takes the first of the container's fragments as the conversation list; its backing data
        // is read directly to tell when loading has finished.
        MessageConversationFragment conversations = (MessageConversationFragment) ((MessageContainerFragment) messages.getSupportFragmentManager()
                .findFragmentById(R.id.fl_fragment_container)).initFragments().get(0);
        List<?> shown = ((TSListFragment<?, ?>) conversations).getListDatas();
        // At least two rows, one per counterpart; waiting on the data avoids asserting against a
        // list that has not loaded.
        Wait.until("the conversations", () -> shown.size() >= 2);
        RecyclerView list = conversations.getView().findViewById(R.id.swipe_target);
        ServingMainFragmentTest.row(list, shown.size() - 1); // lays the rows out
        List<String> rows = Screen.texts(list);
        // Exactly once each: two chats with two different users give one row per user, with no
        // duplicates.
        assertEquals(1, Collections.frequency(rows, "张总"));
        assertEquals(1, Collections.frequency(rows, "赵总"));

        Projects.click(list, "张总");
        // Tapping the row must reopen the chat with the same title and show the project's name,
        // which is the card sent from the detail.
        ChatActivity again = Screen.follow(messages, ChatActivity.class);
        assertEquals("与张总的对话", title(again));
        assertTrue(Screen.texts(again).contains("智能医疗平台"));
    }

    @Test
    public void repliesToTheUserAreCountedAndListedUnderCommentsAndReadOnceShown() {
        StubServer server = StubServer.get();
        server.reset();
        // After each call the user just signed in is the one who authors the following replies.
        long me = SignIn.as(server, "周九", "13500000004");
        long other = SignIn.as(server, "孙八", "13500000005");
        // Trace: the second user replies to me, then the third user replies to me, to the second
        // user and to himself, which gives three notices, two of them for me.
        reply(me, "好项目");
        long self = SignIn.as(server, "吴十", "13500000006");
        reply(me, "想了解一下");
        reply(other, "别人的");
        reply(self, "自己的");
        assertEquals(3, server.store.list("notifications").size()); // none for a reply to oneself
        // Switches back to the first user, whose unread count should be 2.
        SignIn.signIn(server, server.store.find("users", me));

        HomeActivity home = mineTab();
        Wait.until("the count", () -> ((TextView) home.findViewById(R.id.tv_message_count)).getText().toString().equals("2"));
        home.findViewById(R.id.tv_mine_message).performClick();
        MessageContainerActivity messages = Screen.follow(home, MessageContainerActivity.class);
        ((ViewPager) messages.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        assertEquals(View.GONE, messages.findViewById(R.id.iv_tab_left).getVisibility()); // the toolbar's back arrow only
        // Waits for the newest notice, because the comment page loads only after the pager moves
        // to index 1.
        Wait.until("the comment notices", () -> Screen.texts(messages).contains("吴十：想了解一下"));
        List<String> shown = Screen.texts(messages);
        // The later reply is listed above the earlier one, so the list is newest first.
        assertTrue(shown.indexOf("吴十：想了解一下") < shown.indexOf("孙八：好项目"));
        // A reply addressed to another user does not appear in my list.
        assertFalse(shown.contains("吴十：别人的"));
        // Notice 1 is the first one stored, the reply addressed to me; showing the page must have
        // marked it read on the server.
        assertEquals("true", server.store.find("notifications", 1).get("read").getAsString());
    }
}
