/*
 * Opens the SQLite file "Gold.db" at schema version 1 and, when the file is first created, makes a
 * User table with an auto-increment key, a name and a binary avatar column; getInstance shares one
 * helper.
 */
package com.syrodor.melon.nintyfour.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GoldDatabaseHelper extends SQLiteOpenHelper{
    private final  String createTableSql;
    private static GoldDatabaseHelper instance;
    /** * 构造函数 */
    public  GoldDatabaseHelper(Context context){
        super(context,"Gold.db",null,1);
        createTableSql="CREATE TABLE User (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "name VARCHAR2,"
                + "avatar BLOB)";
    }
    /**
     * The first call builds the helper with its context; later calls return that same helper and
     * ignore the context they pass.
     */
    public static GoldDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GoldDatabaseHelper(context);
        }
        return instance;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
