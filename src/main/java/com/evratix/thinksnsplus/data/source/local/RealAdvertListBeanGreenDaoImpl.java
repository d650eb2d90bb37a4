/*
 * Keeps the advert list in the local greenDAO database. The constructor fetches the DAO once from
 * the app's shared DaoSession, reads return the whole table, and each save swaps the old rows for
 * the new list.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBeanDao;

import java.util.List;

import javax.inject.Inject;

/**
 * The cached adverts (table of RealAdvertListBeanDao).
 */
public class RealAdvertListBeanGreenDaoImpl {
    private final RealAdvertListBeanDao mRealAdvertListBeanDao;

    @Inject
    public RealAdvertListBeanGreenDaoImpl(Application context) {
        mRealAdvertListBeanDao = ((AppApplication) context).getAppComponent().daoSession().getRealAdvertListBeanDao();
    }

    /**
     * Every cached advert.
     */
    public List<RealAdvertListBean> getMultiDataFromCache() {
        return mRealAdvertListBeanDao.loadAll();
    }

    /**
     * Replaces the cached adverts with these.
     */
    public void saveMultiData(List<RealAdvertListBean> adverts) {
        // The delete is not part of the insert's transaction: the table is emptied first and then
        // filled in one transaction, so saving an empty list leaves no adverts cached.
        mRealAdvertListBeanDao.deleteAll();
        mRealAdvertListBeanDao.insertOrReplaceInTx(adverts);
    }
}
