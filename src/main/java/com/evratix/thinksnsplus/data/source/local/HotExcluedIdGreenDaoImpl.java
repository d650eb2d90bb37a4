package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The local cache of HotExcluedIds: nothing in the app reads or writes it.
 */
public class HotExcluedIdGreenDaoImpl {
    @Inject
    public HotExcluedIdGreenDaoImpl(Application context) {
    }
}
