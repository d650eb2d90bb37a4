/*
 * Checks the home screen's bottom tabs. One test finds the launcher activity in the manifest,
 * checks the first tab's label and selection, then clicks each tab and checks the page shown. The
 * other recreates the home screen after two tabs have been opened and checks that nothing is
 * duplicated. A helper clicks a tab and returns the page that is visible in the pages' container.
 */
package com.evratix.thinksnsplus.modules.home;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.conference.main.ConferenceMainFragment;
import com.evratix.thinksnsplus.modules.home.main.MainJingfuFragment;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.infomation.container.InfoContainerFragment;
import com.evratix.thinksnsplus.modules.serving.main.ServingMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The page shown for the tab with this id.
     */
    private static Fragment pageOf(HomeActivity home, int tab) {
        // Clicking the tab shows its page; the pages are children of the fragment in the main
        // container, so they are looked up through its child fragment manager.
        home.findViewById(tab).performClick();
        for (Fragment page : home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container).getChildFragmentManager().getFragments()) {
            if (page.isVisible()) {
                return page;
            }
        }
        // With no visible page the result is null, which makes the instanceof checks fail.
        return null;
    }

    @Test
    public void launcherFromTheManifestShowsTheHomeTabs() {
        StubServer.get();
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppApplication);
        // The launch intent comes from the manifest, so its component must be the home screen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());

        HomeActivity home = (HomeActivity) Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        TextView first = home.findViewById(R.id.tv_home);
        TextView mine = home.findViewById(R.id.tv_mine);
        assertEquals("首页", first.getText().toString());
        assertTrue(first.isSelected());

        assertTrue(pageOf(home, R.id.tv_info) instanceof InfoContainerFragment);
        assertTrue(pageOf(home, R.id.tv_conference) instanceof ConferenceMainFragment);
        assertTrue(pageOf(home, R.id.tv_serving) instanceof ServingMainFragment);
        assertTrue(pageOf(home, R.id.tv_mine) instanceof MineFragment);
        // Moving to another tab selects it and deselects the first tab.
        assertTrue(mine.isSelected());
        assertFalse(first.isSelected());
        assertTrue(pageOf(home, R.id.tv_home) instanceof MainJingfuFragment);
    }

    @Test
    public void aRecreatedHomeShowsOnlyTheHomePageAndEachPageOneList() {
        StubServer.get();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Opening these two tabs creates their pages before the screen is recreated.
        pageOf(controller.get(), R.id.tv_conference);
        pageOf(controller.get(), R.id.tv_serving);
        HomeActivity home = controller.recreate().get();
        int shown = 0;
        for (Fragment page : home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container).getChildFragmentManager().getFragments()) {
            if (page.isVisible()) shown++;
        }
        // After recreation exactly one page is visible.
        assertEquals(1, shown);
        // Each list container holds exactly one child, so restored pages don't stack a second
        // list.
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.fl_main_fragment_container)).getChildCount());
        assertEquals(1, ((ViewGroup) pageOf(home, R.id.tv_conference).getView().findViewById(R.id.fl_main_fragment_container_conference)).getChildCount());
        assertEquals(1, ((ViewGroup) pageOf(home, R.id.tv_serving).getView().findViewById(R.id.fl_main_fragment_container_serving)).getChildCount());
    }
}
