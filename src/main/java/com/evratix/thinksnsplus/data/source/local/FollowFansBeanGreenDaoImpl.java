package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The local cache of FollowFansBeans: nothing in the app reads or writes it.
 */
public class FollowFansBeanGreenDaoImpl {
    @Inject
    public FollowFansBeanGreenDaoImpl(Application context) {
    }
}
