/*
 * Writes debug and error log lines under the one tag; String.valueOf writes a null message as the
 * text "null".
 */
package com.evratix.common.utils.log;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public final class LogUtils {
    private static final String TAG = "App";

    private LogUtils() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(Throwable throwable, String message) {
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
