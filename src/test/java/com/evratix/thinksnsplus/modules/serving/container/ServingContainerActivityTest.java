/*
 * Opens service categories from the home services tab and checks each category screen's three
 * pager pages: the rich-text page, the case list and the contact page. Static helpers shared from
 * ServingMainFragmentTest sign in with a profile, open the tab, find tiles and lists, and read row
 * text, so this class only drives navigation and assertions. The first tile is expected to show
 * two cases and a full contact, while the fourth shows a placeholder where no contact is set.
 */
package com.evratix.thinksnsplus.modules.serving.container;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.test.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static com.evratix.thinksnsplus.test.Screen.follow;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.list;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.servicesTab;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.signInWithProfile;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.tap;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.tiles;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * One service category: its page (rich text), its cases and its contact.
 */
@RunWith(RobolectricTestRunner.class)
public class ServingContainerActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
        // Signing in comes after the reset, so every test starts from a fresh store with one
        // profiled user.
        signInWithProfile(server);
    }

    private static String shown(ServingContainerActivity category, int id) {
        // A missing id gives a null view and a NullPointerException here, so contact fields are
        // read only after a wait.
        return ((TextView) category.findViewById(id)).getText().toString();
    }

    @Test
    public void aCategoryShowsItsPageItsCasesAndItsContact() {
        HomeActivity home = servicesTab();
        tap(tiles(home), 0);
        ServingContainerActivity media = follow(home, ServingContainerActivity.class);
        assertEquals("媒体服务", shown(media, R.id.tv_toolbar_center));
        // The rich-text view wraps a platform WebView. Unwrapping it lets Robolectric's shadow
        // report the HTML last loaded with a base URL.
        android.webkit.WebView web = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) media.findViewById(R.id.rt_view)).getView();
        assertEquals("<p>媒体服务：发布会、品牌传播</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);

        RecyclerView cases = list(media.findViewById(R.id.vp_fragment));
        // Cases arrive asynchronously, so polling the adapter count keeps rows from being read
        // before both are present.
        Wait.until("the category's cases", () -> cases.getAdapter().getItemCount() == 2);
        assertEquals("品牌传播方案", text(cases, 0, R.id.tv_title));
        assertEquals("新品发布会策划", text(cases, 1, R.id.tv_title));

        ((ViewPager) media.findViewById(R.id.vp_fragment)).setCurrentItem(2);
        // The contact views are looked up only once they exist, because they are not in the
        // hierarchy right after the page switch.
        Wait.until("the contact page", () -> media.findViewById(R.id.tv_one) != null);
        assertEquals("王经理   13900000001", shown(media, R.id.tv_one));
        assertEquals("media@example.com", shown(media, R.id.tv_two));

        // Home is still live, so its tiles open a second category without rebuilding anything.
        tap(tiles(home), 3);
        ServingContainerActivity think = follow(home, ServingContainerActivity.class);
        assertEquals("智库服务", shown(think, R.id.tv_toolbar_center));
        ((ViewPager) think.findViewById(R.id.vp_fragment)).setCurrentItem(2);
        Wait.until("the contact page", () -> think.findViewById(R.id.tv_one) != null);
        assertEquals("暂无", shown(think, R.id.tv_one));
    }
}
