package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The local cache of DynamicCommentBeans: nothing in the app reads or writes it.
 */
public class DynamicCommentBeanGreenDaoImpl {
    @Inject
    public DynamicCommentBeanGreenDaoImpl(Application context) {
    }
}
