/*
 * Stores leave periods in the holiday table per employee and employer, with start and finish
 * times, paid flag and money, weekend counting and a norm. Beside the current
 * CREATE_HOLIDAY_TABLE_8 schema it holds the older schema and the statements that move old rows
 * into the new one. Reads use the COLUMNS projection, whose order the *_COLUMN index constants
 * follow, and findByTime returns the leaves overlapping a time range.
 */
package com.selmebex.workhours.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import javax.inject.Inject;

public class LeaveDb {

    private static final String DB_WRITING = "DB_WRITING Leave";
    private static final String DB_READING = "DB_READING Leave";

    public static final String HOLIDAY_TABLE_NAME = "holiday";
    public static final String KEY_HOLIDAY_ID = "_id";
    public static final String HOLIDAY_ID_OPTION = "INTEGER PRIMARY KEY AUTOINCREMENT";
    /**
     * The index constants 0 to 7 give each column's position in COLUMNS, so cursors from
     * findByTime can be read with them.
     */
    public static final int HOLIDAY_ID_COLUMN = 0;
    public static final String KEY_HOLIDAY_EMPLOYEE = "holiday_employee";
    public static final String HOLIDAY_EMPLOYEE_OPTION = "INTEGER";
    public static final int HOLIDAY_EMPLOYEE_COLUMN = 1;
    public static final String KEY_HOLIDAY_START = "holiday_start";
    public static final String KEY_HOLIDAY_START_OPTION = "INTEGER";
    public static final int KEY_HOLIDAY_START_COLUMN = 2;
    public static final String KEY_HOLIDAY_FINISH = "holiday_finish";
    public static final String KEY_HOLIDAY_FINISH_OPTION = "INTEGER";
    public static final int KEY_HOLIDAY_FINISH_COLUMN = 3;
    public static final String KEY_HOLIDAY_PAID = "holiday_paid";
    public static final String KEY_HOLIDAY_PAID_OPTION = "INTEGER";
    public static final int KEY_HOLIDAY_PAID_COLUMN = 4;
    public static final String KEY_HOLIDAY_MONEY = "holiday_paid_money";
    public static final String KEY_HOLIDAY_MONEY_OPTION = "INTEGER";
    public static final int KEY_HOLIDAY_MONEY_COLUMN = 5;
    public static final String KEY_HOLIDAY_COUNT_WEEKENDS = "count_weekends";
    public static final String KEY_HOLIDAY_COUNT_WEEKENDS_OPTION = "INTEGER";
    public static final int KEY_HOLIDAY_COUNT_WEEKENDS_COLUMN = 6;
    public static final String KEY_HOLIDAY_NORM = "holiday_norm";
    public static final String KEY_HOLIDAY_NORM_OPTION = "INTEGER";
    public static final int KEY_HOLIDAY_NORM_COLUMN = 7;

    /**
     * Older schema, without holiday_norm and employer_id.
     */
    public static final String CREATE_HOLIDAY_TABLE = "CREATE TABLE " + HOLIDAY_TABLE_NAME + "(" +
            KEY_HOLIDAY_ID + " " + HOLIDAY_ID_OPTION + ", " +
            KEY_HOLIDAY_EMPLOYEE + " " + HOLIDAY_EMPLOYEE_OPTION + ", " +
            KEY_HOLIDAY_START + " " + KEY_HOLIDAY_START_OPTION + ", " +
            KEY_HOLIDAY_FINISH + " " + KEY_HOLIDAY_FINISH_OPTION + "," +
            KEY_HOLIDAY_PAID + " " + KEY_HOLIDAY_PAID_OPTION + "," +
            KEY_HOLIDAY_MONEY + " " + KEY_HOLIDAY_MONEY_OPTION + "," +
            KEY_HOLIDAY_COUNT_WEEKENDS + " " + KEY_HOLIDAY_COUNT_WEEKENDS_OPTION +
            ");";

    /**
     * Current schema: adds holiday_norm and a NOT NULL employer_id.
     */
    public static final String CREATE_HOLIDAY_TABLE_8 = "CREATE TABLE " + HOLIDAY_TABLE_NAME + "(" +
            KEY_HOLIDAY_ID + " " + HOLIDAY_ID_OPTION + ", " +
            KEY_HOLIDAY_EMPLOYEE + " " + HOLIDAY_EMPLOYEE_OPTION + ", " +
            KEY_HOLIDAY_START + " " + KEY_HOLIDAY_START_OPTION + ", " +
            KEY_HOLIDAY_FINISH + " " + KEY_HOLIDAY_FINISH_OPTION + "," +
            KEY_HOLIDAY_PAID + " " + KEY_HOLIDAY_PAID_OPTION + "," +
            KEY_HOLIDAY_MONEY + " " + KEY_HOLIDAY_MONEY_OPTION + "," +
            KEY_HOLIDAY_COUNT_WEEKENDS + " " + KEY_HOLIDAY_COUNT_WEEKENDS_OPTION + "," +
            KEY_HOLIDAY_NORM + " " + KEY_HOLIDAY_NORM_OPTION + "," +
            "employer_id INTEGER NOT NULL" +
            ");";

    /**
     * Renaming frees the holiday name for CREATE_HOLIDAY_TABLE_8; then
     * COPY_DATA_FROM_TEMP_HOLIDAY_BEFORE_8_TO_HOLIDAY_8 moves rows across and
     * DROP_TEMP_HOLIDAY_BEFORE_8 removes the old table. The copy must run before the drop or old
     * rows are lost.
     */
    public static final String ALTER_TABLE_HOLIDAY_TABLE_BEFORE_8 = "ALTER TABLE " + HOLIDAY_TABLE_NAME + " RENAME TO TEMP_HOLIDAY_BEFORE_8;";


    /**
     * employer_id is not in this list, so cursors from findByTime do not carry it.
     */
    public static final String[] COLUMNS = new String[]{KEY_HOLIDAY_ID, KEY_HOLIDAY_EMPLOYEE, KEY_HOLIDAY_START, KEY_HOLIDAY_FINISH,
            KEY_HOLIDAY_PAID, KEY_HOLIDAY_MONEY, KEY_HOLIDAY_COUNT_WEEKENDS, KEY_HOLIDAY_NORM};

    /**
     * Old rows keep their _id and get holiday_norm -1 and employer_id 1 as constants, since the
     * old table has neither column.
     */
    public static final String COPY_DATA_FROM_TEMP_HOLIDAY_BEFORE_8_TO_HOLIDAY_8 = "INSERT INTO " + HOLIDAY_TABLE_NAME + " (_id, holiday_employee, holiday_start, holiday_finish, holiday_paid, holiday_paid_money, count_weekends, holiday_norm, employer_id) " +
            " SELECT _id, holiday_employee, holiday_start, holiday_finish, holiday_paid, holiday_paid_money, count_weekends, -1, 1 FROM TEMP_HOLIDAY_BEFORE_8;";

    /**
     * IF EXISTS lets this run even when no temp table is left.
     */
    public static final String DROP_TEMP_HOLIDAY_BEFORE_8 = "DROP TABLE IF EXISTS TEMP_HOLIDAY_BEFORE_8";

    /**
     * Adds employer_id in place; SQLite needs the DEFAULT 1 to add a NOT NULL column, and existing
     * rows take that value.
     */
    public static final String ADD_EMPLOYER_ID_COLUMN = "ALTER TABLE " + HOLIDAY_TABLE_NAME + " ADD COLUMN employer_id INTEGER NOT NULL DEFAULT 1";

    @Inject
    LeaveDb(DataBaseAdapter dataBaseAdapter) {
        this.db = dataBaseAdapter.dataBase();
    }

    /**
     * Set once in the constructor from the adapter.
     */
    private final SQLiteDatabase db;

    /**
     * Returns the new row id, or -1 if the insert fails; countWeekends is stored as 1 or 0.
     */
    public long save(long employeeId, long holidayStart, long holidayFinish, int holidayPaid,
                     int holidayPaidMoney, boolean countWeekends, long holidayNorm, long employerId) {
        Log.d(DB_WRITING, "save");
        ContentValues cv = new ContentValues();
        cv.put(KEY_HOLIDAY_EMPLOYEE, employeeId);
        cv.put(KEY_HOLIDAY_START, holidayStart);
        cv.put(KEY_HOLIDAY_FINISH, holidayFinish);
        cv.put(KEY_HOLIDAY_PAID, holidayPaid);
        cv.put(KEY_HOLIDAY_MONEY, holidayPaidMoney);
        cv.put(KEY_HOLIDAY_COUNT_WEEKENDS, countWeekends ? 1 : 0);
        cv.put(KEY_HOLIDAY_NORM, holidayNorm);
        cv.put("employer_id", employerId);
        return db.insert(HOLIDAY_TABLE_NAME, null, cv);
    }

    /**
     * Changes dates, payment, weekends and norm of one leave; employee and employer stay as saved.
     * Returns rows changed, 0 when no leave has that id.
     */
    public long update(long leaveId, long timeStart, long timeFinish, int holidayPaid,
                       int holidayPaidMoney, boolean countWeekends, long holidayNorm) {
        Log.d(DB_WRITING, "update");
        String where = KEY_HOLIDAY_ID + "=" + leaveId;
        ContentValues cv = new ContentValues();
        cv.put(KEY_HOLIDAY_START, timeStart);
        cv.put(KEY_HOLIDAY_FINISH, timeFinish);
        cv.put(KEY_HOLIDAY_PAID, holidayPaid);
        cv.put(KEY_HOLIDAY_MONEY, holidayPaidMoney);
        cv.put(KEY_HOLIDAY_COUNT_WEEKENDS, countWeekends ? 1 : 0);
        cv.put(KEY_HOLIDAY_NORM, holidayNorm);
        return db.update(HOLIDAY_TABLE_NAME, cv, where, null);
    }

    /**
     * Only the holiday row goes; its leave_to_salary links are removed through
     * LeaveSalaryDb.deleteWithLeaveId.
     */
    public void delete(long leaveId) {
        Log.d(DB_WRITING, "delete");
        String where = KEY_HOLIDAY_ID + "=" + leaveId;
        db.delete(HOLIDAY_TABLE_NAME, where, null);
    }

    // leaves of the employer that overlap the given time range
    public Cursor findByTime(long startTime, long finishTime, long employerId) {
        Log.d(DB_READING, "findByTime");
        // Four OR'd cases with inclusive bounds, grouped because AND binds tighter than OR: leave
        // inside the range, leave starting in it and ending after, range inside the leave, range
        // starting inside the leave. For range 100–200, leave 150–300 matches the second case,
        // 50–120 the fourth, 200–300 the second since 200 >= 200, and 210–300 none.
        String where = "employer_id = " + employerId + " AND (" + startTime + "<=" + KEY_HOLIDAY_START + " AND " + finishTime + ">=" + KEY_HOLIDAY_FINISH + " OR " +
                startTime + "<=" + KEY_HOLIDAY_START + " AND " + finishTime + ">=" + KEY_HOLIDAY_START + " AND " + finishTime + "<=" + KEY_HOLIDAY_FINISH + " OR " +
                startTime + ">=" + KEY_HOLIDAY_START + " AND " + finishTime + "<=" + KEY_HOLIDAY_FINISH + " OR " +
                startTime + ">=" + KEY_HOLIDAY_START + " AND " + startTime + "<=" + KEY_HOLIDAY_FINISH + ")";
        // No ordering is given, so row order is not fixed.
        return db.query(HOLIDAY_TABLE_NAME, COLUMNS, where, null, null, null, null);
    }

}
