package com.evratix.thinksnsplus.modules.project.create;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;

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
        assertEquals("二级市场,一级股权,资金信息,资源信息", CreateProjectFlow.titles(chooser));
        assertEquals("CreateYijiActivity", opened(flow, chooser, "一级股权"));
        assertEquals("CreateMoneyInfoActivity", opened(flow, chooser, "资金信息"));
        assertEquals("CreateSourceInfoActivity", opened(flow, chooser, "资源信息"));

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
}
