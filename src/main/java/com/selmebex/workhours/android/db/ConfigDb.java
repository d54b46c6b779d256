/*
 * Keeps JSON configuration strings in the config table at fixed row ids: 1 for app settings and 2
 * for profile settings. The save methods upsert those rows. The fetch methods return cursors
 * holding _id and json, which stay empty until the matching save has run; fetchOld reads every row
 * without a filter.
 */
package com.selmebex.workhours.android.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import javax.inject.Inject;

public class ConfigDb {

    public static final String CONFIG_TABLE_NAME = "config";

    public static final String KEY_CONFIG_ID = "_id";
    public static final String KEY_CONFIG_JSON = "json";

    public static final int CONFIG_ID_COLUMN = 0;
    public static final int CONFIG_JSON_COLUMN = 1;

    public static final String CONFIG_ID_OPTION = "INTEGER PRIMARY KEY AUTOINCREMENT";
    public static final String CONFIG_JSON_OPTION = "TEXT";


    public static final String CREATE_CONFIG_TABLE = "CREATE TABLE "+ CONFIG_TABLE_NAME +"("+ KEY_CONFIG_ID +" "
            + CONFIG_ID_OPTION +", "+ KEY_CONFIG_JSON +" "+ CONFIG_JSON_OPTION +");";

    private final SQLiteDatabase db;
    private static final String DB_READING = "DB_READING Config";
    private static final String DB_WRITING = "DB_WRITING Config";

    @Inject
    ConfigDb(DataBaseAdapter dataBaseAdapter){
        db = dataBaseAdapter.dataBase();
    }

    public Cursor fetchOld(){
        Log.d(DB_READING, "fetchOld");
        String[] result_columns = new String[] {
                KEY_CONFIG_ID, KEY_CONFIG_JSON
        };

        return db.query(CONFIG_TABLE_NAME, result_columns, null, null, null, null, null);
    }

    public Cursor fetchApp(){
        Log.d(DB_READING, "fetchApp");
        String[] result_columns = new String[] {
                KEY_CONFIG_ID, KEY_CONFIG_JSON
        };

        // Row 1 is the one saveApp writes, so this cursor has at most one row.
        return db.query(CONFIG_TABLE_NAME, result_columns, "_id=1", null, null, null, null);
    }

    public Cursor fetchProfile(){
        Log.d(DB_READING, "fetchProfile");
        String[] result_columns = new String[] {
                KEY_CONFIG_ID, KEY_CONFIG_JSON
        };

        return db.query(CONFIG_TABLE_NAME, result_columns, "_id=2", null, null, null, null);
    }

    public void saveApp(String jsonConfig){
        Log.d(DB_WRITING, "saveApp");
        // INSERT OR REPLACE deletes an existing row 1 before inserting, so the table holds at most
        // one app row; binding the JSON as a ? argument keeps quotes in it from breaking the
        // statement.
        db.execSQL("INSERT OR REPLACE INTO "+ ConfigDb.CONFIG_TABLE_NAME +" ("+ ConfigDb.KEY_CONFIG_ID +", "+ ConfigDb.KEY_CONFIG_JSON +") VALUES(1, ?)", new Object[]{jsonConfig});
    }

    public void saveProfile(String jsonConfig){
        Log.d(DB_WRITING, "saveProfile");
        // Same upsert as saveApp, on row 2, which fetchProfile reads.
        db.execSQL("INSERT OR REPLACE INTO "+ ConfigDb.CONFIG_TABLE_NAME +" ("+ ConfigDb.KEY_CONFIG_ID +", "+ ConfigDb.KEY_CONFIG_JSON +") VALUES(2, ?)", new Object[]{jsonConfig});
    }

    public Cursor count(){
        // The cursor has one row with one column holding the row count, read with moveToFirst()
        // and getInt(0).
        return db.rawQuery("SELECT COUNT(*) FROM "+CONFIG_TABLE_NAME, new String[]{});
    }
}
