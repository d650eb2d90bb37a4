/*
 * Robolectric tests that drive the home screen's info tab against a StubServer, which is reset
 * before every test. `infoTab` launches `HomeActivity` from the launcher intent, switches to the
 * info tab and waits for the category tabs. `tabs`, `shownPage` and `titles` then read the tab
 * strip, the pager's current page and that page's list; the other info test classes import them
 * statically. The tests check three things. The tabs match the followed categories and each page
 * lists its category's news. Editing the followed categories is saved on the server and rebuilds
 * the tabs. Editing first requires a sign-in and then a complete profile.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.infomation.edit_category.EditInfoCategoryActivity;
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity;
import com.evratix.thinksnsplus.test.SignIn;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The info tab: one tab per followed category, each page the news of its category; editing the
 * followed categories is kept by the server and changes the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoContainerFragmentTest {
    /**
     * Test double for the backend; tests read its `store` to check what the app actually sent.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        // Resetting before each test keeps sign-ins, saved categories and other stored rows from
        // one test out of the next.
        server.reset();
    }

    /** The home screen started from the launcher, on its info tab, once the categories came. */
    public static HomeActivity infoTab() {
        Context app = RuntimeEnvironment.getApplication();
        // Starting with the launcher intent opens the home screen as the app's entry point would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // `setup()` takes the activity through create, start, resume and becoming visible, so its
        // views exist.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        // `tv_info` switches the bottom bar to the info tab.
        home.findViewById(R.id.tv_info).performClick();
        // The categories arrive asynchronously from the server; returning before this would hand
        // callers an empty tab strip.
        Wait.until("the category tabs", () -> !tabs(home).isEmpty());
        return home;
    }

    /**
     * Reads the tab titles in display order from the `ll_tabs` container inside `tsv_toolbar`;
     * every child must be a `TextView`, or the cast throws.
     */
    public static List<String> tabs(Activity home) {
        List<String> titles = new ArrayList<>();
        ViewGroup tabs = home.findViewById(R.id.tsv_toolbar).findViewById(R.id.ll_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        return titles;
    }

    /** The list page the info tab's pager shows. */
    public static InfoListFragment shownPage(Activity home) {
        ViewPager pager = home.findViewById(R.id.vp_fragment);
        // `instantiateItem` yields the page fragment at the pager's current position;
        // `finishUpdate` then closes the update that call opened, as the PagerAdapter contract
        // asks.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        pager.getAdapter().finishUpdate(pager);
        // The cast throws if the shown page is not an `InfoListFragment`.
        return (InfoListFragment) page;
    }

    /**
     * Titles of the page's loaded news in list order; the result is empty while nothing has
     * loaded.
     */
    public static List<String> titles(InfoListFragment list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getListDatas().size(); i++) titles.add(list.getListDatas().get(i).getTitle());
        return titles;
    }

    @Test
    public void theTabsAreTheCategoriesAndEachPageItsNewsNewestFirst() {
        HomeActivity home = infoTab();
        // The four tabs, in order, are the categories the signed-out user follows.
        assertEquals(Arrays.asList("要闻", "金融", "科技", "产业"), tabs(home));
        // The first tab is selected on start, and its news arrive asynchronously, so the wait is
        // for exactly its two items before their order is checked.
        Wait.until("the news of 要闻", () -> shownPage(home).getListDatas().size() == 2);
        assertEquals(Arrays.asList("创业板改革落地", "一季度经济数据发布"), titles(shownPage(home)));

        ((ViewPager) home.findViewById(R.id.vp_fragment)).setCurrentItem(2);
        // Index 2 is the third tab, 科技; its page loads on its own, here one news item.
        Wait.until("the news of 科技", () -> shownPage(home).getListDatas().size() == 1);
        assertEquals("新能源电池技术取得突破", shownPage(home).getListDatas().get(0).getTitle());
    }

    /** Signs a user in whose profile is complete (company and position), as editing asks. */
    public static void signInComplete(StubServer server) {
        // Signs in a fixed user through `SignIn.complete`; the other info test classes reuse this
        // helper.
        SignIn.complete(server, "张三", "13800000000");
    }

    /**
     * Idles the main looper so posted adapter updates run, then measures and lays the list out.
     * Without layout, `getChildAt` returns null because no rows exist yet.
     */
    private static RecyclerView laidOut(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(id);
        // Width is exactly 1080 and height at most 1920, so the laid-out height is the measured
        // content height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /**
     * Text of the `item_info_channel` label in the laid-out child at `position`; only rows
     * currently laid out can be read.
     */
    private static String chip(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.item_info_channel)).getText().toString();
    }

    @Test
    public void editedCategoriesAreKeptByTheServerAndBecomeTheTabs() {
        signInComplete(server);
        HomeActivity home = infoTab();
        // The edit button only starts an activity; Robolectric does not run it, so the next
        // started intent is captured and built by hand below.
        home.findViewById(R.id.iv_edit).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(EditInfoCategoryActivity.class.getName(), started.getComponent().getClassName());

        EditInfoCategoryActivity edit = Robolectric.buildActivity(EditInfoCategoryActivity.class, started).setup().get();
        RecyclerView mine = laidOut(edit, R.id.rv_my_cates);
        // My categories follow the tab order, so position 2 is 科技.
        assertEquals("科技", chip(mine, 2));
        // Tapping a chip in my list moves it to the other list.
        mine.getChildAt(2).performClick(); // 科技 goes to the more categories
        // The moved chip goes to the front of the more-categories list.
        assertEquals("科技", chip(laidOut(edit, R.id.rv_more_cates), 0));
        // My list shrinks from four chips to three.
        assertEquals(3, laidOut(edit, R.id.rv_my_cates).getChildCount());
        // The right toolbar button saves; the editor finishes only after that, which is what the
        // wait detects.
        edit.findViewById(R.id.tv_toolbar_right).performClick();
        Wait.until("the saved categories", edit::isFinishing);

        // The first `news_follows` row now holds only the ids of the three remaining categories,
        // in their order.
        assertEquals("[1,2,4]", server.store.list("news_follows").get(0).getAsJsonArray("follows").toString());
        // Delivers the editor's result code and intent back to the home screen as if the editor
        // had returned, which makes it rebuild the tabs.
        shadowOf(home).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals(Arrays.asList("要闻", "金融", "产业"), tabs(home));
        ((ViewPager) home.findViewById(R.id.vp_fragment)).setCurrentItem(2);
        // After the edit, the third tab is 产业, so its page now shows that category's single news
        // item.
        Wait.until("the news of 产业", () -> shownPage(home).getListDatas().size() == 1);
        assertEquals("制造业投资持续回暖", shownPage(home).getListDatas().get(0).getTitle());

        // the server answers the kept categories on the next start
        assertEquals(Arrays.asList("要闻", "金融", "产业"), tabs(infoTab()));
    }

    @Test
    public void editingAsksForASignInAndThenForACompleteProfile() {
        // Signed out, tapping edit sends the user to the login screen instead of the editor.
        HomeActivity home = infoTab();
        home.findViewById(R.id.iv_edit).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // `SignIn.as` signs in a user without a complete profile, unlike `signInComplete`.
        SignIn.as(server, "李四", "13900000000");
        // A new home screen is built so that it starts with the signed-in state.
        HomeActivity signedIn = infoTab();
        signedIn.findViewById(R.id.iv_edit).performClick();
        assertEquals(CompleteUserInfoActivity.class.getName(), shadowOf(signedIn).getNextStartedActivity().getComponent().getClassName());
    }
}
