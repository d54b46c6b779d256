/*
 * Stores clock-in and clock-out records in the logs table, with start (ins) and end (outs) times
 * and an employer id, and reads them back joined to salary rows. Each read joins two SELECTs with
 * UNION ALL: logs linked through log_to_salary take that salary, and unlinked logs take salarys
 * rows with default_stage = 1. A record whose outs is 0 counts as unfinished. The temp-table
 * statements rebuild an older logs table, giving every row employer_id 1.
 */
package com.selmebex.workhours.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import javax.inject.Inject;

public class LogDb {

    private static final String DB_WRITING = "DB_WRITING Log";
    private static final String DB_READING = "DB_READING Log";

    public static final String LOG_TABLE_NAME = "logs";
    public static final String KEY_LOG_ID = "_id";
    public static final String KEY_LOG_IN = "ins";
    public static final String KEY_LOG_OUT = "outs";
    public static final String LOG_ID_OPTION = "INTEGER PRIMARY KEY AUTOINCREMENT";
    public static final String LOG_IN_OPTION = "INTEGER";
    public static final String LOG_OUT_OPTION = "INTEGER";
    /**
     * The column order _id, ins, outs, employer_id must stay: the union queries select logs.* in
     * their second branch and line it up by position with the four aliased columns of the first.
     */
    public static final String CREATE_LOG_TABLE = "CREATE TABLE " + LOG_TABLE_NAME + "(" +
            KEY_LOG_ID + " " + LOG_ID_OPTION + ", " +
            KEY_LOG_IN + " " + LOG_IN_OPTION + ", " +
            KEY_LOG_OUT + " " + LOG_OUT_OPTION + ", " +
            "employer_id INTEGER NON NULL" +
            ");";

    public static final String CREATE_LOG_TEMP_TABLE = "CREATE TABLE logs_temp" + "(" +
            KEY_LOG_ID + " " + LOG_ID_OPTION + ", " +
            KEY_LOG_IN + " " + LOG_IN_OPTION + ", " +
            KEY_LOG_OUT + " " + LOG_OUT_OPTION + ", " +
            "employer_id INTEGER NON NULL" +
            ");";

    /**
     * Run in order: CREATE_LOG_TEMP_TABLE, this copy, DROP_LOGS, then RENAME_LOGS_TEMP_TO_LOGS;
     * dropping before the copy would lose the records. Each copied row keeps its _id and gets
     * employer_id 1.
     */
    public static final String COPY_DATA_TO_TEMP_LOGS = "INSERT INTO logs_temp (" + KEY_LOG_ID + ", " + KEY_LOG_IN + ", " + KEY_LOG_OUT + ", employer_id) " +
            "SELECT " + KEY_LOG_ID + ", " + KEY_LOG_IN + ", " + KEY_LOG_OUT + ", 1 FROM logs;";

    public static final String DROP_LOGS = "DROP TABLE logs;";
    public static final String RENAME_LOGS_TEMP_TO_LOGS = "ALTER TABLE logs_temp RENAME TO logs;";

    /**
     * Positions of _id, ins and outs; the union queries keep these first three positions, named
     * log_id, ins and outs.
     */
    public static final int LOG_ID_COLUMN = 0;
    public static final int LOG_IN_COLUMN = 1;
    public static final int LOG_OUT_COLUMN = 2;

    private final SQLiteDatabase db;

    @Inject
    public LogDb(DataBaseAdapter dataBaseAdapter) {
        db = dataBaseAdapter.dataBase();
    }

    // logs linked to a salary use that salary, the rest fall back to the default salary stage
    public Cursor findEmployerAndByTime(long employerId, long fromTime, long toTime) {
        Log.d(DB_READING, "findByTime");
        // The range test is on ins only and inclusive: with fromTime 100 and toTime 200, logs
        // starting at 100 or 200 are returned, and one starting at 90 and ending at 150 is not.
        // The four %d slots take fromTime and toTime once per branch. Result column names come
        // from the first SELECT, so both branches read as log_id, ins, outs, log_employer_id, then
        // the salarys columns.
        final String statement = String.format("SELECT " +
                        "logs._id as log_id, " +
                        "logs.ins as ins, " +
                        "logs.outs as outs, " +
                        "logs.employer_id as log_employer_id, " +
                        "salarys.* " +
                        "FROM logs" +
                        " INNER JOIN log_to_salary ON logs._id = log_to_salary.log_id" +
                        " INNER JOIN salarys ON salarys._id = log_to_salary.salary_id" +
                        " WHERE logs.ins >= %d AND logs.ins <= %d" +
                        " AND logs.employer_id = " + employerId +
                        " UNION ALL " +
                        "SELECT logs.*, salarys.*" +
                        " FROM logs INNER JOIN salarys ON salarys.default_stage = 1" +
                        " WHERE logs.ins >= %d AND logs.ins <= %d" +
                        " AND NOT EXISTS(" +
                        "SELECT 1 FROM logs as l INNER JOIN log_to_salary ON logs._id = log_to_salary.log_id" +
                        " where l._id = logs._id)" +
                        " AND logs.employer_id = " + employerId,
                fromTime, toTime, fromTime, toTime);
        return db.rawQuery(statement, new String[]{});
    }

    public Cursor lastLog(long employerId) {
        Log.d(DB_READING, "getLastLog");
        // At most one row comes back, because ORDER BY and LIMIT apply to the whole union: the
        // employer's log with the latest ins, linked or not. The cursor is empty when the employer
        // has no logs.
        final String statement = "SELECT " +
                "logs._id as log_id, " +
                "logs.ins as ins, " +
                "logs.outs as outs, " +
                "logs.employer_id as log_employer_id, " +
                "salarys.* " +
                "FROM logs" +
                " INNER JOIN log_to_salary ON logs._id = log_to_salary.log_id" +
                " INNER JOIN salarys ON salarys._id = log_to_salary.salary_id " +
                String.format("WHERE logs.employer_id = %s ", employerId) +
                "UNION ALL " +
                "SELECT logs.*, salarys.*" +
                " FROM logs INNER JOIN salarys ON salarys.default_stage = 1" +
                " WHERE NOT EXISTS(" +
                "SELECT 1 FROM log_to_salary" +
                " WHERE logs._id = log_to_salary.log_id) AND " +
                String.format("logs.employer_id = %s ", employerId) +
                "ORDER BY logs.ins DESC limit 1";
        return db.rawQuery(statement, new String[]{});
    }

    public Cursor findLastUnFinished(long employerId) {
        Log.d(DB_READING, "findLastUnFinished");
        // outs = 0 marks an unfinished log. With no ORDER BY or LIMIT, every unfinished log of the
        // employer is returned, in no fixed order.
        final String statement = "SELECT " +
                "logs._id as log_id, " +
                "logs.ins as ins, " +
                "logs.outs as outs, " +
                "logs.employer_id as log_employer_id, " +
                "salarys.* " +
                "FROM logs" +
                " INNER JOIN log_to_salary ON logs._id = log_to_salary.log_id" +
                " INNER JOIN salarys ON salarys._id = log_to_salary.salary_id" +
                " WHERE logs.outs = 0 " +
                String.format("AND logs.employer_id = %s ", employerId) +
                "UNION ALL " +
                "SELECT logs.*, salarys.*" +
                " FROM logs INNER JOIN salarys ON salarys.default_stage = 1" +
                " WHERE logs.outs = 0" +
                " AND NOT EXISTS(" +
                "SELECT 1 FROM logs as l INNER JOIN log_to_salary ON logs._id = log_to_salary.log_id) " +
                String.format("AND logs.employer_id = %s ", employerId);
        return db.rawQuery(statement, new String[]{});
    }

    /**
     * Returns the new row id, or -1 on failure; a toTime of 0 stores an open record that
     * findLastUnFinished will return.
     */
    public long save(long fromTime, long toTime, long employerId) {
        Log.d(DB_WRITING, "save");
        ContentValues cv = new ContentValues();
        cv.put(KEY_LOG_IN, fromTime);
        cv.put(KEY_LOG_OUT, toTime);
        cv.put("employer_id", employerId);
        return db.insert(LOG_TABLE_NAME, null, cv);
    }

    /**
     * Overwrites ins, outs and employer_id of the record by id; an unknown id changes no row, and
     * log_to_salary links are left as they are.
     */
    public void update(long timeId, long fromTime, long toTime, long employerId) {
        Log.d(DB_WRITING, "update");
        String where = KEY_LOG_ID + " = " + timeId;
        ContentValues cv = new ContentValues();
        cv.put(KEY_LOG_IN, fromTime);
        cv.put(KEY_LOG_OUT, toTime);
        cv.put("employer_id", employerId);
        db.update(LOG_TABLE_NAME, cv, where, null);
    }

    /**
     * Only the logs row is deleted; any log_to_salary row for it stays.
     */
    public void deleteLog(long timeId) {
        Log.d(DB_WRITING, "deleteLog");
        String where = KEY_LOG_ID + " = " + timeId;
        db.delete(LOG_TABLE_NAME, where, null);
    }

}
