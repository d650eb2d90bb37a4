/*
 * Checks conference search as reached from the conference tab. Three conferences of different
 * kinds are stored and the keyword 并购 is submitted from the search box. The conference page of the
 * search screen must then list the two whose titles contain it.
 */
package com.evratix.thinksnsplus.modules.project.search;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean;
import com.evratix.thinksnsplus.modules.conference.Conferences;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.test.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Conference search, opened from the conference tab's search box.
 */
@RunWith(RobolectricTestRunner.class)
public class SerachConferenceFragmentTest {

    @Before
    public void setUp() {
        StubServer server = StubServer.get();
        server.reset();
        Conferences.signIn(server, "会员甲");
        // The summit's title lacks 并购, so it must stay out of the two results.
        Conferences.add(server, "activity", "行业峰会", 0);
        Conferences.add(server, "salon", "并购沙龙", 0);
        Conferences.add(server, "course", "并购实务课程", 0);
    }

    @Test
    public void aKeywordFindsTheConferencesWithItInTheirTitle() {
        HomeActivity home = Conferences.home();
        Conferences.tab(home).findViewById(R.id.tv_search).performClick();
        SearchContainerActivity search = Conferences.follow(home, SearchContainerActivity.class);
        ViewPager pager = search.findViewById(R.id.vp_fragment);
        // The conference results are the search pager's third page, and the same index fetches
        // that page's fragment from the adapter.
        pager.setCurrentItem(2);
        SerachConferenceFragment conferences = (SerachConferenceFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(2);
        EditText box = search.findViewById(R.id.fragment_info_search_edittext);
        box.setText("并购");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait also requires the fragment's current keyword to be 并购, so a list left from an
        // earlier state cannot pass.
        Wait.until("the results", () -> conferences.getListDatas().size() == 2
                && "并购".equals(conferences.getCurrenKeyWords()));
        // The course, stored last, comes first in the results.
        assertEquals("并购实务课程", ((ConferenceActivityBean) conferences.getListDatas().get(0)).getTitle());
        assertNotNull(Conferences.withText(conferences.getView(), "并购沙龙"));
        assertNotNull(Conferences.withText(conferences.getView(), "路演沙龙"));
    }
}
