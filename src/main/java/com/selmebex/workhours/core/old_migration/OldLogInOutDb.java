/*
 * Reads and deletes rows in two SQLite tables of timestamped entries, one for log-ins and one for
 * log-outs, through the database handle taken from a DataBaseAdapter. Each query returns a Cursor
 * over one person's rows for one calendar month, and the caller has to close it. The column
 * constants supply the names used in the SQL and the positional indexes that match the projection
 * order of the queries.
 */
package com.selmebex.workhours.core.old_migration;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selmebex.workhours.android.db.DataBaseAdapter;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class OldLogInOutDb {

    public static final String LOG_OUT_TABLE_NAME = "logout";
    public static final String LOG_IN_TABLE_NAME = "login";

    public static final String KEY_LOG_IN_ID = "_id";
    public static final String KEY_LOG_IN_DATA = "login_data";
    public static final String KEY_LOG_IN_PRACOWNIK = "login_pracownik";

    public static final String KEY_LOG_OUT_ID = "_id";
    public static final String KEY_LOG_OUT_DATA = "logout_data";
    public static final String KEY_LOG_OUT_PRACOWNIK = "logout_pracownik";

    public static final String LOG_IN_ID_OPTION = "INTEGER PRIMARY KEY AUTOINCREMENT";
    public static final String LOG_IN_DATA_OPTION = "INTEGER";
    public static final String LOG_IN_PRACOWNIK_OPTION = "INTEGER";

    public static final String LOG_OUT_ID_OPTION = "INTEGER PRIMARY KEY AUTOINCREMENT";
    public static final String LOG_OUT_DATA_OPTION = "INTEGER";
    public static final String LOG_OUT_PRACOWNIK_OPTION = "INTEGER";

    /**
     * These indexes match the order of the projection array built in each query (id, data,
     * pracownik), so reordering that array breaks callers that read by index.
     */
    public static final int LOG_IN_ID_COLUMN = 0;
    public static final int LOG_IN_DATA_COLUMN = 1;
    public static final int LOG_IN_PRACOWNIK_COLUMN = 2;

    public static final int LOG_OUT_ID_COLUMN = 0;
    public static final int LOG_OUT_DATA_COLUMN = 1;
    public static final int LOG_OUT_PRACOWNIK_COLUMN = 2;


    /**
     * Taken once in the constructor and then used by every query and delete.
     */
    private SQLiteDatabase db;


    public OldLogInOutDb(DataBaseAdapter dataBaseAdapter) {
        this.db = dataBaseAdapter.dataBase();
    }

    /**
     * The month is zero-based as in Calendar (0 is January) because it goes straight into
     * GregorianCalendar, and the window is in local time from midnight on the 1st to the end of
     * the month's last day.
     */
    public Cursor getLogInForPersonMothYear(long personID, int mothOf, int year) {
        String[] from = new String[]{KEY_LOG_IN_ID, KEY_LOG_IN_DATA, KEY_LOG_IN_PRACOWNIK};
        GregorianCalendar cal = new GregorianCalendar(year, mothOf, 1);
        long firstDay = cal.getTimeInMillis();
        // For month 1 (February) in a leap year this sets the day to 29.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        // HOUR is the 12-hour field, but the AM marker is still set from midnight, so the lenient
        // calendar resolves 23 to 23:00 and the upper bound becomes 23:59:59.999.
        cal.set(Calendar.HOUR, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        long lastDay = cal.getTimeInMillis();
        // Both bounds are inclusive, so an entry at exactly midnight on the 1st and one at the
        // last millisecond of the month both match.
        String where = KEY_LOG_IN_PRACOWNIK + "=" + personID + " AND " + KEY_LOG_IN_DATA
                + ">=" + firstDay + " AND " + KEY_LOG_IN_DATA + "<=" + lastDay;
        // No ordering is requested, so rows come back in no declared order, and TimeManager sorts
        // them afterwards.
        return db.query(LOG_IN_TABLE_NAME, from, where, null, null, null, null);
    }

    /**
     * Uses the same month window as the log-in query, applied to the log-out table.
     */
    public Cursor getLogOutForPersonMothYear(long personId, int mothOf, int year) {
        String[] from = new String[]{KEY_LOG_OUT_ID, KEY_LOG_OUT_DATA, KEY_LOG_OUT_PRACOWNIK};
        GregorianCalendar cal = new GregorianCalendar(year, mothOf, 1);
        long firstDay = cal.getTimeInMillis();
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        long lastDay = cal.getTimeInMillis();
        String s1 = KEY_LOG_OUT_PRACOWNIK + "=" + personId + " AND " + KEY_LOG_OUT_DATA
                + ">=" + firstDay + " AND " + KEY_LOG_OUT_DATA + "<=" + lastDay;
        return db.query(LOG_OUT_TABLE_NAME, from, s1, null, null, null, null);
    }

    /**
     * Deletes the log-in row with this _id; if no row has that id, nothing is removed.
     */
    public void deleteSingleLogIn(long did) {
        String s = KEY_LOG_IN_ID + "=" + did;
        db.delete(LOG_IN_TABLE_NAME, s, null);
    }

    /**
     * Deletes the log-out row with this _id; if no row has that id, nothing is removed.
     */
    public void deleteSingleLogOut(long did) {
        String s = KEY_LOG_OUT_ID + "=" + did;
        db.delete(LOG_OUT_TABLE_NAME, s, null);
    }

}
