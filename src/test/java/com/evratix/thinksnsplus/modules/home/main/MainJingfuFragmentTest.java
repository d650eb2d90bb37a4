/*
 * Checks the home page of the home screen. One test covers the advert banner with its images and
 * link, the recommended projects and a project's detail, plus the type tile, publish, search,
 * contact and about buttons. The other shows that type tiles send a visitor to sign in and a user
 * without a complete profile to finish it. Both build the home screen from the manifest's launch
 * intent after the stub server is reset.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.contactus.ContactUsActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.project.create.chooset_ype.ChooseProjectTypeActivity;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.test.SignIn;
import com.evratix.thinksnsplus.modules.project.Projects;
import com.evratix.thinksnsplus.modules.project.container.ProjectContainerActivity;
import com.evratix.thinksnsplus.modules.project.detail.ProjectDetailActivity;
import com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest;
import com.evratix.thinksnsplus.test.Screen;
import com.evratix.thinksnsplus.test.Wait;
import com.youth.banner.Banner;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainJingfuFragmentTest {
    private StubServer server;
    private Intent launcher;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
        Context app = RuntimeEnvironment.getApplication();
        launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @Test
    public void theFirstStartShowsTheAdvertBannerWithItsImagesAndTheRecommendedProjects() {
        Projects.signIn(server);
        // An ordinary project is added so the recommended list can be shown to leave it out.
        Projects.add(server, Projects.publisher(server), 1, "field_2", "普通项目");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        Banner banner = home.findViewById(R.id.banner_home_top);
        // The banner's second child reads 1/2, showing the first of two adverts from space 4.
        Wait.until("the banner of space 4", () -> "1/2".equals(((TextView) banner.getChildAt(1)).getText().toString()));
        Wait.until("the advert's image", () -> ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        banner.performClick();
        Intent advert = shadowOf(home).getNextStartedActivity();
        // Tapping the banner opens the advert's link as the data of the started intent.
        assertEquals("https://example.com/roadshow", advert.getDataString());

        RecyclerView recommended = Projects.find(home.findViewById(R.id.fl_main_fragment_container), RecyclerView.class);
        // Row 2 is read first, so the three recommended projects are in the list before its texts
        // are collected.
        ServingMainFragmentTest.row(recommended, 2);
        List<String> texts = Projects.texts(recommended);
        assertTrue(texts.containsAll(Arrays.asList("智能制造产业园", "新能源公司定增", "产业基金寻优质项目")));
        assertFalse(texts.contains("普通项目"));
        ServingMainFragmentTest.tap(recommended, 0);
        ProjectDetailActivity detail = Screen.follow(home, ProjectDetailActivity.class);
        // The publisher's name arrives with the detail load, so the test waits for it before
        // checking the capital row.
        Wait.until("the recommended project's detail", () -> Screen.texts(detail).contains("周总"));
        // the capital row: institution, nature and the first focus where its form writes them
        assertTrue(Screen.texts(detail).containsAll(Arrays.asList("华东产业投资基金", "股权投资", "医疗")));

        RecyclerView types = home.findViewById(R.id.rv_types);
        types.getChildAt(1).performClick();
        Intent equity = shadowOf(home).getNextStartedActivity();
        assertEquals(ProjectContainerActivity.class.getName(), equity.getComponent().getClassName());
        // Tile 1 passes project type 1; getIntExtra's default of 0 would show the extra was
        // missing.
        assertEquals(1, equity.getIntExtra("bundle_project_type", 0));

        home.findViewById(R.id.iv_home_send).performClick();
        assertEquals(ChooseProjectTypeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.tv_search).performClick();
        assertEquals(SearchContainerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.iv_advert2).performClick();
        assertEquals(ContactUsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.iv_advert1).performClick();
        // The about page is built from the intent the first advert image started, and its web view
        // must load the server's about-us address.
        CustomWEBActivity about = Robolectric.buildActivity(CustomWEBActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(Projects.texts(about.getWindow().getDecorView()).contains(about.getString(R.string.jingfu_intro)));
        WebView page = Projects.find(about.getWindow().getDecorView(), WebView.class);
        assertEquals(server.baseUrl() + "api/v2/aboutus", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void typeTilesAskForASignedInUserWithACompleteProfile() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        RecyclerView types = home.findViewById(R.id.rv_types);
        types.getChildAt(0).performClick();
        // Without a signed-in user the tile starts the login screen, read from the application's
        // record of started activities.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        SignIn.as(server, "新用户", "13700000000");
        // The home screen is built again so it sees the new sign-in; a user signed in with only a
        // name and phone is sent to complete the profile.
        home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        types = home.findViewById(R.id.rv_types);
        types.getChildAt(0).performClick();
        assertEquals(CompleteUserInfoActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
