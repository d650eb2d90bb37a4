package com.evratix.common.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * Small helpers of the screens.
 */
public final class UIUtils {
    private static final long FAST_CLICK_INTERVAL = 500;
    private static long sLastClickTime;

    private UIUtils() {
    }

    /**
     * A drawable resource with its bounds set to its own size, ready for setCompoundDrawables.
     */
    public static Drawable getCompoundDrawables(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes).mutate();
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /**
     * The same, painted in color (a colour value).
     */
    public static Drawable getCompoundDrawables(Context context, int drawableRes, int color) {
        Drawable drawable = getCompoundDrawables(context, drawableRes);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /**
     * True when the last click that was let through came less than half a second ago.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - sLastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
