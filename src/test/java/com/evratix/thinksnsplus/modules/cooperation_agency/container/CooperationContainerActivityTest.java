/*
 * Walks through the cooperating institutions, reached either from a home type tile or from the
 * services tab's search. The helpers search every fragment of a screen, nested ones included, for
 * the list page that shows one kind, then wait until its row count matches. The first test filters
 * the resource kind by a category chip, opens an institution, resets the filter and opens a fund.
 * The second test searches by keyword. Each test starts from a reset stub server with a signed-in
 * user who has a profile.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.container;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.cooperation_agency.detail.CooperationDetailActivity;
import com.evratix.thinksnsplus.modules.cooperation_agency.list.CooperationListFragment;
import com.evratix.thinksnsplus.modules.cooperation_agency.list.SearchCooperationListFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.test.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import server.StubServer;

import static com.evratix.thinksnsplus.modules.serving.detail.ServingDetailActivityTest.shown;
import static com.evratix.thinksnsplus.test.Screen.follow;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.home;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.row;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.servicesTab;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.signInWithProfile;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.tap;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.text;
import static org.junit.Assert.assertEquals;

/**
 * The cooperating institutions: the kinds as tabs, category chips, the list, an institution and
 * the search.
 */
@RunWith(RobolectricTestRunner.class)
public class CooperationContainerActivityTest {

    @Before
    public void setUp() {
        StubServer server = StubServer.get();
        server.reset();
        signInWithProfile(server);
    }

    /** Every fragment of screen, nested ones too. */
    public static List<Fragment> fragments(FragmentActivity screen) {
        // The loop reads all.size() on every pass, so children added by earlier iterations are
        // scanned too, reaching fragments nested to any depth in breadth-first order.
        List<Fragment> all = new ArrayList<>(screen.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) all.addAll(all.get(i).getChildFragmentManager().getFragments());
        return all;
    }

    /** The list of the institutions of kind type (null: all) on screen, once it holds count rows. */
    private static RecyclerView institutions(FragmentActivity screen, Class<?> page, String type, int count) {
        // Returns the first matching fragment; Objects.equals lets a null type pick the page for
        // all kinds.
        for (Fragment f : fragments(screen)) {
            // The cast runs only after page.isInstance, so page has to be the list fragment class
            // itself or one of its subclasses.
            if (page.isInstance(f) && Objects.equals(((CooperationListFragment) f).getCurrentType(), type)) {
                RecyclerView list = f.getView().findViewById(R.id.swipe_target);
                // Rows arrive asynchronously, so the wait polls the adapter until it reports
                // exactly count items; a count that is never reached fails inside the wait.
                Wait.until(count + " rows", () -> list.getAdapter().getItemCount() == count);
                return list;
            }
        }
        // Reached only when no fragment of that class shows that kind, which fails the test.
        throw new AssertionError("no list of " + type);
    }

    @Test
    public void theKindsFilterTheInstitutionsAndAnInstitutionShowsItsDetails() {
        HomeActivity home = home();
        // The type tiles sit in a sibling of the main fragment container, so the search starts
        // from that container's parent; tile 4 opens the institutions.
        tap(((View) home.findViewById(R.id.fl_main_fragment_container).getParent()).findViewById(R.id.rv_types), 4);
        CooperationContainerActivity agencies = follow(home, CooperationContainerActivity.class);
        // With no kind chosen the list shows three institutions.
        RecyclerView all = institutions(agencies, CooperationListFragment.class, null, 3);
        assertEquals("西部政府资源中心", text(all, 0, R.id.tv_item_title));
        assertEquals("产业资本", text(all, 1, R.id.tv_project_tag));

        RecyclerView resources = institutions(agencies, CooperationListFragment.class, "resource", 3);
        // Row 0 of the resource list holds the category chips, so institution rows start at index
        // 1.
        RecyclerView chips = row(resources, 0).findViewById(R.id.rv_cooperation_classify);
        Wait.until("the categories", () -> chips.getAdapter().getItemCount() == 3);
        assertEquals("全部", text(chips, 0, R.id.tv_title));
        // Chip 2 narrows the list to one institution plus the chip row, so two rows remain.
        tap(chips, 2);
        institutions(agencies, CooperationListFragment.class, "resource", 2);
        assertEquals("西部政府资源中心", text(resources, 1, R.id.tv_item_title));
        tap(resources, 1);
        CooperationDetailActivity resource = follow(agencies, CooperationDetailActivity.class);
        assertEquals("西部政府资源中心", shown(resource, R.id.tv_project_title));
        RecyclerView rows = resource.findViewById(R.id.block2);
        assertEquals("资源对接", text(rows, 0, R.id.tv_content));
        assertEquals("政府资源", text(rows, 1, R.id.tv_content));
        assertEquals("成都", text(rows, 2, R.id.tv_content));
        assertEquals("园区与政策资源", shown(resource, R.id.block3));
        // Chip 0, labelled as all categories, brings the list back to three rows.
        tap(chips, 0);
        institutions(agencies, CooperationListFragment.class, "resource", 3);

        ((ViewPager) agencies.findViewById(R.id.vp_fragment)).setCurrentItem(2);
        // Pager page 2 is the funds kind, which holds one fund row after the chip row.
        RecyclerView funds = institutions(agencies, CooperationListFragment.class, "funds", 2);
        tap(funds, 1);
        CooperationDetailActivity fund = follow(agencies, CooperationDetailActivity.class);
        // Row 3 of a fund's second block shows its investment range, and the third block is hidden
        // for funds.
        assertEquals("500~3000 万元", text(fund.findViewById(R.id.block2), 3, R.id.tv_content));
        assertEquals(View.GONE, fund.findViewById(R.id.block3).getVisibility());
    }

    @Test
    public void theSearchFindsInstitutionsByKeyword() {
        HomeActivity home = servicesTab();
        ((View) home.findViewById(R.id.fl_main_fragment_container_serving).getParent()).findViewById(R.id.tv_search).performClick();
        // Search pager page 3 holds the institution results.
        SearchContainerActivity search = follow(home, SearchContainerActivity.class);
        ((ViewPager) search.findViewById(R.id.vp_fragment)).setCurrentItem(3);
        EditText keyword = search.findViewById(R.id.fragment_info_search_edittext);
        keyword.setText("基金");
        // The IME search action starts the query; the result page is found with a null type and
        // must hold one row.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = institutions(search, SearchCooperationListFragment.class, null, 1);
        assertEquals("蓝海产业基金", text(found, 0, R.id.tv_item_title));
    }
}
