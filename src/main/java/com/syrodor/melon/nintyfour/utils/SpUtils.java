/*
 * A stateless singleton over the application's "config" preferences. Every call looks the
 * SharedPreferences up again through MyApplication, so MyApplication must already exist. Writes
 * use apply, so later reads see them at once while the disk write happens in the background.
 */
package com.syrodor.melon.nintyfour.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrodor.melon.nintyfour.base.MyApplication;

/**
 * String preferences of the app, read from the application's "config" file on each call.
 */
public class SpUtils {
    private static SpUtils instance;

    /**
     * Key names in the file; LOGINSTATE holds the strings "true" or "false", which is why
     * LoginUtils compares strings.
     */
    public static class PrefKey {
        public static final String USERID = "userid";
        public static final String LOGINSTATE = "loginstate";
        public static final String USERNAME = "username";
        public static final String USERTOKEN = "usertoken";
        public static final String SCNUM = "scnum";
        public static final String FBNUM = "fbnum";
        public static final String ALTERNATEURL = "alternateurl";
    }

    /**
     * Holds no state, so the lazy single instance only saves allocations.
     */
    public static SpUtils getInstance() {
        if (instance == null) {
            instance = new SpUtils();
        }
        return instance;
    }

    private SharedPreferences getPreferences() {
        // Android keeps one SharedPreferences object per file name in a process, so repeated
        // lookups return the same cached data.
        return MyApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        return getPreferences().getString(key, def);
    }

    public void putString(String key, String value) {
        // apply reports no result; a failed disk write is not seen here.
        getPreferences().edit().putString(key, value).apply();
    }

    public void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }
}
