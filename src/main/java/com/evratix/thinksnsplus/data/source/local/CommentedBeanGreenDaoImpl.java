package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The local cache of CommentedBeans: nothing in the app reads or writes it.
 */
public class CommentedBeanGreenDaoImpl {
    @Inject
    public CommentedBeanGreenDaoImpl(Application context) {
    }
}
