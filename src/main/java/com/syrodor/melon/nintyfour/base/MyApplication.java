/*
 * Keeps the running Application in a static field set in onCreate. The first call to getDaoSession
 * opens the greenDAO database story.db, and later calls reuse that session.
 */
package com.syrodor.melon.nintyfour.base;

import android.app.Application;

import com.syrodor.melon.nintyfour.greendao.DaoMaster;
import com.syrodor.melon.nintyfour.greendao.DaoSession;

/**
 * Application class: keeps the instance for code without a Context and opens the greenDAO
 * session on first use.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity starts, so getInstance returns null only if it is called before
        // Application.onCreate.
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "story.db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
