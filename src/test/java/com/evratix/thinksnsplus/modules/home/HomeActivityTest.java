package com.evratix.thinksnsplus.modules.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherFromTheManifestShowsTheHomeTabs() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppApplication);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        TextView first = home.findViewById(R.id.tv_home);
        TextView mine = home.findViewById(R.id.tv_mine);
        assertEquals("首页", first.getText().toString());
        assertTrue(first.isSelected());

        mine.performClick();
        assertTrue(mine.isSelected());
        assertFalse(first.isSelected());
    }
}
