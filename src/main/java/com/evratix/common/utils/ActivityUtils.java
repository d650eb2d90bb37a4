/*
 * Adds a fragment to an activity's container in one transaction.
 */
package com.evratix.common.utils;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Fragment transactions of the screens.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, @IdRes int frameId) {
        // commit() only schedules the transaction, so the fragment is not attached yet when this
        // returns.
        fragmentManager.beginTransaction().add(frameId, fragment).commit();
    }
}
