package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The local cache of SystemConversationBeans: nothing in the app reads or writes it.
 */
public class SystemConversationBeanGreenDaoImpl {
    @Inject
    public SystemConversationBeanGreenDaoImpl(Application context) {
    }
}
