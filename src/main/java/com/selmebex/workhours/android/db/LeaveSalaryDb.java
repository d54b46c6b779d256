/*
 * Keeps links between leaves and salaries in the leave_to_salary table, one row per pair holding a
 * leave_id and a salary_id. Rows are found, rewritten or deleted by either id, and create and
 * update share getContentValues so both write the same two columns.
 */
package com.selmebex.workhours.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import javax.inject.Inject;

public class LeaveSalaryDb {

    private static final String DB_WRITING = "DB_WRITING LeaveSalary";
    private static final String DB_READING = "DB_READING LeaveSalary";

    private static final String TABLE_NAME = "leave_to_salary";
    public static final String LEAVE_ID = "leave_id";
    public static final String SALARY = "salary_id";
    public static final String ID = "_id";
    public static final String INTEGER = "INTEGER";
    public static final String ID_OPTION = "INTEGER PRIMARY KEY AUTOINCREMENT";
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
            ID + " " + ID_OPTION + ", " +
            LEAVE_ID + " " + INTEGER + ", " +
            SALARY + " " + INTEGER +
            ");";
    public static final int ID_COLUMN = 0;
    public static final int LEAVE_ID_COLUMN = 1;
    public static final int SALARY_COLUMN = 2;
    /**
     * The order here must match ID_COLUMN, LEAVE_ID_COLUMN and SALARY_COLUMN.
     */
    public static final String[] COLUMNS = new String[]{ID, LEAVE_ID, SALARY};

    private final SQLiteDatabase db;

    @Inject
    public LeaveSalaryDb(DataBaseAdapter dataBaseAdapter) {
        db = dataBaseAdapter.dataBase();
    }

    /**
     * Returns each link row of the leave in COLUMNS order; a null leaveId gives "leave_id=null",
     * which SQL never counts as a match, so the cursor is empty.
     */
    public Cursor findByLeave(Long leaveId) {
        Log.d(DB_READING, "findByLeave");
        final String where = LEAVE_ID + "=" + leaveId;
        return db.query(TABLE_NAME, COLUMNS, where, null, null, null, null);
    }

    /**
     * There is no check for an existing link, so calling this twice for the same pair stores two
     * rows.
     */
    public void create(Long leaveId, Long salaryId) {
        Log.d(DB_WRITING, "create");
        ContentValues values = getContentValues(leaveId, salaryId);
        db.insert(TABLE_NAME, null, values);
    }

    /**
     * Points every link of the leave at salaryId; when the leave has no link, nothing is inserted
     * and no row changes.
     */
    public void update(Long leaveId, Long salaryId) {
        Log.d(DB_WRITING, "update");
        final String where = LEAVE_ID + "=" + leaveId;
        ContentValues values = getContentValues(leaveId, salaryId);
        db.update(TABLE_NAME, values, where, null);
    }

    /**
     * Removes every link to the salary, whichever leave it belongs to.
     */
    public void deleteWithSalaryId(Long salaryId) {
        Log.d(DB_WRITING, "deleteWithSalaryId");
        final String where = SALARY + "=" + salaryId;
        db.delete(TABLE_NAME, where, null);
    }

    /**
     * Removes every link of the leave, whichever salary it points to.
     */
    public void deleteWithLeaveId(Long leaveId) {
        Log.d(DB_WRITING, "deleteWithLeaveId");
        final String where = LEAVE_ID + "=" + leaveId;
        db.delete(TABLE_NAME, where, null);
    }

    private ContentValues getContentValues(Long leaveId, Long salaryId) {
        ContentValues cv = new ContentValues();
        cv.put(LEAVE_ID, leaveId);
        cv.put(SALARY, salaryId);
        return cv;
    }

}
