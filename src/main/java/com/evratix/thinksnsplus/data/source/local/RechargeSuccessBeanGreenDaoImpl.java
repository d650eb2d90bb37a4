package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The local cache of RechargeSuccessBeans: nothing in the app reads or writes it.
 */
public class RechargeSuccessBeanGreenDaoImpl {
    @Inject
    public RechargeSuccessBeanGreenDaoImpl(Application context) {
    }
}
