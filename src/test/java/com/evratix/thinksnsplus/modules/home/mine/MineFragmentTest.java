/*
 * Checks the launcher's mine tab against the stub server: the counts it shows for a signed-in
 * user, the screen each entry starts, and what a visitor who is not signed in sees. Notices and
 * projects go straight into the store, and the tab is then built fresh with mineTab, which the
 * message test also uses. Each test starts from a reset server with the seeded projects dropped,
 * so the follow count sees only the rows inserted here.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.edit_userinfo.edit.EditUserInfoActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.search.LocationSearchActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.real_verify.RealVerifyActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.message.MessageContainerActivity;
import com.evratix.thinksnsplus.modules.home.mine.activity.MineConferenceContainerActivity;
import com.evratix.thinksnsplus.modules.home.mine.collect.MineCircleContainerActivity;
import com.evratix.thinksnsplus.modules.home.mine.friends.search.SearchFriendsActivity;
import com.evratix.thinksnsplus.modules.home.mine.myfollow.FollowProjectActivity;
import com.evratix.thinksnsplus.modules.project.Projects;
import com.evratix.thinksnsplus.modules.home.mine.project.MineProjectContainerActivity;
import com.evratix.thinksnsplus.modules.home.mine.project.zijin.MineZijinProjectContainerActivity;
import com.evratix.thinksnsplus.modules.home.mine.project.ziyuan.MineZiyuanProjectContainerActivity;
import com.evratix.thinksnsplus.modules.investment_bias.InvestmentBiasActivity;
import com.evratix.thinksnsplus.modules.investment_bias.InvestmentBiasFragment;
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

import java.util.LinkedHashMap;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Shared stub server, reset before every test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
        // Without the seeded projects, the follow count below comes only from the three inserted
        // rows.
        Projects.dropSeeded(server);
    }

    /** The launcher's 我的 tab. */
    public static HomeActivity mineTab() {
        // Builds the home screen from the launcher intent of the app's own package, as on a cold
        // start; setup() takes it through create, start and resume before the tab is tapped.
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        home.findViewById(R.id.tv_mine).performClick();
        return home;
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Writes a comment notice straight into the store for the given user, read or unread, with no
     * client call involved.
     */
    private void comment(long to, boolean read) {
        JsonObject notice = new JsonObject();
        notice.addProperty("user_id", to);
        notice.addProperty("type", "comment");
        notice.addProperty("content", "好项目");
        notice.addProperty("read", read);
        server.store.insert("notifications", notice);
    }

    @Test
    public void theCountsComeFromTheServerAndEachEntryOpensItsScreen() {
        long id = SignIn.as(server, "钱七", "13600000003");
        // Three notices for me, two of them unread, and one unread notice for another user; the
        // expected message count of 2 shows that only my unread notices are counted.
        comment(id, false);
        comment(id, false);
        comment(id, true);
        comment(id + 1, false);
        // Three projects of another user, of types 2, 3 and 3, which the follow count must show as
        // 3.
        for (String type : new String[]{"2", "3", "3"}) {
            JsonObject project = new JsonObject();
            project.addProperty("type", type);
            project.addProperty("user_id", id + 1);
            server.store.insert("projects", project);
        }

        HomeActivity home = mineTab();
        // Both counts load asynchronously, so the test waits for them instead of reading once.
        Wait.until("the counts", () -> text(home, R.id.tv_message_count).equals("2") && text(home, R.id.tv_follow_count).equals("3"));
        Wait.until("the user", () -> text(home, R.id.tv_user_name).equals("钱七"));

        // A LinkedHashMap keeps insertion order, so the taps happen in a fixed order on the same
        // home screen.
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.ll_user, PersonalCenterActivity.class);
        entries.put(R.id.tv_mine_message, MessageContainerActivity.class);
        entries.put(R.id.tv_mine_project, MineProjectContainerActivity.class);
        entries.put(R.id.tv_mine_zijin, MineZijinProjectContainerActivity.class);
        entries.put(R.id.tv_mine_ziyuan, MineZiyuanProjectContainerActivity.class);
        entries.put(R.id.tv_mine_conference, MineConferenceContainerActivity.class);
        entries.put(R.id.tv_mine_collect, MineCircleContainerActivity.class);
        entries.put(R.id.tv_mine_follow, FollowProjectActivity.class);
        entries.put(R.id.tv_search_friends, SearchFriendsActivity.class);
        entries.put(R.id.tv_edit_info, EditUserInfoActivity.class);
        entries.put(R.id.tv_location, LocationSearchActivity.class);
        entries.put(R.id.tv_real_verify, RealVerifyActivity.class);
        entries.put(R.id.tv_investment_bias, InvestmentBiasActivity.class);
        for (Map.Entry<Integer, Class<?>> entry : entries.entrySet()) {
            home.findViewById(entry.getKey()).performClick();
            // Each tap must start exactly the mapped screen, and that intent is checked before the
            // next entry is tapped.
            Intent started = Screen.started(home, (Class) entry.getValue());
            // The bias entry must also pass BUNDLE_INVESTMENT_CATES as 1; because the default is
            // 0, a missing extra fails.
            if (entry.getValue() == InvestmentBiasActivity.class) assertEquals(1, started.getIntExtra(InvestmentBiasFragment.BUNDLE_INVESTMENT_CATES, 0));
        }
    }

    @Test
    public void aTouristSeesTheWayToSignInAndNoCounts() {
        // Nobody signs in after the reset, so the tab runs as a visitor: the name slot offers
        // sign-in and both counts are empty strings rather than 0.
        HomeActivity home = mineTab();
        assertEquals("登录/注册", text(home, R.id.tv_user_name));
        assertEquals("", text(home, R.id.tv_message_count));
        assertEquals("", text(home, R.id.tv_follow_count));
    }
}
