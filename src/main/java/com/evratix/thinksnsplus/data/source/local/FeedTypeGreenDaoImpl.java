package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The local cache of FeedTypes: nothing in the app reads or writes it.
 */
public class FeedTypeGreenDaoImpl {
    @Inject
    public FeedTypeGreenDaoImpl(Application context) {
    }
}
