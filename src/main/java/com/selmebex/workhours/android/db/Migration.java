/*
 * Holds SQL strings that move data from an older schema into newer tables. One set moves the
 * holiday table aside and copies its rows back. Another folds the advance_salary, rise_salary and
 * additional_money tables into a single CASH table, tagging each row with a type code for its
 * source. The rest are create statements for those older tables. Whoever runs these statements
 * must keep the order each copy depends on.
 */
package com.selmebex.workhours.android.db;

import android.database.sqlite.SQLiteDatabase;

import javax.inject.Inject;

class Migration {
    /**
     * Must run before the new holiday table is created, because it frees the name holiday.
     * COPY_FROM_OLD_HOLIDAY_TO_NEW then reads from TEMP_HOLIDAY.
     */
    public static final String ALTER_HOLIDAY_TABLE = "ALTER TABLE holiday RENAME TO TEMP_HOLIDAY";
    /**
     * Needs a holiday table with these six columns to exist again. The columns are named on both
     * sides, so the copy still works if the new table orders them differently or adds columns that
     * accept a default.
     */
    public static final String COPY_FROM_OLD_HOLIDAY_TO_NEW = "INSERT INTO holiday " +
            "(_id, holiday_employee, holiday_start, holiday_finish, holiday_paid, holiday_paid_money) " +
            "SELECT _id, holiday_employee, holiday_start, holiday_finish, holiday_paid, holiday_paid_money " +
            "FROM TEMP_HOLIDAY";

    /**
     * Each source row becomes one CASH row: its advance amount and time go to amount and date with
     * type '1'. The rise and additional copies below use '2' and '0', so rows from the three
     * sources remain distinguishable after merging.
     */
    public static final String COPY_FROM_ADVANCE_TO_CASH = "INSERT INTO CASH(type, amount, date) " +
            "SELECT '1', advance, time " +
            "FROM advance_salary;";

    public static final String COPY_FROM_RISE_TO_CASH = "INSERT INTO CASH(type, amount, date)" +
            "SELECT '2', rise, time " +
            "FROM rise_salary;";

    public static final String COPY_FROM_ADDITIONAL_TO_CASH = "INSERT INTO CASH(type, amount, date) " +
            "SELECT '0', cash, time " +
            "FROM additional_money;";

    /**
     * The column index constants for the three money tables follow the order in their create
     * statements: _id at 0, amount at 1 and time at 2.
     */
    public static final String ADVANCE_MONEY_TABLE_NAME = "advance_salary";

    public static final String KEY_ADVANCE_MONEY_ID = "_id";
    public static final String KEY_ADVANCE_MONEY_CASH = "advance";
    public static final String KEY_ADVANCE_MONEY_TIME = "time";
    public static final String ADVANCE_MONEY_CASH_OPTION = "INTEGER";
    public static final String ADVANCE_MONEY_TIME_OPTION = "INTEGER";
    public static final String ADVANCE_MONEY_ID_OPTION = "INTEGER PRIMARY KEY AUTOINCREMENT";
    public static final int ADVANCE_MONEY_ID_COLUMN = 0;
    public static final int ADVANCE_MONEY_CASH_COLUMN = 1;
    public static final int ADVANCE_MONEY_TIME_COLUMN = 2;

    public static final String CREATE_ADVANCE_MONEY_TABLE = "CREATE TABLE " + ADVANCE_MONEY_TABLE_NAME
            + "(" + KEY_ADVANCE_MONEY_ID + " " + ADVANCE_MONEY_ID_OPTION + ", " + KEY_ADVANCE_MONEY_CASH + " "
            + ADVANCE_MONEY_CASH_OPTION + ", " + KEY_ADVANCE_MONEY_TIME + " " + ADVANCE_MONEY_TIME_OPTION + ");";

    public static final String KEY_RISE_MONEY_ID = "_id";
    public static final String KEY_RISE_MONEY_CASH = "rise";
    public static final String KEY_RISE_MONEY_TIME = "time";
    public static final String RISE_MONEY_TABLE_NAME = "rise_salary";
    public static final String RISE_MONEY_CASH_OPTION = "INTEGER";
    public static final String RISE_MONEY_TIME_OPTION = "INTEGER";
    public static final String RISE_MONEY_ID_OPTION = "INTEGER PRIMARY KEY AUTOINCREMENT";
    public static final int RISE_MONEY_ID_COLUMN = 0;
    public static final int RISE_MONEY_CASH_COLUMN = 1;
    public static final int RISE_MONEY_TIME_COLUMN = 2;

    public static final String CREATE_RISE_MONEY_TABLE = "CREATE TABLE " + RISE_MONEY_TABLE_NAME
            + "(" + KEY_RISE_MONEY_ID + " " + RISE_MONEY_ID_OPTION + ", " + KEY_RISE_MONEY_CASH + " "
            + RISE_MONEY_CASH_OPTION + ", " + KEY_RISE_MONEY_TIME + " " + RISE_MONEY_TIME_OPTION + ");";

    public static final String KEY_ADDITIONAL_MONEY_ID = "_id";
    public static final String KEY_ADDITIONAL_MONEY_CASH = "cash";
    public static final String KEY_ADDITIONAL_MONEY_TIME = "time";
    public static final String ADDITIONAL_MONEY_TABLE_NAME = "additional_money";
    public static final String ADDITIONAL_MONEY_CASH_OPTION = "INTEGER";
    public static final String ADDITIONAL_MONEY_TIME_OPTION = "INTEGER";
    public static final String ADDITIONAL_MONEY_ID_OPTION = "INTEGER PRIMARY KEY AUTOINCREMENT";
    public static final int ADDITIONAL_MONEY_ID_COLUMN = 0;
    public static final int ADDITIONAL_MONEY_CASH_COLUMN = 1;
    public static final int ADDITIONAL_MONEY_TIME_COLUMN = 2;

    public static final String CREATE_ADDITIONAL_MONEY_TABLE = "CREATE TABLE " + ADDITIONAL_MONEY_TABLE_NAME
            + "(" + KEY_ADDITIONAL_MONEY_ID + " " + ADDITIONAL_MONEY_ID_OPTION + ", " + KEY_ADDITIONAL_MONEY_CASH + " "
            + ADDITIONAL_MONEY_CASH_OPTION + ", " + KEY_ADDITIONAL_MONEY_TIME + " " + ADDITIONAL_MONEY_TIME_OPTION + ");";

    /**
     * Creates the pracownicy table with _id, imie, nazwisko, data_zatrudnia, password, zarobki and
     * typ_zarobki. Its TEXT NOT NULL columns reject any insert that omits them.
     */
    public static final String CREATE_PRACOWNIK_TABLE = "CREATE TABLE pracownicy(" + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT" + ", " + "imie" + " TEXT NOT NULL" + ", " + "nazwisko" + " TEXT NOT NULL" + ", " + "data_zatrudnia" + " INTEGER" + ", " + "password" + " TEXT NOT NULL" + ", " + "zarobki" + " REAL" + ", " + "typ_zarobki" + " INTEGER" + ");";

    private final SQLiteDatabase db;

    @Inject
    Migration(DataBaseAdapter db) {
        this.db = db.dataBase();
    }
}
