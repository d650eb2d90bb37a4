/*
 * Checks the search screen's company list in two stages: first it lists every company, then it
 * lists only the companies that match a keyword. The test signs in a member with a profile, opens
 * the search from the services tab, and finds the company fragment among the search screen's
 * pages. It then waits for the unfiltered rows and sends a keyword through the editor's search
 * action. Both stages read the same RecyclerView, so the keyword results have to replace the rows
 * of that fragment's list.
 */
package com.evratix.thinksnsplus.modules.company;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.project.search.SerachCompanyFragment;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.test.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static com.evratix.thinksnsplus.modules.cooperation_agency.container.CooperationContainerActivityTest.fragments;
import static com.evratix.thinksnsplus.test.Screen.follow;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.servicesTab;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.signInWithProfile;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.text;
import static org.junit.Assert.assertEquals;

/**
 * The company list of the search: every company's cases, then those of the keyword.
 */
@RunWith(RobolectricTestRunner.class)
public class ComapnyListFragmentTest {

    @Test
    public void theCompanySearchListsTheCompaniesOfTheKeyword() {
        StubServer server = StubServer.get();
        server.reset();
        // Signing in happens after the reset, so the member is the only one the reset server
        // knows.
        signInWithProfile(server);
        HomeActivity home = servicesTab();
        ((View) home.findViewById(R.id.fl_main_fragment_container_serving).getParent()).findViewById(R.id.tv_search).performClick();
        SearchContainerActivity search = follow(home, SearchContainerActivity.class);
        Fragment companies = null;
        // The loop keeps the last company fragment it finds. If there is none, companies stays
        // null and the next line fails with a NullPointerException rather than an assertion.
        for (Fragment f : fragments(search)) if (f instanceof SerachCompanyFragment) companies = f;
        RecyclerView list = companies.getView().findViewById(R.id.swipe_target);
        // Three rows is what the unfiltered list is expected to show before any keyword is typed.
        Wait.until("every company", () -> list.getAdapter().getItemCount() == 3);

        ((ViewPager) search.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        EditText keyword = search.findViewById(R.id.fragment_info_search_edittext);
        keyword.setText("并购");
        // Calling onEditorAction with the search action runs the same code path as the keyboard's
        // search key, so no key event is simulated.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait passes only once the three rows have shrunk to exactly one, so a list that
        // appended results instead of replacing them would keep the count above one.
        Wait.until("the keyword's companies", () -> list.getAdapter().getItemCount() == 1);
        // Each of the single row's three views is checked against one field of the matching
        // company.
        assertEquals("并购专项顾问", text(list, 0, R.id.tv_title));
        assertEquals("远航咨询", text(list, 0, R.id.tv_des));
        assertEquals("金融", text(list, 0, R.id.tv_type));
    }
}
