package com.evratix.thinksnsplus.modules.home.message;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationFragment;
import com.evratix.thinksnsplus.test.Screen;
import com.evratix.thinksnsplus.test.SignIn;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageContainerTest {

    private static void comment(StubServer server, long to, String from, String content) {
        JsonObject notice = new JsonObject(), user = new JsonObject();
        user.addProperty("name", from);
        notice.addProperty("user_id", to);
        notice.addProperty("type", "comment");
        notice.add("user", user);
        notice.addProperty("content", content);
        server.store.insert("notifications", notice);
    }

    @Test
    public void theConversationsOfTheChatSdkAndTheCommentNoticesOfTheServer() {
        StubServer server = StubServer.get();
        server.reset();
        long id = SignIn.as(server, "周九", "13500000004");
        comment(server, id, "孙八", "好项目");
        comment(server, id, "吴十", "想了解一下");
        comment(server, id + 1, "郑一", "别人的");
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        home.findViewById(R.id.tv_mine).performClick();
        home.findViewById(R.id.tv_mine_message).performClick();
        MessageContainerActivity messages = Screen.follow(home, MessageContainerActivity.class);

        assertTrue(Screen.texts(messages).containsAll(Arrays.asList("会话", "评论")));
        MessageConversationFragment conversations = (MessageConversationFragment) ((MessageContainerFragment) messages.getSupportFragmentManager()
                .findFragmentById(R.id.fl_fragment_container)).initFragments().get(0);
        assertEquals(0, ((TSListFragment<?, ?>) conversations).getListDatas().size()); // the chat stand-in delivers nothing

        ((ViewPager) messages.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        Wait.until("the comment notices", () -> Screen.texts(messages).contains("吴十：想了解一下"));
        List<String> shown = Screen.texts(messages);
        assertTrue(shown.indexOf("吴十：想了解一下") < shown.indexOf("孙八：好项目"));
        assertFalse(shown.contains("郑一：别人的"));
        assertEquals("true", server.store.find("notifications", 1).get("read").getAsString());
    }
}
