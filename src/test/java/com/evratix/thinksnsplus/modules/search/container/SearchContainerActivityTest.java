/*
 * Covers the search container: how the home tabs open it, how one typed query reaches each page of
 * its pager, where its tab strip draws its underline, and the redirect for users with no company.
 * A user with a company and a position is written straight into the stub server and the app's auth
 * repository, which skips the sign-in screens. The first test opens search from three home tabs.
 * It then builds the container from the last intent and checks that the project, company and
 * cooperation pages all return the query entered once, as the pager moves between them.
 */
package com.evratix.thinksnsplus.modules.search.container;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.cooperation_agency.list.SearchCooperationListFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.project.search.SerachCompanyFragment;
import com.evratix.thinksnsplus.modules.project.search.SerachProjectFragment;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity;
import com.evratix.thinksnsplus.test.Screen;
import com.evratix.thinksnsplus.test.SignIn;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchContainerActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
    }

    private static HomeActivity home() {
        // Starts home from the app's own launch intent, as the launcher would, and runs it through
        // the full setup lifecycle.
        Context context = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(HomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
    }

    /** A signed-in user whose profile has a company and a position (the searches ask for both). */
    private void signInComplete() {
        JsonObject row = new JsonObject();
        row.addProperty("name", "冯二");
        row.addProperty("company", "星火资本");
        row.addProperty("position", "投资经理");
        // registerUser returns the stored row, and its generated id keys both the token and the
        // user bean read back below.
        long id = server.store.registerUser(row).get("id").getAsLong();
        AuthBean auth = new AuthBean();
        auth.setToken(server.store.issueToken(id));
        // The bean is parsed from the server's own row, so the app and the stub agree on company
        // and position.
        auth.setUser(new Gson().fromJson(server.store.find("users", id), UserInfoBean.class));
        // Saving the auth bean is what makes the app treat this user as signed in.
        AppApplication.AppComponentHolder.getAppComponent().authRepository().saveAuthBean(auth);
    }

    private static int leftInWindow(View view) {
        // Returns the view's x offset inside its window, the frame in which both sides of the
        // underline check are measured.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    /** The centre of the last rectangle the view draws (a tab strip's line comes last). */
    private static int lineCentre(View view) {
        // The canvas override only overwrites these two floats, so once draw returns they hold the
        // left and right of the last rectangle drawn. The cast applies to the sum before the
        // division: left 100.0 and right 141.0 give 241, then 120.
        float[] line = new float[2];
        view.draw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                line[0] = left;
                line[1] = right;
            }
        });
        return (int) (line[0] + line[1]) / 2;
    }

    @Test
    public void openedFromTheHomeConferenceAndServicesTabsItHandsTheWordsToThePageShown() {
        signInComplete();
        HomeActivity home = home();
        Intent fromHome = null;
        // Each of the three tabs must start search on page 0. Only the visible child page's search
        // button is clicked, because the container also holds pages that are not showing.
        for (int tab : new int[]{R.id.tv_serving, R.id.tv_conference, R.id.tv_home}) {
            home.findViewById(tab).performClick();
            for (Fragment page : home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container).getChildFragmentManager().getFragments()) {
                if (page.isVisible()) page.getView().findViewById(R.id.tv_search).performClick();
            }
            // Keeping the last intent lets the container below be built from exactly what the home
            // screen sent.
            fromHome = Screen.started(home, SearchContainerActivity.class);
            assertEquals(0, fromHome.getIntExtra(SearchContainerFragment.BUNDLE_SEARCH_PAGE, -1));
        }

        SearchContainerActivity search = Robolectric.buildActivity(SearchContainerActivity.class, fromHome).setup().get();
        // Every title in the container's title array must be on screen, so the strip lists all
        // pages.
        assertTrue(Screen.texts(search).containsAll(Arrays.asList(search.getResources().getStringArray(R.array.search_container_titles))));
        SearchContainerFragment container = (SearchContainerFragment) search.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        ViewPager pager = search.findViewById(R.id.vp_fragment);
        assertEquals(0, pager.getCurrentItem());
        EditText words = search.findViewById(R.id.fragment_info_search_edittext);
        words.setText("医疗");
        // The edit box's search action, not a separate button, is what hands the words to the
        // current page.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Pages are read back by index from initFragments, so the test assumes 0 is projects, 1 is
        // companies and 3 is cooperation. Index 2 is not checked.
        assertEquals("医疗", ((SerachProjectFragment) container.initFragments().get(0)).getSelectedKeyWord());

        // Moving the pager after the query was entered must carry the same words into pages that
        // were not showing when it was typed.
        pager.setCurrentItem(1);
        assertEquals("医疗", ((SerachCompanyFragment) container.initFragments().get(1)).getKeyWords());
        pager.setCurrentItem(3);
        assertEquals("医疗", ((SearchCooperationListFragment) container.initFragments().get(3)).getSearchKeyWords());
        // the strip keeps its back image here: the line still sits under the chosen tab
        View strip = search.findViewById(R.id.tsv_toolbar);
        assertEquals(View.VISIBLE, strip.findViewById(R.id.iv_tab_left).getVisibility());
        View tab = ((ViewGroup) strip.findViewById(R.id.ll_tabs)).getChildAt(3);
        // The tab's centre is its left edge plus half its width. The underline centre is measured
        // inside the strip, so the strip's own window offset is added to compare in one frame.
        assertEquals(leftInWindow(tab) + tab.getWidth() / 2, leftInWindow(strip) + lineCentre(strip));
        search.findViewById(R.id.fragment_search_cancle).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void aProfileWithoutCompanyGetsTheCompleteProfileScreenInstead() {
        // Unlike signInComplete, this sign-in leaves the profile without a company, so the search
        // tap must lead to the complete-profile screen.
        SignIn.as(server, "陈三", "13300000006");
        HomeActivity home = home();
        home.findViewById(R.id.tv_search).performClick();
        Screen.started(home, CompleteUserInfoActivity.class);
    }
}
