package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The local cache of CircleListBeans: nothing in the app reads or writes it.
 */
public class CircleListBeanGreenDaoImpl {
    @Inject
    public CircleListBeanGreenDaoImpl(Application context) {
    }
}
