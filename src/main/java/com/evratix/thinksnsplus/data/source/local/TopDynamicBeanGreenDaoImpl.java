package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The local cache of TopDynamicBeans: nothing in the app reads or writes it.
 */
public class TopDynamicBeanGreenDaoImpl {
    @Inject
    public TopDynamicBeanGreenDaoImpl(Application context) {
    }
}
