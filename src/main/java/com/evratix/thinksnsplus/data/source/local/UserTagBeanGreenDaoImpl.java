package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The local cache of UserTagBeans: nothing in the app reads or writes it.
 */
public class UserTagBeanGreenDaoImpl {
    @Inject
    public UserTagBeanGreenDaoImpl(Application context) {
    }
}
