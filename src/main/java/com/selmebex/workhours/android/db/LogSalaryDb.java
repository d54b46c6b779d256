/*
 * Stores links between log rows and salary rows in the log_to_salary table, each row holding one
 * log_id and one salary_id. Every method works through the SQLiteDatabase taken from the injected
 * DataBaseAdapter at construction. Reads return cursors that the caller must close, and writes
 * return nothing. Lookups and updates go by log id, and deletions go by either side of the link.
 */
package com.selmebex.workhours.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import javax.inject.Inject;

public class LogSalaryDb {
    private static final String DB_READING = "DB_READING LogSalary";
    private static final String DB_WRITING = "DB_WRITING LogSalary";

    private static final String TABLE_NAME = "log_to_salary";

    public static final String ID = "_id";
    public static final String LOG = "log_id";
    public static final String SALARY = "salary_id";
    public static final String INTEGER = "INTEGER";

    public static final String ID_OPTION = INTEGER + " PRIMARY KEY AUTOINCREMENT";

    /**
     * These indices follow the order of COLUMNS, so they hold for cursors returned by findByLog.
     */
    public static final int ID_COLUMN = 0;
    public static final int LOG_COLUMN = 1;
    public static final int SALARY_COLUMN = 2;

    public static final String[] COLUMNS = {ID, LOG, SALARY};

    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME
            + "(" +
            ID + " " + ID_OPTION + ", " +
            LOG + " " + INTEGER + ", " +
            SALARY + " " + INTEGER +
            ");";

    private final SQLiteDatabase db;

    @Inject
    public LogSalaryDb(DataBaseAdapter db) {
        this.db = db.dataBase();
    }

    public Cursor findByLog(Long logId){
        Log.d(DB_READING, "findByLog");
        // No uniqueness is declared on log_id, so the cursor may hold several links for one log. A
        // null logId builds the clause "log_id=null", which matches no row.
        String where = LOG + "=" + logId;
        return db.query(TABLE_NAME,COLUMNS,where,null,null,null,null);
    }

    public void create(Long logId, Long salaryId){
        Log.d(DB_WRITING, "create");
        ContentValues values = getContentValues(logId, salaryId);
        db.insert(TABLE_NAME, null, values);
    }

    public void update(Long logId, Long salaryId){
        Log.d(DB_WRITING, "update");
        // Rewrites both columns of every row linked to this log. When no link exists nothing is
        // inserted, so the first link for a log has to come from create.
        String where = LOG + "=" + logId;
        ContentValues values = getContentValues(logId, salaryId);
        db.update(TABLE_NAME,values, where, null);
    }

    public void deleteWithSalaryId(Long salaryId){
        Log.d(DB_WRITING, "deleteWithSalaryId");
        String where = SALARY + "=" + salaryId;
        db.delete(TABLE_NAME,where, null);
    }

    public void deleteWithLogId(Long logId){
        Log.d(DB_WRITING, "deleteWithLogId");
        String where = LOG + "=" + logId;
        db.delete(TABLE_NAME,where, null);
    }

    private ContentValues getContentValues(Long logId, Long salaryId) {
        ContentValues values = new ContentValues();
        values.put(LOG, logId);
        values.put(SALARY, salaryId);
        return values;
    }
}
