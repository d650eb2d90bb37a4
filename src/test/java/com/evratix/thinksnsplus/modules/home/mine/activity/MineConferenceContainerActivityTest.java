package com.evratix.thinksnsplus.modules.home.mine.activity;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean;
import com.evratix.thinksnsplus.modules.conference.Conferences;
import com.evratix.thinksnsplus.modules.conference.list.ConferenceListFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.collect.MineCircleContainerActivity;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * My conferences: the ones I created and the ones I registered for; and my favourite
 * conferences, the lists ConferenceListFragment serves for the mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MineConferenceContainerActivityTest {
    private StubServer server;
    /**
     * Id of the member signed in for each test; registrations and favourites are written for this
     * user.
     */
    private long me;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
        me = Conferences.signIn(server, "会员甲");
    }

    private static ConferenceListFragment page(ViewPager pager, int index) {
        // Moves the pager to the index, then casts the adapter's item for that index to the
        // conference list.
        pager.setCurrentItem(index);
        return (ConferenceListFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
    }

    private static String first(ConferenceListFragment list) {
        // Waits for exactly one row and returns its title; the test calls it only where a single
        // conference is expected.
        Wait.until("the list", () -> list.getListDatas().size() == 1);
        return ((ConferenceActivityBean) list.getListDatas().get(0)).getTitle();
    }

    /** My registration for the conference, with an order of that pay status (none when null). */
    private void register(JsonObject conference, Integer payStatus) {
        JsonObject registration = new JsonObject();
        registration.addProperty("community_id", conference.get("id").getAsLong());
        registration.addProperty("user_id", me);
        registration.addProperty("name", "会员甲");
        registration.addProperty("phone", "13900000000");
        long id = server.store.insert("registrations", registration).get("id").getAsLong();
        // With a null status the registration is free and has no order; otherwise one order with
        // that status points at the registration.
        if (payStatus == null) return;
        JsonObject order = new JsonObject();
        order.addProperty("registration_id", id);
        order.addProperty("pay_status", payStatus);
        server.store.insert("registration_orders", order);
    }

    @Test
    public void theMineTabListsMyOwnJoinedAndFavouriteConferences() {
        JsonObject mine = Conferences.add(server, "activity", "我的峰会", 0);
        JsonObject author = new JsonObject();
        author.addProperty("author_id", me);
        // Sets me as the author of this conference, which should put it on the first page.
        server.store.update("conferences", mine.get("id").getAsLong(), author);
        // joined: a free registration or a paid one (pay_status 2), not one answered unpaid
        register(Conferences.add(server, "salon", "报名的沙龙", 0), null);
        register(Conferences.add(server, "salon", "付费的论坛", 100), 2);
        register(Conferences.add(server, "salon", "未付的论坛", 100), 0);
        // A course marked as my favourite, which only the favourites screen should list.
        long liked = Conferences.add(server, "course", "收藏的课程", 0).get("id").getAsLong();
        server.store.setFavorite("conferences", liked, me, true);

        HomeActivity home = Conferences.home();
        home.findViewById(R.id.tv_mine).performClick();
        home.findViewById(R.id.tv_mine_conference).performClick();
        MineConferenceContainerActivity conferences = Conferences.follow(home, MineConferenceContainerActivity.class);
        ViewPager pager = conferences.findViewById(R.id.vp_fragment);
        assertEquals("我的峰会", first(page(pager, 0)));
        ConferenceListFragment joined = page(pager, 1);
        // Two joined conferences are expected; the registration whose order has status 0 is left
        // out.
        Wait.until("the joined list", () -> joined.getListDatas().size() == 2);
        // The paid forum, registered later, comes first and the free salon second.
        assertEquals("付费的论坛", ((ConferenceActivityBean) joined.getListDatas().get(0)).getTitle());
        assertEquals("报名的沙龙", ((ConferenceActivityBean) joined.getListDatas().get(1)).getTitle());

        home.findViewById(R.id.tv_mine_collect).performClick();
        MineCircleContainerActivity favourites = Conferences.follow(home, MineCircleContainerActivity.class);
        ViewPager favouritePages = favourites.findViewById(R.id.vp_fragment);
        // Page index 5 of the favourites pager holds the conferences.
        ConferenceListFragment favouriteConferences = page(favouritePages, 5);
        assertEquals("收藏的课程", first(favouriteConferences));
        // The favourite row's id points back to the conference that was marked as favourite.
        assertEquals(liked, ((ConferenceActivityBean) favouriteConferences.getListDatas().get(0)).getFavoriteable_id());
    }
}
