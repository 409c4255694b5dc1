/*
 * Keeps a context and the shared helper from GoldDatabaseHelper.getInstance, and runs no queries
 * itself.
 */
package com.syrodor.melon.nintyfour.db;

import android.content.Context;

public class UserDao {
    private Context context;
    private GoldDatabaseHelper database;

    public UserDao(Context context) {
        this.context = context;
        database = GoldDatabaseHelper.getInstance(context);
    }
}
