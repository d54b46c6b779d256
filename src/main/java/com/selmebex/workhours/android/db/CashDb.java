/*
 * Stores and reads money entries in the CASH table of the database handle opened by
 * DataBaseAdapter; each entry has a type code, amount, date and employer id. Writes go through
 * ContentValues. Reads return raw Cursors whose columns follow the same order in every query, so
 * callers can read them by the *_COLUMN indexes. The handle is fetched once in the constructor, so
 * DataBaseAdapter.open() must have run before a CashDb is built. Where clauses are built by
 * joining numeric values into the SQL text.
 */
package com.selmebex.workhours.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selmebex.workhours.core.additional_money.Cash;
import com.selmebex.workhours.core.time.model.Period;

import javax.inject.Inject;

public class CashDb {

    public static final String CASH_TABLE_NAME = "CASH";

    public static final String KEY_CASH_ID = "_id";
    public static final String KEY_CASH_TYPE = "type";
    public static final String KEY_CASH_AMOUNT = "amount";
    public static final String KEY_CASH_DATE = "date";

    /**
     * Positions of the columns in the cursors returned by the find methods, matching the order of
     * their result_columns; employer_id comes fifth, at index 4, and has no constant.
     */
    public static final int CASH_ID_COLUMN = 0;
    public static final int CASH_TYPE_COLUMN = 1;
    public static final int CASH_AMOUNT_COLUMN = 2;
    public static final int CASH_DATE_COLUMN = 3;

    public static final String CASH_ID_OPTION = "INTEGER PRIMARY KEY AUTOINCREMENT";
    public static final String CASH_TYPE_OPTION = "INTEGER NOT NULL";
    public static final String CASH_AMOUNT_OPTION = "INTEGER NOT NULL";
    public static final String CASH_DATE_OPTION = "INTEGER NOT NULL";

    public static final String CREATE_CASH_TABLE = "CREATE TABLE "+ CASH_TABLE_NAME +"("+ KEY_CASH_ID +" "+ CASH_ID_OPTION +", "+
            KEY_CASH_TYPE +" "+ CASH_TYPE_OPTION +", "+ KEY_CASH_AMOUNT +" "+ CASH_AMOUNT_OPTION +", "+
            KEY_CASH_DATE +" "+ CASH_DATE_OPTION +", employer_id INTEGER NOT NULL);";

    /**
     * Used when upgrading a table created without employer_id; SQLite only lets ALTER TABLE add a
     * NOT NULL column that has a non-null default, so existing rows get employer 1.
     */
    public static final String ADD_EMPLOYER_ID_COLUMN = "ALTER TABLE " + CASH_TABLE_NAME + " ADD COLUMN employer_id INTEGER NOT NULL DEFAULT 1";

    private final SQLiteDatabase db;
    private static final String DB_READING = "DB_READING Cash";
    private static final String DB_WRITING = "DB_WRITING Cash";

    @Inject
    CashDb(DataBaseAdapter dataBaseAdapter){
        // Reads the handle once; dataBase() returns null until open() has been called on the
        // adapter.
        db = dataBaseAdapter.dataBase();
    }

    public void save(int type, Double amount, long date, long employerId){
        Log.d(DB_WRITING, "save");
        ContentValues values = new ContentValues();
        values.put(KEY_CASH_TYPE, type);
        values.put(KEY_CASH_AMOUNT, amount);
        values.put(KEY_CASH_DATE, date);
        values.put("employer_id", employerId);

        db.insert(CASH_TABLE_NAME, null, values);
    }

    public void update(long id, Double amount, int type){
        Log.d(DB_WRITING, "update");
        String where = KEY_CASH_ID+" = "+id;

        ContentValues values = new ContentValues();
        values.put(KEY_CASH_AMOUNT, amount);
        values.put(KEY_CASH_TYPE, type);
        // Only amount and type change; the date and employer of the row stay as saved.
        db.update(CASH_TABLE_NAME, values, where, null);
    }

    public Cursor findCash(long from, long to, int casTypeRaw, long employerId){
        Log.d(DB_READING, "findCash");
        String[] result_columns = new String[] {
                KEY_CASH_ID, KEY_CASH_TYPE, KEY_CASH_AMOUNT, KEY_CASH_DATE, "employer_id"
        };

        // Both date bounds are inclusive, so from=100 and to=200 match entries dated 100 and 200;
        // all four conditions must hold, and no order is requested.
        String where = KEY_CASH_DATE + ">=" + from + " AND " + KEY_CASH_DATE + "<=" + to
                + " AND " + KEY_CASH_TYPE + "=" + casTypeRaw + " AND employer_id = " + employerId;

        return db.query(CASH_TABLE_NAME, result_columns, where, null, null, null, null);
    }

    public void delete(long cashID) {
        Log.d(DB_WRITING, "delete");
        // SQLite treats == as the same test as =, so at most the one row with this primary key is
        // removed.
        String where = KEY_CASH_ID+"=="+cashID;
        db.delete(CASH_TABLE_NAME, where, null);
    }

    public Cursor findAll(Period period, long employerId) {
        Log.d(DB_READING, "findAll");
        String[] result_columns = new String[] {
                KEY_CASH_ID, KEY_CASH_TYPE, KEY_CASH_AMOUNT, KEY_CASH_DATE, "employer_id"
        };

        String where = KEY_CASH_DATE + ">=" + period.from() + " AND " + KEY_CASH_DATE + "<=" + period.to()
                + " AND employer_id = " + employerId;

        return db.query(CASH_TABLE_NAME, result_columns, where, null, null, null, null);
    }

    public Cursor findAll(Cash.CashType type, long employerId) {
        Log.d(DB_READING, "findAll");
        String[] result_columns = new String[] {
                KEY_CASH_ID, KEY_CASH_TYPE, KEY_CASH_AMOUNT, KEY_CASH_DATE, "employer_id"
        };

        // No date bound here; rows are sorted by date, oldest first, and type.getCode() must equal
        // the raw type value passed to save for entries to match.
        String where = KEY_CASH_TYPE + "=" + type.getCode() + " AND employer_id = " + employerId;

        return db.query(CASH_TABLE_NAME, result_columns, where, null, null, null, KEY_CASH_DATE + " ASC");
    }
}
