package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The local cache of DynamicDetailBeans: nothing in the app reads or writes it.
 */
public class DynamicDetailBeanGreenDaoImpl {
    @Inject
    public DynamicDetailBeanGreenDaoImpl(Application context) {
    }
}
