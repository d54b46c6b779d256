/*
 * Opens the app's single SQLite file and hands its handle to the table classes, which capture
 * dataBase() in their constructors. open() must run first: it builds the nested helper. The
 * helper's getWritableDatabase call creates the full schema on a fresh install, or migrates an
 * older file step by step, before returning. onCreate and onUpgrade must end in the same schema,
 * so a table change has to be made in both. close() releases the helper and deleteDB() removes the
 * file by name.
 */
package com.selmebex.workhours.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseAdapter {

    public static final String DB_NAME = "baza_danych.db";
    /**
     * Raising this number makes the next open() call onUpgrade with the stored version; onUpgrade
     * only does work when its target equals this value.
     */
    private static final int DB_VERSION = 9;

    private DataBaseHelper dbHelper;
    private SQLiteDatabase db;

    private Context context;

    public DataBaseAdapter(Context context){
        this.context = context;
    }

    public DataBaseAdapter open(){
        dbHelper = new DataBaseHelper(context, DB_NAME, null, DB_VERSION);
        db = dbHelper.getWritableDatabase();
        // Turns off write-ahead logging for this connection, so SQLite uses its rollback journal
        // instead.
        db.disableWriteAheadLogging();
        // Returning this allows new DataBaseAdapter(context).open() in one expression.
        return this;
    }

    public void close(){
        // dbHelper is only set by open(), so this must not be called before it.
        dbHelper.close();
    }

    public SQLiteDatabase dataBase(){
        return db;
    }

    public void deleteDB() {
        // Removes the database file named DB_NAME through the Context; the next open() then runs
        // onCreate again.
        context.deleteDatabase(DB_NAME);
    }

    public class DataBaseHelper extends SQLiteOpenHelper {

        DataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

            // Builds the current schema in one pass for a new file. The employee table is
            // assembled from EmployeeDb constants, and config and CASH come from their classes.
            // The other tables are written out here and must match the copies in onUpgrade.
            String createEmployeeTable = "CREATE TABLE "+ EmployeeDb.PRACOWNIK_TABLE_NAME +"("+ EmployeeDb.KEY_PRACOWNIK_ID +" "+ EmployeeDb.PRACOWNIK_ID_OPTION +", "+
                    EmployeeDb.KEY_PRACOWNIK_IMIE +" "+ EmployeeDb.PRACOWNIK_IMIE_OPTION +", "+ EmployeeDb.KEY_PRACOWNIK_NAZWISKO +" "+ EmployeeDb.PRACOWNIK_NAZWISKO_OPTION +", "+EmployeeDb.KEY_PRACOWNIK_DATA_ZATRUDNINIA +" "+
                    EmployeeDb.PRACOWNIK_DATA_ZATRUDNINIA_OPTION +", "+ EmployeeDb.KEY_PRACOWNIK_PASSWORD +" "+ EmployeeDb.PRACOWNIK_PASSWORD_OPTION +", "+ EmployeeDb.KEY_PRACOWNIK_ZAROBKI +" "+
                    EmployeeDb.PRACOWNIK_ZAROBKI_OPTION +", "+ EmployeeDb.KEY_PRACOWNIK_TYP_ZAROBKI +" "+ EmployeeDb.PRACOWNIK_TYP_ZAROBKI_OPTION +");";
            db.execSQL(createEmployeeTable);

            db.execSQL("CREATE TABLE holiday(_id INTEGER PRIMARY KEY AUTOINCREMENT, holiday_employee INTEGER, holiday_start INTEGER, holiday_finish INTEGER,"
                    + "holiday_paid INTEGER,holiday_paid_money INTEGER,count_weekends INTEGER,holiday_norm INTEGER,employer_id INTEGER NOT NULL);");
            db.execSQL("CREATE TABLE notes(_id INTEGER PRIMARY KEY AUTOINCREMENT, note TEXT NOT NULL, note_time INTEGER, employer_id INTEGER NOT NULL);");
            db.execSQL(ConfigDb.CREATE_CONFIG_TABLE);
            db.execSQL("CREATE TABLE logs(_id INTEGER PRIMARY KEY AUTOINCREMENT, ins INTEGER, outs INTEGER, employer_id INTEGER NON NULL);");
            db.execSQL(CashDb.CREATE_CASH_TABLE);
            db.execSQL("CREATE TABLE salarys(_id INTEGER PRIMARY KEY AUTOINCREMENT, day INTEGER, night INTEGER, day_weekend INTEGER, night_weekend INTEGER, "
                    + "day_over INTEGER, night_over INTEGER, day_weekend_over INTEGER, night_weekend_over INTEGER, double_stages INTEGER, "
                    + "first_stage_duration INTEGER, salary_type TEXT, default_stage INTEGER, name TEXT, value_type TEXT, employer_id TEXT);");
            db.execSQL("CREATE TABLE log_to_salary(_id INTEGER PRIMARY KEY AUTOINCREMENT, log_id INTEGER, salary_id INTEGER);");
            db.execSQL("CREATE TABLE leave_to_salary(_id INTEGER PRIMARY KEY AUTOINCREMENT, leave_id INTEGER, salary_id INTEGER);");
            db.execSQL("CREATE TABLE employers (_id INTEGER PRIMARY KEY AUTOINCREMENT, is_default INTEGER NOT NULL, is_active INTEGER NOT NULL, "
                    + "name TEXT NOT NULL, norm INTEGER NOT NULL, norm_type INTEGER NOT NULL, currency TEXT NOT NULL, first_day_of_settlement INTEGER NOT NULL, "
                    + "holidays_as_over INTEGER NOT NULL, subtract INTEGER NOT NULL, double_stages INTEGER NOT NULL, first_stage_duration INTEGER NOT NULL, "
                    + "time_span TEXT NOT NULL, night_start TEXT NOT NULL, night_finish TEXT NOT NULL);");
        }

        @SuppressWarnings("SameParameterValue")
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Each oldVersion < N block brings the file to version N, and the blocks run in order,
            // so a file at version 1 passes through all of them. There is no < 5 or < 9 block; the
            // version 9 changes are the statements after the < 8 block. Example: oldVersion 5
            // skips the first three blocks, runs < 6, < 7 and < 8, then the rest.
            if(newVersion == DB_VERSION) {

                if (oldVersion < 2) {
                    db.execSQL("CREATE TABLE holiday(_id INTEGER PRIMARY KEY AUTOINCREMENT, holiday_employee INTEGER, holiday_start INTEGER, holiday_finish INTEGER,"
                            + "holiday_paid INTEGER,holiday_paid_money INTEGER,count_weekends INTEGER);");
                }

                if (oldVersion < 3) {
                    String CREATE_ADDITIONAL_MONEY_TABLE = "CREATE TABLE additional_money("
                            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "cash INTEGER, "
                            + "time INTEGER);";

                    db.execSQL(CREATE_ADDITIONAL_MONEY_TABLE);

                    db.execSQL("CREATE TABLE notes(_id INTEGER PRIMARY KEY AUTOINCREMENT, note TEXT NOT NULL, note_time INTEGER, employer_id INTEGER NOT NULL);");
                }

                if (oldVersion < 4) {
                    // The old holiday table is renamed and rebuilt; count_weekends is left out of
                    // the copy, so it is null in migrated rows.
                    String TEMP_HOLIDAY_TABLE = "ALTER TABLE holiday RENAME TO TEMP_HOLIDAY";
                    db.execSQL(TEMP_HOLIDAY_TABLE);

                    db.execSQL("CREATE TABLE holiday(_id INTEGER PRIMARY KEY AUTOINCREMENT, holiday_employee INTEGER, holiday_start INTEGER, holiday_finish INTEGER,"
                            + "holiday_paid INTEGER,holiday_paid_money INTEGER,count_weekends INTEGER);");

                    db.execSQL("INSERT INTO holiday (_id, holiday_employee, holiday_start, holiday_finish, holiday_paid, holiday_paid_money) "
                            + "SELECT _id, holiday_employee, holiday_start, holiday_finish, holiday_paid, holiday_paid_money "
                            + "FROM TEMP_HOLIDAY");

                    // rise_salary and advance_salary each hold an amount with a time, and are
                    // later merged into CASH by the < 7 block.
                    String CREATE_RISE_SALARY_TABLE = "CREATE TABLE rise_salary("
                            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "rise INTEGER, "
                            + "time INTEGER);";

                    db.execSQL(CREATE_RISE_SALARY_TABLE);

                    String CREATE_ADVANCE_SALARY_TABLE = "CREATE TABLE advance_salary("
                            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "advance INTEGER, "
                            + "time INTEGER);";

                    db.execSQL(CREATE_ADVANCE_SALARY_TABLE);
                }

                if (oldVersion < 6) {
                    db.execSQL(ConfigDb.CREATE_CONFIG_TABLE);
                    db.execSQL("CREATE TABLE logs(_id INTEGER PRIMARY KEY AUTOINCREMENT, ins INTEGER, outs INTEGER, employer_id INTEGER NON NULL);");
                }

                if (oldVersion < 7) {
                    // Moves the three older money tables into CASH with employer 1:
                    // additional_money rows get type '0', advance_salary '1' and rise_salary '2'.
                    // INTEGER affinity stores the quoted digits as integers.
                    db.execSQL(CashDb.CREATE_CASH_TABLE);

                    db.execSQL("INSERT INTO " + CashDb.CASH_TABLE_NAME + "(type, amount, date, employer_id) SELECT '0', cash, time, 1 FROM additional_money;");
                    db.execSQL("INSERT INTO " + CashDb.CASH_TABLE_NAME + "(type, amount, date, employer_id) SELECT '1', advance, time, 1 FROM advance_salary;");
                    db.execSQL("INSERT INTO " + CashDb.CASH_TABLE_NAME + "(type, amount, date, employer_id)SELECT '2', rise, time, 1 FROM rise_salary;");
                }

                if (oldVersion < 8) {
                    db.execSQL("CREATE TABLE salarys(_id INTEGER PRIMARY KEY AUTOINCREMENT, day INTEGER, night INTEGER, day_weekend INTEGER, night_weekend INTEGER, "
                            + "day_over INTEGER, night_over INTEGER, day_weekend_over INTEGER, night_weekend_over INTEGER, double_stages INTEGER, "
                            + "first_stage_duration INTEGER, salary_type TEXT, default_stage INTEGER, name TEXT, value_type TEXT, employer_id TEXT);");
                    db.execSQL("CREATE TABLE log_to_salary(_id INTEGER PRIMARY KEY AUTOINCREMENT, log_id INTEGER, salary_id INTEGER);");
                    db.execSQL("CREATE TABLE leave_to_salary(_id INTEGER PRIMARY KEY AUTOINCREMENT, leave_id INTEGER, salary_id INTEGER);");

                    // holiday is rebuilt again to gain holiday_norm and employer_id; copied rows
                    // get holiday_norm -1 and employer 1, and the renamed copy is dropped once the
                    // data is moved.
                    db.execSQL("ALTER TABLE holiday RENAME TO TEMP_HOLIDAY_BEFORE_8;");
                    db.execSQL("CREATE TABLE holiday(_id INTEGER PRIMARY KEY AUTOINCREMENT, holiday_employee INTEGER, holiday_start INTEGER, holiday_finish INTEGER,"
                            + "holiday_paid INTEGER,holiday_paid_money INTEGER,count_weekends INTEGER,holiday_norm INTEGER,employer_id INTEGER NOT NULL);");
                    db.execSQL("INSERT INTO holiday (_id, holiday_employee, holiday_start, holiday_finish, holiday_paid, holiday_paid_money, count_weekends, holiday_norm, employer_id) "
                            +" SELECT _id, holiday_employee, holiday_start, holiday_finish, holiday_paid, holiday_paid_money, count_weekends, -1, 1 FROM TEMP_HOLIDAY_BEFORE_8;");
                    db.execSQL("DROP TABLE IF EXISTS TEMP_HOLIDAY_BEFORE_8");
                }

                // Every statement from here on runs on each upgrade to the current version,
                // unless it is guarded by a check on the old version.
                db.execSQL("CREATE TABLE employers (_id INTEGER PRIMARY KEY AUTOINCREMENT, is_default INTEGER NOT NULL, is_active INTEGER NOT NULL, "
                        + "name TEXT NOT NULL, norm INTEGER NOT NULL, norm_type INTEGER NOT NULL, currency TEXT NOT NULL, first_day_of_settlement INTEGER NOT NULL, "
                        + "holidays_as_over INTEGER NOT NULL, subtract INTEGER NOT NULL, double_stages INTEGER NOT NULL, first_stage_duration INTEGER NOT NULL, "
                        + "time_span TEXT NOT NULL, night_start TEXT NOT NULL, night_finish TEXT NOT NULL);");
                // Tables created by an earlier block in this same upgrade already have
                // employer_id, and SQLite raises an error when adding a column that exists. So
                // salarys gets the column here only when the file was already at version 8 or
                // later.
                if (oldVersion >= 8) {
                    db.execSQL("ALTER TABLE salarys ADD COLUMN employer_id INTEGER DEFAULT 1");
                }
                // logs is rebuilt under a temporary name and renamed back, which sets employer_id
                // to 1 on every row; for files older than version 6 the < 6 block has just created
                // logs.
                db.execSQL("CREATE TABLE logs_temp("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "ins INTEGER, "
                        + "outs INTEGER, "
                        + "employer_id INTEGER NON NULL);");
                db.execSQL("INSERT INTO logs_temp (_id, ins, outs, employer_id) SELECT _id, ins, outs, 1 FROM logs;");
                db.execSQL("DROP TABLE logs;");
                db.execSQL("ALTER TABLE logs_temp RENAME TO logs;");
                // CASH was made with employer_id by the < 7 block, so only a file already at
                // version 7 or 8 needs the column added. Example: oldVersion 7 adds it here, while
                // oldVersion 6 got it from CREATE_CASH_TABLE.
                if (oldVersion >= 7) {
                    db.execSQL(CashDb.ADD_EMPLOYER_ID_COLUMN);
                }
                // The < 8 block rebuilds holiday with employer_id, so only a version 8 file adds
                // it here.
                if (oldVersion >= 8) {
                    db.execSQL("ALTER TABLE holiday ADD COLUMN employer_id INTEGER NOT NULL DEFAULT 1");
                }
                // The < 3 block creates notes with employer_id, so only files from version 3 on
                // add it here.
                if (oldVersion >= 3) {
                    db.execSQL("ALTER TABLE notes ADD COLUMN employer_id INTEGER NOT NULL DEFAULT 1");
                }
            }
        }
    }
}
