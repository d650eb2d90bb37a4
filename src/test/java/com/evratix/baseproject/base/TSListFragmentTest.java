/*
 * Checks, on the services tab's case list, how list results are merged. A refresh replaces the
 * data, a load-more appends to it, a page shorter than the page size stops further loading, and an
 * empty refresh shows the empty view. The test reaches the list fragment through the home screen's
 * nested fragment managers. It waits for the first, empty answer from the stub server, then feeds
 * pages straight into onNetResponseSuccess.
 */
package com.evratix.baseproject.base;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.serving.ServingBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.serving.list.ServingListFragment;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The paging rules of the list screens, on the services tab's case list.
 */
@RunWith(RobolectricTestRunner.class)
public class TSListFragmentTest {

    /**
     * Builds size beans with consecutive ids through Gson. For example, page(100, 3) gives ids
     * 100, 101 and 102, titled "case 100" and so on.
     */
    private static List<ServingBean> page(int firstId, int size) {
        List<ServingBean> page = new ArrayList<>();
        for (int id = firstId; id < firstId + size; id++) {
            page.add(new Gson().fromJson("{\"id\":" + id + ",\"title\":\"case " + id + "\"}", ServingBean.class));
        }
        return page;
    }

    @Test
    public void refreshReplacesLoadMoreAppendsAndAShortPageEndsLoadingMore() {
        StubServer server = StubServer.get();
        server.reset();
        // Each seeded case is deleted after the reset, so the list's first request finds nothing.
        for (JsonObject seeded : server.store.list("cases")) server.store.delete("cases", seeded.get("id").getAsLong());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_serving).performClick();
        // The path runs from the home container, to the tab fragment tagged "3", to that
        // fragment's child manager, which holds the list.
        FragmentManager lists = home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container).getChildFragmentManager().findFragmentByTag("3").getChildFragmentManager();
        Wait.until("the case list", () -> lists.findFragmentById(R.id.fl_main_fragment_container_serving) != null);
        ServingListFragment list = (ServingListFragment) lists.findFragmentById(R.id.fl_main_fragment_container_serving);
        // the first request finds no cases on the server: the list stays empty and says why
        Wait.until("the first answer", () -> list.mPresenter != null && list.mEmptyView.getVisibility() == View.VISIBLE);

        // false marks a refresh. A full page both fills the adapter and hides the empty view.
        list.onNetResponseSuccess(page(1, TSListFragment.DEFAULT_PAGE_SIZE), false);
        assertEquals(TSListFragment.DEFAULT_PAGE_SIZE, list.mRvList.getAdapter().getItemCount());
        assertEquals(View.GONE, list.mEmptyView.getVisibility());

        // true marks a load-more. Three items are fewer than a page, so this counts as a short
        // page.
        list.onNetResponseSuccess(page(100, 3), true);
        assertEquals(TSListFragment.DEFAULT_PAGE_SIZE + 3, list.getListDatas().size());
        // The first appended item sits right after the full first page, at index
        // DEFAULT_PAGE_SIZE, and has id 100.
        assertEquals(100, list.getListDatas().get(TSListFragment.DEFAULT_PAGE_SIZE).getId());
        assertFalse("a short page ends loading more", list.mRefreshlayout.autoLoadMore());

        // A refresh with two items drops every earlier row, leaving only ids 7 and 8.
        list.onNetResponseSuccess(page(7, 2), false);
        assertEquals(2, list.getListDatas().size());
        assertEquals(7, list.getListDatas().get(0).getId());

        // An empty refresh clears the list and shows the empty view again.
        list.onNetResponseSuccess(new ArrayList<>(), false);
        assertTrue(list.getListDatas().isEmpty());
        assertEquals(View.VISIBLE, list.mEmptyView.getVisibility());
    }
}
