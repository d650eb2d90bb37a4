/*
 * Declares the database's schema version and its two tables, and opens sessions over one Database.
 * The constructor registers both DAO classes with AbstractDaoMaster, which fills the daoConfigMap
 * that each newSession passes to DaoSession. createAllTables and dropAllTables touch the same two
 * tables, and OpenHelper calls them when the database is created or upgraded.
 */
package com.evratix.thinksnsplus.data.beans;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The app's cache database: its tables (UserInfoBeanDao, RealAdvertListBeanDao) and its sessions,
 * in greenDAO's generated style.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * OpenHelper hands this to the platform; raising it makes onUpgrade run on existing databases,
     * which drops every stored row.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        UserInfoBeanDao.createTable(db, ifNotExists);
        RealAdvertListBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        UserInfoBeanDao.dropTable(db, ifExists);
        RealAdvertListBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserInfoBeanDao.class);
        registerDaoClass(RealAdvertListBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope keeps an identity map per session, so loading the same key twice in one
        // session returns one object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables in a new database; an older schema is a cache, so it is dropped and made
     * again.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
