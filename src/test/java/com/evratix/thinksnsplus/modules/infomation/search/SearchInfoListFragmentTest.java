/*
 * A Robolectric test of the search screen's info page, reached from the home screen's search
 * button. The `search` helper types a keyword and fires the keyboard's search action. The test
 * checks that nothing is listed before a keyword, that a keyword lists the matching news, and that
 * a second keyword replaces the first result rather than adding to it.
 */
package com.evratix.thinksnsplus.modules.infomation.search;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.test.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import server.StubServer;

import static com.evratix.thinksnsplus.modules.infomation.container.InfoContainerFragmentTest.signInComplete;
import static com.evratix.thinksnsplus.modules.infomation.container.InfoContainerFragmentTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The info page of the search: nothing loads before a keyword; a keyword lists the matching news,
 * a new keyword replaces them.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchInfoListFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        // Resetting the server keeps stored rows from earlier tests out of the search results.
        server.reset();
    }

    /**
     * Sets the keyword and fires `IME_ACTION_SEARCH` through `onEditorAction`, as the keyboard's
     * search key would, so the screen's editor-action handling runs the search.
     */
    private static void search(SearchContainerActivity activity, String keyword) {
        EditText box = activity.findViewById(R.id.fragment_info_search_edittext);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aKeywordListsTheMatchingNewsAndANewOneReplacesThem() {
        signInComplete(server);
        Context app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        home.findViewById(R.id.tv_search).performClick();
        // The search button only records a start intent, so the search screen is built from it by
        // hand.
        Intent started = shadowOf(home).getNextStartedActivity();
        SearchContainerActivity searching = Robolectric.buildActivity(SearchContainerActivity.class, started).setup().get();
        ViewPager pager = searching.findViewById(R.id.vp_fragment);
        pager.setCurrentItem(4);
        // Page 4 of the search container is the info page; `instantiateItem` returns its fragment.
        SearchInfoListFragment infos = (SearchInfoListFragment) pager.getAdapter().instantiateItem(pager, 4);
        // The page's view must exist before its list can be trusted to be empty for a real reason.
        Wait.until("the info page", () -> infos.getView() != null);
        // With no keyword, the page loads nothing.
        assertTrue(infos.getListDatas().isEmpty());

        search(searching, "改革");
        // "改革" matches one news item.
        Wait.until("the news with 改革", () -> infos.getListDatas().size() == 1);
        assertEquals(Arrays.asList("创业板改革落地"), titles(infos));

        search(searching, "利率");
        // Waiting on the exact list shows the old result was replaced: an appended list would hold
        // two titles.
        Wait.until("the news with 利率", () -> titles(infos).equals(Arrays.asList("多家银行下调存款利率")));
    }
}
