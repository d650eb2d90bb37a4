package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The local cache of DynamicToolBeans: nothing in the app reads or writes it.
 */
public class DynamicToolBeanGreenDaoImpl {
    @Inject
    public DynamicToolBeanGreenDaoImpl(Application context) {
    }
}
