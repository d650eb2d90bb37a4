/*
 * Resolves colour resources against the application context, so callers need no context of their
 * own.
 */
package com.evratix.common.utils;

import android.support.v4.content.ContextCompat;

import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The app's colours, read from its resources.
 */
public final class SkinUtils {
    private SkinUtils() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(AppApplication.getContext(), colorRes);
    }
}
