package com.evratix.commonconfig.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * In a full-screen or translucent-status activity the window is not resized when the soft
 * keyboard shows (Android issue 5497), so the keyboard covers the fields. This keeps the content
 * view's height at what is visible above the keyboard.
 */
public final class AndroidBug5497Workaround {
    private final ViewGroup mContent;
    private final View mChild;
    private int mUsableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        mContent = activity.findViewById(android.R.id.content);
        mChild = mContent.getChildAt(0);
        mChild.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeChild);
    }

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private void resizeChild() {
        Rect visible = new Rect();
        mChild.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        mContent.getLocationOnScreen(location);
        int usableHeight = visible.bottom - location[1];
        if (usableHeight != mUsableHeightPrevious) {
            mChild.getLayoutParams().height = usableHeight;
            mChild.requestLayout();
            mUsableHeightPrevious = usableHeight;
        }
    }
}
