package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The local cache of DigedBeans: nothing in the app reads or writes it.
 */
public class DigedBeanGreenDaoImpl {
    @Inject
    public DigedBeanGreenDaoImpl(Application context) {
    }
}
