package com.evratix.thinksnsplus.modules.home.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.collect.MineCircleContainerActivity;
import com.evratix.thinksnsplus.modules.home.mine.myfollow.BadgeView;
import com.evratix.thinksnsplus.modules.home.mine.myfollow.FollowProjectActivity;
import com.evratix.thinksnsplus.modules.home.mine.project.MineProjectContainerActivity;
import com.evratix.thinksnsplus.modules.home.mine.project.zijin.MineZijinProjectContainerActivity;
import com.evratix.thinksnsplus.modules.project.Projects;
import com.evratix.thinksnsplus.modules.project.container.ProjectContainerActivity;
import com.evratix.thinksnsplus.modules.project.detail.ProjectDetailActivity;
import com.evratix.thinksnsplus.test.Screen;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineProjectPagesTest {
    private StubServer server;
    /**
     * My user id and that of a second, publishing user, both set up before each test.
     */
    private long me, publisher;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
        Projects.dropSeeded(server);
        me = Projects.signIn(server);
        publisher = Projects.publisher(server);
    }

    /** Taps the entry of the mine tab and starts the screen it opens. */
    private static <A extends Activity> A openFromMine(Class<A> screen, int entry) {
        Context app = RuntimeEnvironment.getApplication();
        // Each call builds a new home screen from the launcher intent, so no state carries over
        // from an earlier screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        home.findViewById(R.id.tv_mine).performClick();
        home.findViewById(entry).performClick();
        // Robolectric records the started activity rather than launching it; the intent is checked
        // against the expected class and then used to build that screen.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list pages of a screen's pager, in tab order. */
    private static List<TSListFragment> pages(Activity activity) {
        List<TSListFragment> pages = new ArrayList<>();
        // Takes the activity's first support fragment as the container hosting the pager, then
        // keeps its child fragments that are list pages, in the order the child manager holds
        // them.
        Fragment container = ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
        for (Fragment page : container.getChildFragmentManager().getFragments()) {
            if (page instanceof TSListFragment) {
                pages.add((TSListFragment) page);
            }
        }
        return pages;
    }

    @Test
    public void myProjectsListWhatIPublishedAndWhatIContactedAndMyCapitalItsOwn() {
        // Three projects of mine, of types 1, 2 and 3, and one of the publisher's; the expected
        // sizes show that tab 0 holds my types 1 and 2 while type 3 goes to the capital screen.
        Projects.add(server, me, 1, "field_2", "我的股权项目");
        Projects.add(server, me, 2, "field_1", "2", "field_3", "我的定增");
        Projects.add(server, me, 3, "field_1", "我的资金", "field_3", "股权投资");
        long theirs = Projects.add(server, publisher, 1, "field_2", "他人的项目");
        // A contact row from me to the publisher about their project, which places that project on
        // the second tab.
        JsonObject contact = new JsonObject();
        contact.addProperty("user_id", me);
        contact.addProperty("target_id", publisher);
        contact.addProperty("table_id", theirs);
        contact.addProperty("table_type", "projects");
        contact.addProperty("created_at", "2026-12-01 10:00:00");
        server.store.insert("contacts", contact);

        MineProjectContainerActivity projects = openFromMine(MineProjectContainerActivity.class, R.id.tv_mine_project);
        // Waits until both tabs exist and have loaded: 2 published projects and 1 contacted
        // project.
        Wait.until("both tabs", () -> pages(projects).size() == 2
                && pages(projects).get(0).getListDatas().size() == 2 && pages(projects).get(1).getListDatas().size() == 1);
        List<String> shown = Projects.texts(projects.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("我的股权项目") && shown.contains("我的定增") && shown.contains("他人的项目"));

        RecyclerView contacted = Projects.find(pages(projects).get(1).getView(), RecyclerView.class);
        // The contacted row keeps its top tag hidden.
        assertEquals(View.GONE, contacted.getChildAt(0).findViewById(R.id.tv_tag_top).getVisibility());
        contacted.getChildAt(0).performClick();
        // Tapping the contacted row must start the project detail.
        assertEquals(ProjectDetailActivity.class.getName(), shadowOf(projects).getNextStartedActivity().getComponent().getClassName());

        MineZijinProjectContainerActivity capital = openFromMine(MineZijinProjectContainerActivity.class, R.id.tv_mine_zijin);
        // The capital screen lists only my type 3 project.
        Wait.until("my capital", () -> !pages(capital).isEmpty() && pages(capital).get(0).getListDatas().size() == 1);
        assertTrue(Projects.texts(capital.getWindow().getDecorView()).contains("我的资金"));
    }

    @Test
    public void myFavouritesListTheFavouredProjectsOfEachTypeAndOpenThemById() {
        // Two projects of the publisher, of which only the first is marked as my favourite.
        long kept = Projects.add(server, publisher, 1, "field_2", "收藏的股权项目");
        Projects.add(server, publisher, 1, "field_2", "未收藏的项目");
        server.store.setFavorite("projects", kept, me, true);

        MineCircleContainerActivity favourites = openFromMine(MineCircleContainerActivity.class, R.id.tv_mine_collect);
        // At least four tabs; index 1 holds the favoured type 1 project and index 0 stays empty,
        // so favourites are split by type.
        Wait.until("the stock tab", () -> pages(favourites).size() >= 4 && pages(favourites).get(1).getListDatas().size() == 1);
        TSListFragment stock = pages(favourites).get(1);
        assertTrue(Projects.texts(stock.getView()).contains("收藏的股权项目"));
        assertTrue(pages(favourites).get(0).getListDatas().isEmpty());

        Projects.find(stock.getView(), RecyclerView.class).getChildAt(0).performClick();
        Intent detail = shadowOf(favourites).getNextStartedActivity();
        // The detail intent must carry bundle_need_request as true; the default here is false, so
        // a missing extra fails.
        assertTrue(detail.getBooleanExtra("bundle_need_request", false));
    }

    @Test
    public void myFollowsCountNewProjectsPerTypeAndATileOpensItsFollowedListAndClearsTheBadge() {
        // Two type 1 projects and one type 3 project, all by the publisher.
        Projects.add(server, publisher, 1, "field_2", "新股权项目一");
        Projects.add(server, publisher, 1, "field_2", "新股权项目二");
        Projects.add(server, publisher, 3, "field_1", "新资金");

        FollowProjectActivity follows = openFromMine(FollowProjectActivity.class, R.id.tv_mine_follow);
        BadgeView equity = follows.findViewById(R.id.tv_type2_tip);
        BadgeView capital = follows.findViewById(R.id.tv_type3_tip);
        // The type 1 projects are counted on tv_type2_tip and the type 3 project on tv_type3_tip.
        Wait.until("the badges", () -> equity.getBadgeCount() == 2 && capital.getBadgeCount() == 1);

        // Tapping the tv_type_2 tile opens the project container with bundle_project_type 1, the
        // type its badge counted, and with the follow flag set.
        follows.findViewById(R.id.tv_type_2).performClick();
        Intent followed = shadowOf(follows).getNextStartedActivity();
        assertEquals(ProjectContainerActivity.class.getName(), followed.getComponent().getClassName());
        assertEquals(1, followed.getIntExtra("bundle_project_type", 0));
        assertTrue(followed.getBooleanExtra("bundle_is_project_follow", false));
        // Opening the tile clears only its own badge; the capital badge keeps its count of 1.
        Wait.until("the badge cleared", () -> equity.getBadgeCount() == 0);
        assertEquals(1, capital.getBadgeCount());
    }

    @Test
    public void aFollowedTypeHasATabPerFollowedTagOfItsCategoryAndTheEmptyViewWhenNone() {
        // No followed tags are stored yet, so the equity tile's container must show its empty view
        // and no pages.
        FollowProjectActivity follows = openFromMine(FollowProjectActivity.class, R.id.tv_mine_follow);
        follows.findViewById(R.id.tv_type_2).performClick();
        ProjectContainerActivity none = Screen.follow(follows, ProjectContainerActivity.class);
        Wait.until("the empty view", () -> none.findViewById(R.id.emptyview).getVisibility() == View.VISIBLE);
        assertTrue(Projects.pages(none).isEmpty());

        JsonArray followed = new JsonArray();
        // Three tags, two in category 5 and one in category 4; the id of each inserted row is
        // collected as a followed tag.
        String[][] tags = {{"5", "新三板"}, {"4", "定增"}, {"5", "医疗器械"}};
        for (String[] tag : tags) {
            JsonObject row = new JsonObject();
            row.addProperty("tag_category_id", Integer.parseInt(tag[0]));
            row.addProperty("name", tag[1]);
            followed.add(server.store.insert("tags", row).get("id"));
        }
        // The user_tags row is keyed by my id and holds the followed tag ids.
        JsonObject mine = new JsonObject();
        mine.addProperty("id", me);
        mine.add("tags", followed);
        server.store.insert("user_tags", mine);
        // A new screen is opened only after the rows exist, so its tiles and tabs are built from
        // them.
        FollowProjectActivity again = openFromMine(FollowProjectActivity.class, R.id.tv_mine_follow);
        again.findViewById(R.id.tv_type_2).performClick();
        ProjectContainerActivity equity = Screen.follow(again, ProjectContainerActivity.class);
        // Only the two category 5 tags become tabs for this tile; the category 4 tag is left out
        // and the empty view is hidden.
        Wait.until("the followed tabs", () -> Projects.pages(equity).size() == 2);
        List<String> shown = Screen.texts(equity);
        assertTrue(shown.toString(), shown.contains("新三板") && shown.contains("医疗器械"));
        assertFalse(shown.contains("定增"));
        assertEquals(View.GONE, equity.findViewById(R.id.emptyview).getVisibility());
    }
}
