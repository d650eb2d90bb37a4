/*
 * Tests how publishing starts: the chooser rows, the form each row opens, and where the publish
 * button sends signed-out users and users with incomplete profiles. The first test drives the
 * screens through CreateProjectFlow, whose constructor routes RxJava's computation scheduler to
 * its test clock, and tearDown restores the default hooks.
 */
package com.evratix.thinksnsplus.modules.project.create;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.test.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab's publish button opens the project categories; each category, and each kind of the
 * secondary market, opens its own form.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseProjectTypeTest {

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * Taps the row, pops the intent it started and strips everything up to the last dot, so
     * .create.CreateYijiActivity gives CreateYijiActivity. Because the intent is popped, a later
     * call never reads an earlier one.
     */
    private static String opened(CreateProjectFlow flow, Activity chooser, String row) {
        flow.tapRow(chooser, row);
        Intent next = shadowOf(chooser).getNextStartedActivity();
        return next.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    @Test
    public void eachCategoryAndEachSecondaryKindOpensItsForm() {
        CreateProjectFlow flow = new CreateProjectFlow();
        Activity chooser = flow.chooser();
        assertEquals("ChooseProjectTypeActivity", chooser.getClass().getSimpleName());
        // titles joins the row titles in list order with commas.
        assertEquals("二级市场,一级股权,资金信息,资源信息", CreateProjectFlow.titles(chooser));
        assertEquals("CreateYijiActivity", opened(flow, chooser, "一级股权"));
        assertEquals("CreateMoneyInfoActivity", opened(flow, chooser, "资金信息"));
        assertEquals("CreateSourceInfoActivity", opened(flow, chooser, "资源信息"));

        // 二级市场 leads to a second chooser rather than a form, so that chooser is built and its rows
        // are tapped in turn.
        flow.tapRow(chooser, "二级市场");
        Activity secondary = CreateProjectFlow.follow(chooser);
        assertEquals("大宗减持,定增项目,并购重组,质押融资,可转债,壳资源", CreateProjectFlow.titles(secondary));
        assertEquals("CreateBulkReductionActivity", opened(flow, secondary, "大宗减持"));
        assertEquals("CreateDingzengActivity", opened(flow, secondary, "定增项目"));
        assertEquals("CreateBinggouActivity", opened(flow, secondary, "并购重组"));
        assertEquals("CreatePledgeActivity", opened(flow, secondary, "质押融资"));
        assertEquals("CreateConvertBondsActivity", opened(flow, secondary, "可转债"));
        assertEquals("CreateShellActivity", opened(flow, secondary, "壳资源"));
    }

    @Test
    public void publishingAsksASignedOutUserToSignInAndAnIncompleteProfileToBeCompleted() throws InterruptedException {
        // This test does not use CreateProjectFlow, so the button's one-tap-a-second throttle runs
        // on real time.
        StubServer server = StubServer.get();
        server.reset();
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        home.findViewById(R.id.iv_home_send).performClick();
        // After reset nobody is signed in, so the tap starts the login screen.
        assertEquals("LoginActivity", shadowOf(app).getNextStartedActivity().getComponent().getShortClassName().replaceFirst(".*\\.", ""));

        SignIn.as(server, "李四", "13800000008");
        Thread.sleep(1100); // the button takes one tap a second
        home.findViewById(R.id.iv_home_send).performClick();
        // A user signed in with SignIn.as has no completed profile, so the second tap starts the
        // profile form instead of the chooser.
        assertEquals("CompleteUserInfoActivity", shadowOf(app).getNextStartedActivity().getComponent().getShortClassName().replaceFirst(".*\\.", ""));
    }
}
