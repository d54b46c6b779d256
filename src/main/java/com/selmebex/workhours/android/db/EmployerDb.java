/*
 * Reads and writes employer settings rows in the employers table of the SQLite database supplied
 * by DataBaseAdapter, using raw SQL for reads and ContentValues for inserts and updates. Reads
 * return open Cursors that the caller must close, and writes return insert row ids or affected-row
 * counts. The integer flags is_default and is_active drive filtering and ordering: active and
 * archived lists put the default row first, and makeDefault clears every flag before setting one.
 * The salary projections join each employer to its salarys row with default_stage = 1.
 */
package com.selmebex.workhours.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selmebex.workhours.core.app.Currency;
import com.selmebex.workhours.core.config.HourMinute;
import com.selmebex.workhours.core.config.NormType;
import com.selmebex.workhours.core.time.model.Period;

import javax.inject.Inject;

public class EmployerDb {

    /**
     * Obtained once from the adapter in the constructor and shared by every query of this
     * instance.
     */
    private final SQLiteDatabase db;

    /**
     * Flags and booleans are stored as INTEGER 0/1, and currency, time span and night bounds as
     * their toString() text; every column is NOT NULL, so create and update must supply a value
     * for all fourteen non-id columns.
     */
    public static final String CREATE_EMPLOYER_TABLE = "CREATE TABLE employers (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "is_default INTEGER NOT NULL, " +
            "is_active INTEGER NOT NULL, " +
            "name TEXT NOT NULL, " +
            "norm INTEGER NOT NULL, " +
            "norm_type INTEGER NOT NULL, " +
            "currency TEXT NOT NULL, " +
            "first_day_of_settlement INTEGER NOT NULL, " +
            "holidays_as_over INTEGER NOT NULL, " +
            "subtract INTEGER NOT NULL, " +
            "double_stages INTEGER NOT NULL, " +
            "first_stage_duration INTEGER NOT NULL, " +
            "time_span TEXT NOT NULL, " +
            "night_start TEXT NOT NULL, " +
            "night_finish TEXT NOT NULL" +
            ");";

    @Inject
    EmployerDb(DataBaseAdapter dataBaseAdapter) {
        this.db = dataBaseAdapter.dataBase();
    }

    /**
     * Ordering by is_default DESC puts the row flagged 1 before rows flagged 0, so an active
     * default employer comes first.
     */
    public Cursor findAllActive() {
        return db.rawQuery("SELECT * FROM employers" +
                " WHERE employers.is_active = 1" +
                " ORDER BY employers.is_default DESC", new String[]{});
    }

    /**
     * Archived employers, with a default row, if archived, also sorted first.
     */
    public Cursor findAllNotActive() {
        return db.rawQuery("SELECT * FROM employers" +
                " WHERE employers.is_active = 0" +
                " ORDER BY employers.is_default DESC", new String[]{});
    }

    /**
     * The id is formatted into the SQL text; an empty cursor means no employer has that id.
     */
    public Cursor findById(Long employerId) {
        return db.rawQuery(String.format("SELECT * FROM employers" +
                " WHERE _id" +
                " = %s", employerId), new String[]{});
    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, which is -1 when the insert fails, for
     * example when a null name breaks NOT NULL. New employers always start active.
     */
    public long create(boolean isDefault, String name, long norm, NormType normType, Currency currency,
                       int firstDayOfMonth, boolean holidaysAsOver, boolean subtract, boolean doubleStages,
                       long firstStageDuration, Period.TimeSpan timeSpan, HourMinute nightStart,
                       HourMinute nightFinish) {
        ContentValues values = new ContentValues();
        values.put("is_default", isDefault ? 1 : 0);
        values.put("is_active", 1);
        values.put("name", name);
        values.put("norm", norm);
        // norm type is stored as 1 for every work day, 2 otherwise
        values.put("norm_type", (normType != NormType.EVERY_WORK_DAY) ? 2 : 1);
        values.put("currency", currency.toString());
        values.put("first_day_of_settlement", firstDayOfMonth);
        // Android's SQLite binding stores a Boolean as 1 or 0, matching the explicit ternary used
        // for is_default.
        values.put("holidays_as_over", holidaysAsOver);
        values.put("subtract", subtract);
        values.put("double_stages", doubleStages);
        values.put("first_stage_duration", firstStageDuration);
        // Kept as text, so reading these back depends on the toString formats of TimeSpan and
        // HourMinute.
        values.put("time_span", timeSpan.toString());
        values.put("night_start", nightStart.toString());
        values.put("night_finish", nightFinish.toString());
        return db.insert("employers", null, values);
    }

    /**
     * Overwrites every column of the row, including is_active and is_default, so callers must pass
     * current values for fields they do not mean to change. Returns rows changed: 1 when the id
     * exists, 0 otherwise. Setting isDefault here does not clear other rows' flags, unlike
     * makeDefault.
     */
    public long update(long id, boolean isDefault, boolean isActive, String name, long norm,
                       NormType normType, Currency currency, int firstDayOfMonth,
                       boolean holidaysAsOver, boolean subtract, boolean doubleStages, long firstStageDuration,
                       Period.TimeSpan timeSpan, HourMinute nightStart, HourMinute nightFinish) {
        String where = String.format("_id = %s", id);
        ContentValues values = new ContentValues();
        values.put("is_default", isDefault ? 1 : 0);
        values.put("is_active", isActive);
        values.put("name", name);
        values.put("norm", norm);
        // Same encoding as create, written the other way round: EVERY_WORK_DAY gives 1, any other
        // type, null included, gives 2 in both methods.
        values.put("norm_type", (normType == NormType.EVERY_WORK_DAY) ? 1 : 2);
        values.put("currency", currency.toString());
        values.put("first_day_of_settlement", firstDayOfMonth);
        values.put("holidays_as_over", holidaysAsOver);
        values.put("subtract", subtract);
        values.put("double_stages", doubleStages);
        values.put("first_stage_duration", firstStageDuration);
        values.put("time_span", timeSpan.toString());
        values.put("night_start", nightStart.toString());
        values.put("night_finish", nightFinish.toString());
        return db.update("employers", values, where, null);
    }

    /**
     * Only the employers row is removed; rows in other tables holding this id, such as
     * salarys.employer_id, are not touched here.
     */
    public void delete(long id) {
        String where = String.format("_id = %s", id);
        db.delete("employers", where, null);
    }

    /**
     * Both updates run in one transaction; clearing comes first so the chosen row ends as the only
     * default. If no row has employerId, the commit leaves no default at all.
     */
    public void makeDefault(Long employerId) {
        db.beginTransaction();
        db.execSQL("UPDATE employers SET is_default = 0 WHERE is_default = 1");
        db.execSQL(String.format("UPDATE employers SET is_default = 1 WHERE _id = %s", employerId));
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Only is_active is cleared; the row keeps its is_default flag, so an archived default still
     * sorts first in findAllNotActive.
     */
    public void archive(Long employerId) {
        db.beginTransaction();
        db.execSQL(String.format("UPDATE employers SET is_active = 0 WHERE _id = %s", employerId));
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Sets is_active back to 1, the opposite of archive.
     */
    public void active(Long employerId) {
        db.beginTransaction();
        db.execSQL(String.format("UPDATE employers SET is_active = 1 WHERE _id = %s", employerId));
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * The INNER JOIN keeps only employers with a salarys row whose default_stage is 1; an employer
     * with two such rows appears twice. The is_active test sits in the ON clause, which for an
     * inner join filters the same as WHERE.
     */
    public Cursor activeEmployersSalaryProjection() {
        return db.rawQuery("SELECT " +
                "employers._id, " +
                "employers.name, " +
                "employers.is_default, " +
                "employers.is_active, " +
                "employers.norm, " +
                "employers.norm_type, " +
                "salarys.day, " +
                "salarys.salary_type" +
                " FROM employers" +
                " INNER JOIN salarys ON salarys.employer_id = employers._id AND salarys.default_stage = 1" +
                " AND employers.is_active = 1" +
                " ORDER BY employers.is_default DESC", new String[]{});
    }

    /**
     * The cursor holds one row with one column, the total, which is 0 on an empty table.
     */
    public Cursor count() {
        return db.rawQuery("SELECT count(*) FROM employers", new String[]{});
    }

    /**
     * Same columns and join as activeEmployersSalaryProjection, but over active and archived
     * employers alike and with no ordering.
     */
    public Cursor employersSalaryProjection() {
        return db.rawQuery("SELECT " +
                "employers._id, " +
                "employers.name, " +
                "employers.is_default, " +
                "employers.is_active, " +
                "employers.norm, " +
                "employers.norm_type, " +
                "salarys.day, " +
                "salarys.salary_type" +
                " FROM employers" +
                " INNER JOIN salarys ON salarys.employer_id = employers._id AND salarys.default_stage = 1", new String[]{});
    }

    /**
     * makeDefault keeps this count at 0 or 1, while create and update can raise it.
     */
    public Cursor countDefaults() {
        return db.rawQuery("SELECT count(*) FROM employers WHERE is_default = 1", new String[]{});
    }
}
