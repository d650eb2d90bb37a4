/*
 * Drives the conference tab against a reset stub server with a signed-in member. The test seeds
 * three conferences, one with views and one marked recommended, then checks the recommended list
 * on the home screen. It then opens the salon type from the type tiles and checks the latest and
 * hottest tabs of the container's pager. Finally it follows the toolbar button to the type
 * chooser. Server state is changed only through the stub store before the home screen is built, so
 * every list load sees the same data.
 */
package com.evratix.thinksnsplus.modules.conference.main;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean;
import com.evratix.thinksnsplus.modules.conference.Conferences;
import com.evratix.thinksnsplus.modules.conference.container.ConferenceContainerActivity;
import com.evratix.thinksnsplus.modules.conference.create.choose_type.ChooseConferenceTypeActivity;
import com.evratix.thinksnsplus.modules.conference.list.ConferenceListFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The conference tab, its lists by type with the new / hot tabs and the rows the list
 * shows for them.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceMainFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        // Clearing the stub store first keeps rows from an earlier test out of these lists.
        server.reset();
        Conferences.signIn(server, "会员甲");
    }

    /**
     * Rows come back as plain objects, so each one is cast to the conference bean to read its
     * title; the list keeps the adapter's order, which is what the order assertions compare.
     */
    private static List<String> titles(ConferenceListFragment list) {
        List<String> titles = new ArrayList<>();
        for (Object row : list.getListDatas()) titles.add(((ConferenceActivityBean) row).getTitle());
        return titles;
    }

    @Test
    public void theTabShowsRecommendedConferencesAndOpensTheListOfAType() {
        JsonObject viewed = new JsonObject();
        viewed.addProperty("view_count", 9);
        // The first salon gets a view count of 9 while the other two keep what the add call gave
        // them, which is what later puts it first on the hottest tab.
        server.store.update("conferences", Conferences.add(server, "salon", "路演沙龙", 0).get("id").getAsLong(), viewed);
        JsonObject summit = Conferences.add(server, "activity", "行业峰会", 0);
        JsonObject recommended = new JsonObject();
        recommended.addProperty("is_recommend", 1);
        server.store.update("conferences", summit.get("id").getAsLong(), recommended);
        Conferences.add(server, "salon", "并购沙龙", 0);

        HomeActivity home = Conferences.home();
        ConferenceListFragment recommend = Conferences.recommended(home, 3);
        // The recommended conference comes first; the two salons follow with the later-added one
        // ahead of the earlier one.
        assertEquals("[行业峰会, 并购沙龙, 路演沙龙]", titles(recommend).toString());
        assertNotNull(Conferences.withText(recommend.getView(), "并购沙龙"));

        RecyclerView types = Conferences.tab(home).findViewById(R.id.rv_types);
        // Four type tiles are expected; index 1 is the salon type that the next click opens.
        assertEquals(4, types.getAdapter().getItemCount());
        types.getChildAt(1).performClick();
        ConferenceContainerActivity salons = Conferences.follow(home, ConferenceContainerActivity.class);
        assertEquals("路演沙龙", ((TextView) salons.findViewById(R.id.tv_confenrence_conainer_toolbar_center)).getText().toString());
        ViewPager pager = salons.findViewById(R.id.vp_fragment);
        ConferenceListFragment latest = (ConferenceListFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        // The pager's pages load from the stub server asynchronously, so the test polls until both
        // salons are in before comparing order.
        Wait.until("the latest salons", () -> latest.getListDatas().size() == 2);
        assertEquals("[并购沙龙, 路演沙龙]", titles(latest).toString());
        assertNotNull(Conferences.withText(salons.getWindow().getDecorView(), "最新"));
        ConferenceListFragment hottest = (ConferenceListFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1);
        Wait.until("the hottest salons", () -> hottest.getListDatas().size() == 2);
        // The hottest tab reverses the latest order because the earlier salon carries the 9 views
        // set above.
        assertEquals("[路演沙龙, 并购沙龙]", titles(hottest).toString());

        salons.findViewById(R.id.tv_conference_conainer_toolbar_right).performClick();
        Conferences.follow(salons, ChooseConferenceTypeActivity.class);
    }
}
