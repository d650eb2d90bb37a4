/*
 * Checks project search as reached from the home screen's search box. Three projects by another
 * publisher are stored and 医疗 is submitted. The project page of the search screen must then show
 * the two projects holding the keyword and not the third.
 */
package com.evratix.thinksnsplus.modules.project.search;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.project.Projects;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.test.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SerachProjectFragmentTest {

    @Before
    public void setUp() {
        StubServer.get().reset();
        // Seeded projects are removed so that the expected count of two covers only the projects
        // added below.
        Projects.dropSeeded(StubServer.get());
    }

    @Test
    public void homeSearchFindsTheProjectsWithTheKeyword() {
        StubServer server = StubServer.get();
        Projects.signIn(server);
        long publisher = Projects.publisher(server);
        Projects.add(server, publisher, 1, "field_2", "智能医疗平台");
        // This type-4 project carries its title in field_1 rather than field_2, so the search has
        // to match it there too.
        Projects.add(server, publisher, 4, "field_1", "医疗渠道资源", "field_3", "渠道资源");
        Projects.add(server, publisher, 1, "field_2", "光伏电站");

        Context app = RuntimeEnvironment.getApplication();
        // Home is launched with the package's launcher intent, as a tap on the app icon would.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        home.findViewById(R.id.tv_search).performClick();
        SearchContainerActivity search = Robolectric.buildActivity(SearchContainerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SerachProjectFragment projects = null;
        // The search pages are children of the search screen's first fragment. If several match,
        // the loop keeps the last SerachProjectFragment it meets.
        for (Fragment page : search.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (page instanceof SerachProjectFragment) {
                projects = (SerachProjectFragment) page;
            }
        }
        // Copied into a final local so the wait's lambda can use it.
        SerachProjectFragment page = projects;
        EditText box = search.findViewById(R.id.fragment_info_search_edittext);
        box.setText("医疗");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Wait.until("the projects found", () -> page.getListDatas().size() == 2
                && Projects.texts(page.getView()).contains("智能医疗平台") && Projects.texts(page.getView()).contains("医疗渠道资源"));
        // Checked after the wait, once the list already holds its two results.
        assertFalse(Projects.texts(page.getView()).contains("光伏电站"));
    }
}
