package com.evratix.thinksnsplus.modules.home.main;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.project.Projects;
import com.evratix.thinksnsplus.modules.project.container.ProjectContainerActivity;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
    public void startCachesTheAdvertsAndTheHomeTabShowsTheBannerAndTheRecommendedProjects() {
        Projects.signIn(server);
        long publisher = Projects.publisher(server);
        long recommended = Projects.add(server, publisher, 1, "field_2", "智能医疗平台", "field_3", "A轮");
        JsonObject flag = new JsonObject();
        flag.addProperty("is_recommend", 1);
        server.store.update("projects", recommended, flag);
        Projects.add(server, publisher, 1, "field_2", "普通项目");

        Robolectric.buildActivity(HomeActivity.class, launcher).setup();
        RealAdvertListBeanGreenDaoImpl cache = AppApplication.AppComponentHolder.getAppComponent().realAdvertListBeanGreenDao();
        Wait.until("the adverts cached", () -> cache.getMultiDataFromCache().size() == 3);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        Banner banner = home.findViewById(R.id.banner_home_top);
        Wait.until("the banner of space 4", () -> "1/2".equals(((TextView) banner.getChildAt(1)).getText().toString()));
        banner.performClick();
        Intent advert = shadowOf(home).getNextStartedActivity();
        assertEquals("https://example.com/roadshow", advert.getDataString());

        Wait.until("the recommended list", () -> Projects.texts(home.findViewById(R.id.fl_main_fragment_container)).contains("智能医疗平台"));
        assertFalse(Projects.texts(home.findViewById(R.id.fl_main_fragment_container)).contains("普通项目"));

        RecyclerView types = home.findViewById(R.id.rv_types);
        types.getChildAt(1).performClick();
        Intent equity = shadowOf(home).getNextStartedActivity();
        assertEquals(ProjectContainerActivity.class.getName(), equity.getComponent().getClassName());
        assertEquals(1, equity.getIntExtra("bundle_project_type", 0));
    }
}
