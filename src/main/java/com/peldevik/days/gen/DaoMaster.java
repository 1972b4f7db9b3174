package com.peldevik.days.gen;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 1): knows all DAOs.
 * Written by hand in the generated style; it registers the three DAOs that DaoSession looks up.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Changing this needs an upgrade step in OpenHelper, which defines none.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        CommemorateModelDao.createTable(db, ifNotExists);
        ClassMeunModelDao.createTable(db, ifNotExists);
        WishModelDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each DAO must be registered here to get a DaoConfig in daoConfigMap, which is where
        // DaoSession looks it up.
        registerDaoClass(CommemorateModelDao.class);
        registerDaoClass(ClassMeunModelDao.class);
        registerDaoClass(WishModelDao.class);
    }

    public DaoSession newSession() {
        // The Session scope hands back the same object for the same row within one session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     * There is only schema version 1, so no upgrade step is defined and stored rows are never
     * dropped.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate runs only for a new database, so the tables cannot exist yet.
            createAllTables(db, false);
        }
    }
}
