package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBeanDao;

import javax.inject.Inject;

/**
 * The cached users (table of UserInfoBeanDao), one row per user id.
 */
public class UserInfoBeanGreenDaoImpl {
    private final UserInfoBeanDao mUserInfoBeanDao;

    @Inject
    public UserInfoBeanGreenDaoImpl(Application context) {
        mUserInfoBeanDao = ((AppApplication) context).getAppComponent().daoSession().getUserInfoBeanDao();
    }

    /**
     * Stores the user, replacing the cached one with the same id.
     */
    public long insertOrReplace(UserInfoBean newData) {
        return mUserInfoBeanDao.insertOrReplace(newData);
    }

    /**
     * The cached user with this id, null when there is none.
     */
    public UserInfoBean getSingleDataFromCache(Long primaryKey) {
        return primaryKey == null ? null : mUserInfoBeanDao.load(primaryKey);
    }
}
