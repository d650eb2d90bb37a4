/*
 * Holds one DAO per table over a shared Database. The constructor copies each table's DaoConfig
 * from the map DaoMaster passes, gives the copy the requested identity scope, builds the DAO on it
 * and registers it by entity class, so AbstractDaoSession's generic methods can find it.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The DAOs of one open database (see DaoMaster), in greenDAO's generated style.
 */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig userInfoBeanDaoConfig;
    private final DaoConfig realAdvertListBeanDaoConfig;

    private final UserInfoBeanDao userInfoBeanDao;
    private final RealAdvertListBeanDao realAdvertListBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloned so this session's identity scope stays its own and DaoMaster's shared map is left
        // unchanged; a missing key would throw NullPointerException here.
        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        userInfoBeanDaoConfig.initIdentityScope(type);

        realAdvertListBeanDaoConfig = daoConfigMap.get(RealAdvertListBeanDao.class).clone();
        realAdvertListBeanDaoConfig.initIdentityScope(type);

        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);
        realAdvertListBeanDao = new RealAdvertListBeanDao(realAdvertListBeanDaoConfig, this);

        registerDao(UserInfoBean.class, userInfoBeanDao);
        registerDao(RealAdvertListBean.class, realAdvertListBeanDao);
    }

    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }

    public RealAdvertListBeanDao getRealAdvertListBeanDao() {
        return realAdvertListBeanDao;
    }
}
