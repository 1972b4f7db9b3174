package com.peldevik.days.util;

import android.content.Context;

import com.peldevik.days.gen.DaoMaster;
import com.peldevik.days.gen.DaoSession;

/**
 * 数据库管理类：one greenDAO database and one session for the whole app, shared by every
 * *DaoUtils helper.
 */
public class DaoManager {
    private static final String DB_NAME = "days.db";

    /**
     * volatile, so the double-checked getInstance never hands another thread a half-built manager.
     */
    private static volatile DaoManager manager;

    private Context context;
    private DaoSession daoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (manager == null) {
            synchronized (DaoManager.class) {
                if (manager == null) {
                    manager = new DaoManager();
                }
            }
        }
        return manager;
    }

    /**
     * Called by every helper's constructor; only the first call keeps its context (the application
     * context, so no activity is held).
     */
    public void init(Context context) {
        // Later calls are ignored, whatever context they pass.
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    //数据库在第一次取session时打开，之后一直复用
    public synchronized DaoSession getDaoSession() {
        // synchronized, so two threads cannot open the database twice. init must have run first,
        // because the helper opens the file through the stored context.
        if (daoSession == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
