/* Stand-in for LiuhaiScreenTools (com.zhiqi.liuhaitools, not served by any registry): the height
 * of a display cutout (notch) and a window laid out into it. */
package com.zhiqi.liuhaitools;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

public class LiuhaiScreenTools {
    private static final LiuhaiScreenTools INSTANCE = new LiuhaiScreenTools();

    public static LiuhaiScreenTools getInstance() {
        return INSTANCE;
    }

    /** The cutout's top inset from the window's insets; 0 below API 28, before the window is attached, or with no cutout. */
    public int getLiuhaiHeight(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /** Lets the activity's window draw under the status bar and into the cutout at the short edges. */
    public void setFullscreenWindow(Window window, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
