/*
 * Writes and reads rows of the pracownicy table, where only the wage and its raw type code carry
 * data. The name, surname and password columns are declared NOT NULL, and every write fills them
 * with empty strings. save returns the new row id, or -1 if SQLite rejects the insert; update
 * returns how many rows changed. findById returns a cursor whose columns follow the
 * PRACOWNIK_*_COLUMN indexes. Like the other table classes, it takes the database handle from
 * DataBaseAdapter when built, so open() must have run.
 */
package com.selmebex.workhours.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import javax.inject.Inject;

public class EmployeeDb {

    public static final String PRACOWNIK_TABLE_NAME = "pracownicy";

    public static final String KEY_PRACOWNIK_ID = "_id";
    public static final String KEY_PRACOWNIK_IMIE = "imie";
    public static final String KEY_PRACOWNIK_NAZWISKO = "nazwisko";
    public static final String KEY_PRACOWNIK_DATA_ZATRUDNINIA = "data_zatrudnia";
    public static final String KEY_PRACOWNIK_PASSWORD = "password";
    public static final String KEY_PRACOWNIK_ZAROBKI = "zarobki";
    public static final String KEY_PRACOWNIK_TYP_ZAROBKI = "typ_zarobki";

    /**
     * Indexes into the cursor from findById, matching the order of its result_columns array.
     */
    public static final int PRACOWNIK_ID_COLUMN = 0;
    public static final int PRACOWNIK_IMIE_COLUMN = 1;
    public static final int PRACOWNIK_NAZWISKO_COLUMN = 2;
    public static final int PRACOWNIK_DATA_ZATRUDNINIA_COLUMN = 3;
    public static final int PRACOWNIK_PASSWORD_COLUMN = 4;
    public static final int PRACOWNIK_ZAROBKI_COLUMN = 5;
    public static final int PRACOWNIK_TYP_ZAROBKI_COLUMN = 6;


    public static final String PRACOWNIK_ID_OPTION = "INTEGER PRIMARY KEY AUTOINCREMENT";
    public static final String PRACOWNIK_IMIE_OPTION = "TEXT NOT NULL";
    public static final String PRACOWNIK_NAZWISKO_OPTION = "TEXT NOT NULL";
    public static final String PRACOWNIK_DATA_ZATRUDNINIA_OPTION = "INTEGER";
    public static final String PRACOWNIK_PASSWORD_OPTION = "TEXT NOT NULL";
    /**
     * Wages are stored as REAL, so fractional values are kept.
     */
    public static final String PRACOWNIK_ZAROBKI_OPTION = "REAL";
    public static final String PRACOWNIK_TYP_ZAROBKI_OPTION = "INTEGER";

    private final SQLiteDatabase db;

    @Inject
    public EmployeeDb(DataBaseAdapter dataBaseAdapter) {
        db = dataBaseAdapter.dataBase();
    }

    public long save(double wage, int typeRaw){
        ContentValues values = new ContentValues();
        values.put(KEY_PRACOWNIK_IMIE, "");
        values.put(KEY_PRACOWNIK_NAZWISKO, "");
        values.put(KEY_PRACOWNIK_DATA_ZATRUDNINIA, 0);
        values.put(KEY_PRACOWNIK_PASSWORD, "");
        values.put(KEY_PRACOWNIK_ZAROBKI, wage);
        values.put(KEY_PRACOWNIK_TYP_ZAROBKI, typeRaw);

        return db.insert(PRACOWNIK_TABLE_NAME, null, values);
    }

    public long update(long employeeId, double wage, int typeRaw){
        // The id is the primary key, so the update touches one row, or none if the id is unknown,
        // and the returned count is 1 or 0.
        String where = KEY_PRACOWNIK_ID+"="+employeeId;
        ContentValues values = new ContentValues();
        values.put(KEY_PRACOWNIK_IMIE, "");
        values.put(KEY_PRACOWNIK_NAZWISKO, "");
        values.put(KEY_PRACOWNIK_DATA_ZATRUDNINIA, "");
        values.put(KEY_PRACOWNIK_PASSWORD, "");

        values.put(KEY_PRACOWNIK_ZAROBKI, wage);
        values.put(KEY_PRACOWNIK_TYP_ZAROBKI, typeRaw);
        return db.update(PRACOWNIK_TABLE_NAME, values, where, null);
    }

    /**
     * Matches the parameter against _id, so the cursor holds at most one row and is empty for an
     * unknown id.
     */
    public Cursor findById(long employerId){
        String[] result_columns = new String[] {
                KEY_PRACOWNIK_ID, KEY_PRACOWNIK_IMIE, KEY_PRACOWNIK_NAZWISKO, KEY_PRACOWNIK_DATA_ZATRUDNINIA, KEY_PRACOWNIK_PASSWORD,
                KEY_PRACOWNIK_ZAROBKI, KEY_PRACOWNIK_TYP_ZAROBKI
        };

        String where = KEY_PRACOWNIK_ID + "=" + employerId;

        return db.query(PRACOWNIK_TABLE_NAME, result_columns, where, null, null, null, null);
    }
}
