/*
 * Robolectric tests of the personal page that the home screen's mine tab leads to. Each test seeds
 * rows through server.store, starts HomeActivity, taps through to PersonalCenterActivity and
 * follows it with Screen.follow. It then polls with Wait.until before asserting, because user data
 * and lists reach the views only after loading. The project helper writes rows in the shape the
 * project list reads, and text reads one TextView of the personal page.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.app.Application;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.conference.Conferences;
import com.evratix.thinksnsplus.modules.conference.list.ConferenceListFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.test.Screen;
import com.evratix.thinksnsplus.test.SignIn;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterContainerFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        // Resetting before any seeding keeps the rows one test inserts out of another test's lists
        // and counts.
        server.reset();
    }

    /**
     * The found view is cast, so an id that is not a TextView fails with a ClassCastException.
     */
    private static String text(PersonalCenterActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Stores a project row owned by user, with name as fields.field_2 and a fixed field_3; field_2
     * is the text the list row shows in tv_item_title.
     */
    private void project(long user, int type, String name) {
        JsonObject fields = new JsonObject();
        fields.addProperty("field_2", name);
        fields.addProperty("field_3", "医疗健康");
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user);
        row.addProperty("type", type);
        row.add("fields", fields);
        server.store.insert("projects", row);
    }

    @Test
    public void theMineTabOpensTheUsersHomePageWithProfileTagsAndProjects() {
        // The returned id keys the profile update, the tag row and the projects, so all of them
        // belong to the signed-in user.
        long me = SignIn.as(server, "王五", "13900000002");
        JsonObject profile = new JsonObject();
        profile.addProperty("company", "星火资本");
        profile.addProperty("location", "上海");
        JsonArray property = new JsonArray();
        property.add("民营企业");
        profile.add("company_info", property);
        server.store.update("users", me, profile);
        JsonObject followed = new JsonObject();
        followed.addProperty("id", me);
        followed.add("tags", new Gson().toJsonTree(new long[]{2, 5}));
        server.store.insert("user_tags", followed);
        project(me, 1, "智能制造A轮");
        project(me, 3, "产业基金");
        // Only one of the three rows, the type 1 project of this user, is expected on the first
        // tab. The type 3 row and the row of user me + 1 must be left out, which the single-row
        // wait checks.
        project(me + 1, 1, "别人的项目");

        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        home.findViewById(R.id.tv_mine).performClick();
        // Tapping ll_user only after the header shows the name makes the personal page open for
        // the loaded user.
        Wait.until("the signed-in user", () -> "王五".equals(((TextView) home.findViewById(R.id.tv_user_name)).getText().toString()));
        home.findViewById(R.id.ll_user).performClick();
        PersonalCenterActivity page = Screen.follow(home, PersonalCenterActivity.class);

        Wait.until("the user's page", () -> "王五".equals(text(page, R.id.tv_user_name)));
        assertEquals("星火资本", text(page, R.id.tv_title1));
        assertEquals("民营企业", text(page, R.id.tv_title2));
        // Nothing stored in the profile feeds tv_title3, and it is expected to show 暂无.
        assertEquals("暂无", text(page, R.id.tv_title3));
        assertEquals("上海", text(page, R.id.tv_address));
        LinearLayout tags = page.findViewById(R.id.ll_user_tags);
        assertEquals("A轮", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals("医疗健康", ((TextView) tags.getChildAt(1)).getText().toString());
        assertEquals(4, ((ViewPager) page.findViewById(R.id.vp_fragment)).getAdapter().getCount());
        // the first tab: the user's own projects
        Wait.until("the user's projects", () -> ((RecyclerView) page.findViewById(R.id.swipe_target)).getChildCount() == 1);
        // text returns the first tv_item_title in the page, which belongs to the one row the wait
        // confirmed.
        assertEquals("智能制造A轮", text(page, R.id.tv_item_title));
    }

    @Test
    public void theUsersPageListsTheUsersOwnConferences() {
        long me = SignIn.as(server, "王五", "13900000002");
        JsonObject author = new JsonObject();
        author.addProperty("author_id", me);
        // Conferences.add returns the stored row, and its id is used to set author_id to the
        // signed-in user; the second conference is not given this author.
        server.store.update("conferences", Conferences.add(server, "activity", "王五的年会", 0).get("id").getAsLong(), author);
        Conferences.add(server, "activity", "别人的年会", 0);

        HomeActivity home = Conferences.home();
        home.findViewById(R.id.tv_mine).performClick();
        Wait.until("the signed-in user", () -> "王五".equals(((TextView) home.findViewById(R.id.tv_user_name)).getText().toString()));
        home.findViewById(R.id.ll_user).performClick();
        PersonalCenterActivity page = Screen.follow(home, PersonalCenterActivity.class);
        Wait.until("the user's page", () -> "王五".equals(text(page, R.id.tv_user_name)));
        ViewPager pager = page.findViewById(R.id.vp_fragment);
        // The fourth page is selected before getItem(3) is read, so that fragment is shown and
        // loads its list.
        pager.setCurrentItem(3);
        ConferenceListFragment list = (ConferenceListFragment) ((TSViewPagerAdapter) pager.getAdapter()).getItem(3);
        Wait.until("the user's conferences", () -> Screen.texts(list.getView()).contains("王五的年会"));
        // A single entry means the conference the user did not author was filtered out.
        assertEquals(1, list.getListDatas().size());
    }

    @Test
    public void aUserTheServerDoesNotKnowShowsTheLoadError() {
        SignIn.as(server, "王五", "13900000002");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        UserInfoBean gone = new UserInfoBean();
        // Only user_id is set, and the test relies on the server having no user 99.
        gone.setUser_id(99L);
        PersonalCenterFragment.startToPersonalCenter(home, gone);
        PersonalCenterActivity page = Screen.follow(home, PersonalCenterActivity.class);
        Wait.until("the load error", () -> Screen.texts(page).contains("加载失败"));
        // After the failure the adapter holds no pages, so no tabs are built for a user that did
        // not load.
        assertEquals(0, ((ViewPager) page.findViewById(R.id.vp_fragment)).getAdapter().getCount());
    }
}
