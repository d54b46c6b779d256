/*
 * Keeps salary rate sets in the salarys table. Each row has eight rates split by day or night,
 * weekday or weekend, and regular or overtime, plus stage settings, a name, a value type and an
 * owning employer id. When a row is saved as default, create and update first clear the flag on
 * that employer's rows inside the same transaction, so writes through them leave at most one
 * default per employer. Reads return cursors over this table alone, in COLUMNS order, or over a
 * join with employers, which uses a different column order.
 */
package com.selmebex.workhours.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import javax.inject.Inject;

public class SalaryDb {
    private static final String DB_READING = "DB_READING Salary";
    private static final String DB_WRITING = "DB_WRITING Salary";

    private static final String TABLE_NAME = "salarys";
    public static final String ID = "_id";
    public static final String DAY = "day";
    public static final String NIGHT = "night";
    public static final String DAY_WEEKEND = "day_weekend";
    public static final String NIGHT_WEEKEND = "night_weekend";
    public static final String DAY_OVER = "day_over";
    public static final String NIGHT_OVER = "night_over";
    public static final String DAY_WEEKEND_OVER = "day_weekend_over";
    public static final String NIGHT_WEEKEND_OVER = "night_weekend_over";
    public static final String SALARY_TYPE = "salary_type";
    public static final String DOUBLE_STAGES = "double_stages";
    public static final String FIRST_STAGE_DURATION = "first_stage_duration";
    public static final String DEFAULT = "default_stage";
    public static final String NAME = "name";

    public static final String INTEGER = "INTEGER";
    public static final String TEXT = "TEXT";

    /**
     * These indices follow COLUMNS, so they are valid for cursors from finaAll and finaById. The
     * join queries below put the employer columns first and use another order.
     */
    public static final int ID_COLUMN = 0;
    public static final int DAY_COLUMN = 1;
    public static final int NIGHT_COLUMN = 2;
    public static final int DAY_WEEKEND_COLUMN = 3;
    public static final int NIGHT_WEEKEND_COLUMN = 4;
    public static final int DAY_OVER_COLUMN = 5;
    public static final int NIGHT_OVER_COLUMN = 6;
    public static final int DAY_WEEKEND_OVER_COLUMN = 7;
    public static final int NIGHT_WEEKEND_OVER_COLUMN = 8;
    public static final int DOUBLE_STAGES_COLUMN = 9;
    public static final int FIRST_STAGE_DURATION_COLUMN = 10;
    public static final int SALARY_TYPE_COLUMN = 11;
    public static final int DEFAULT_COLUMN = 12;
    public static final int NAME_COLUMN = 13;
    public static final String VALUE_TYPE = "value_type";
    public static final int VALUE_TYPE_COLUMN = 14;

    public static final String ID_OPTION = INTEGER + " PRIMARY KEY AUTOINCREMENT";

    public static final String[] COLUMNS = {ID,DAY,NIGHT,DAY_WEEKEND,NIGHT_WEEKEND,DAY_OVER,
            NIGHT_OVER,DAY_WEEKEND_OVER,NIGHT_WEEKEND_OVER,DOUBLE_STAGES,FIRST_STAGE_DURATION,SALARY_TYPE,DEFAULT,NAME,VALUE_TYPE};

    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME
            + "(" +
            ID  + " "   + ID_OPTION + ", " +
            DAY             + " " + INTEGER + ", " +
            NIGHT           + " " + INTEGER + ", " +
            DAY_WEEKEND     + " " + INTEGER + ", " +
            NIGHT_WEEKEND   + " " + INTEGER + ", " +
            DAY_OVER        + " " + INTEGER + ", " +
            NIGHT_OVER      + " " + INTEGER + ", " +
            DAY_WEEKEND_OVER    + " " + INTEGER + ", " +
            NIGHT_WEEKEND_OVER  + " " + INTEGER + ", " +
            DOUBLE_STAGES       + " " + INTEGER + ", " +
            FIRST_STAGE_DURATION    + " " + INTEGER + ", " +
            SALARY_TYPE         + " " + TEXT + ", " +
            DEFAULT             + " " + INTEGER + ", " +
            NAME                + " " + TEXT + ", " +
            VALUE_TYPE          + " " + TEXT + ", " +
            "employer_id"       + " " + TEXT +
             ");";

    /**
     * When this column is added to an older table, existing salary rows get employer_id 1.
     */
    public static final String ADD_COLUMN_RELATIONSHIP_EMPLOYER_SALARY = "ALTER TABLE salarys ADD COLUMN employer_id INTEGER DEFAULT 1";
    private final SQLiteDatabase db;

    @Inject
    public SalaryDb(DataBaseAdapter db){
        this.db = db.dataBase();
    }

    public Cursor finaAll(){
        Log.d(DB_READING, "finaAll");
        // Sorting default_stage DESC puts rows flagged 1 before rows flagged 0, so a default rate
        // set, if one exists, is the first row.
        return db.query(TABLE_NAME,COLUMNS,null,null,null,null,DEFAULT + " DESC");
    }

    public Cursor finaById(Long id){
        Log.d(DB_READING, "finaById");
        String where = ID + "=" + id;
        return db.query(TABLE_NAME,COLUMNS,where,null,null,null,null);
    }

    public Cursor findByEmployerId(Long employerId){
        // Uses SELECT *, so column positions come from the table's own column order, which
        // includes employer_id, rather than from the COLUMNS projection.
        String query = String.format("SELECT * FROM salarys WHERE employer_id = %s", employerId);
        return db.rawQuery(query, new String[]{});
    }

    public long create(long employerId, double day, double night, double dayWeekend,
                       double nightWeekend, double dayOver, double nightOver, double dayWeekendOver, double nightWeekendOver,
                       String type, boolean doubleStages, long firstStageDuration, boolean defaultStage, String name, String valueType){
        Log.d(DB_WRITING, "create");
        long id;
        // Runs the flag reset and the insert as one unit, and both commit at endTransaction
        // because setTransactionSuccessful is reached once the insert call returns.
        db.beginTransaction();
        // Example: employer 3 has row 5 (default) and row 6. Creating a default row clears the
        // flag on row 5, then inserts the new row with default_stage 1, which leaves exactly one
        // default.
        if(defaultStage){
            String where = DEFAULT + "=1" + " AND employer_id = " + employerId;
            ContentValues defaultValue = new ContentValues();
            defaultValue.put(DEFAULT, false);
            db.update(TABLE_NAME,defaultValue,where,null);
        }
        ContentValues values = getContentValues(employerId, day, night, dayWeekend, nightWeekend, dayOver, nightOver, dayWeekendOver, nightWeekendOver, type, doubleStages, firstStageDuration, defaultStage, name, valueType);
        // Holds the new row id, or -1 when the insert fails.
        id = db.insert(TABLE_NAME,null,values);
        db.setTransactionSuccessful();
        db.endTransaction();
        return id;
    }

    public void update(long employerId, Long id, double day, double night, double dayWeekend,
                       double nightWeekend, double dayOver, double nightOver, double dayWeekendOver,
                       double nightWeekendOver, String type, boolean doubleStages, long firstStageDuration,
                       boolean defaultStage, String name, String valueType){
        Log.d(DB_WRITING, "update");
        db.beginTransaction();
        // The reset also clears this row's own flag, which getContentValues sets back to 1 in the
        // update below. With defaultStage false, only this row is set to 0, and the employer may
        // be left without any default.
        if(defaultStage){
            String where = DEFAULT + "=1" + " AND employer_id = " + employerId;
            ContentValues defaultValue = new ContentValues();
            defaultValue.put(DEFAULT, false);
            db.update(TABLE_NAME,defaultValue,where,null);
        }
        ContentValues values = getContentValues(employerId, day, night, dayWeekend, nightWeekend, dayOver, nightOver, dayWeekendOver, nightWeekendOver, type, doubleStages, firstStageDuration, defaultStage, name, valueType);
        String where = ID + "=" + id;
        db.update(TABLE_NAME,values,where,null);
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void delete(Long id){
        Log.d(DB_WRITING, "delete");
        // A null id builds the clause "_id=null", which matches no row, so nothing is deleted.
        String where = ID + "=" + id;
        db.delete(TABLE_NAME,where,null);
    }

    public Cursor findDefaultForEmployer(long employerId){
        Log.d(DB_READING, "findDefault");
        String defaultStage = "1";
        // The result holds every salarys column followed by every employers column. The employer
        // id is bound as an argument, and only that employer's rows with default_stage 1 are
        // returned.
        return db.rawQuery("SELECT * FROM salarys INNER JOIN employers ON employers._id = salarys.employer_id WHERE " + DEFAULT + " = " + defaultStage + " AND employers._id = $1", new String[]{String.valueOf(employerId)});
    }

    private ContentValues getContentValues(long employerId, double day, double night, double dayWeekend,
                                           double nightWeekend, double dayOver, double nightOver, double dayWeekendOver,
                                           double nightWeekendOver, String type, boolean doubleStages, long firstStageDuration,
                                           boolean defaultStage, String name, String valueType) {
        // Booleans are stored as 1 or 0. The rates go into INTEGER columns, where SQLite keeps
        // 12.5 as a real value but stores 12.0 as the integer 12, so readers should fetch them
        // with getDouble.
        ContentValues values = new ContentValues();
        values.put(DAY, day);
        values.put(NIGHT, night);
        values.put(DAY_WEEKEND, dayWeekend);
        values.put(NIGHT_WEEKEND, nightWeekend);
        values.put(DAY_OVER, dayOver);
        values.put(NIGHT_OVER, nightOver);
        values.put(DAY_WEEKEND_OVER,dayWeekendOver);
        values.put(NIGHT_WEEKEND_OVER, nightWeekendOver);
        values.put(SALARY_TYPE, type);
        values.put(DOUBLE_STAGES, doubleStages ? 1 : 0);
        values.put(FIRST_STAGE_DURATION, firstStageDuration);
        values.put(DEFAULT, defaultStage ? 1 : 0);
        values.put(NAME, name);
        values.put(VALUE_TYPE, valueType);
        // employer_id is written on every create and update, so calling update with a different
        // employerId moves the row to that employer, and the default reset then applies to the new
        // employer's rows.
        values.put("employer_id", employerId);
        return values;
    }

    public Cursor employersSalaries(){
        // Column positions: 0 employer id, 1 employer name, 2 salary id, 3 salary name, 4
        // salary_type, 5 day, 6 night, 7 day_over, 8 night_over, 9 day_weekend, 10 night_weekend,
        // 11 day_weekend_over, 12 night_weekend_over, 13 double_stages, 14 first_stage_duration,
        // 15 default_stage, 16 value_type. The weekend and overtime rates come in a different
        // order than in COLUMNS.
        String query = "SELECT employers._id, employers.name, " +
        "salarys._id, " +
        "salarys.name, " +
        "salarys.salary_type, " +
        "salarys.day, " +
        "salarys.night, " +
        "salarys.day_over, " +
        "salarys.night_over, " +
        "salarys.day_weekend, " +
        "salarys.night_weekend, " +
        "salarys.day_weekend_over, " +
        "salarys.night_weekend_over, " +
        "salarys.double_stages, " +
        "salarys.first_stage_duration, " +
        "salarys.default_stage, " +
        "salarys.value_type " +
        "FROM employers INNER JOIN salarys ON salarys.employer_id = employers._id";
        // The inner join returns only salaries whose employer_id matches an employers row, and it
        // leaves out employers that have no salaries.
        return db.rawQuery(query, new String[]{});
    }

    public Cursor employerSalaries(long employerId){
        // Uses the same projection and positions as employersSalaries, limited to one employer
        // through the bound ?1 argument.
        String query = "SELECT employers._id, employers.name, " +
                "salarys._id, " +
                "salarys.name, " +
                "salarys.salary_type, " +
                "salarys.day, " +
                "salarys.night, " +
                "salarys.day_over, " +
                "salarys.night_over, " +
                "salarys.day_weekend, " +
                "salarys.night_weekend, " +
                "salarys.day_weekend_over, " +
                "salarys.night_weekend_over, " +
                "salarys.double_stages, " +
                "salarys.first_stage_duration, " +
                "salarys.default_stage, " +
                "salarys.value_type " +
                "FROM employers INNER JOIN salarys ON salarys.employer_id = employers._id " +
                "WHERE employers._id=?1";
        return db.rawQuery(query, new String[]{Long.toString(employerId)});
    }

    public Cursor defaultEmployersSalaries(long employerId){
        // For an inner join, the default_stage = 1 test in the join condition acts as a filter, so
        // only the employer's default rows come back. Positions are the same as in
        // employersSalaries.
        String query = "SELECT employers._id, employers.name, " +
                "salarys._id, " +
                "salarys.name, " +
                "salarys.salary_type, " +
                "salarys.day, " +
                "salarys.night, " +
                "salarys.day_over, " +
                "salarys.night_over, " +
                "salarys.day_weekend, " +
                "salarys.night_weekend, " +
                "salarys.day_weekend_over, " +
                "salarys.night_weekend_over, " +
                " salarys.double_stages, " +
                "salarys.first_stage_duration, " +
                "salarys.default_stage, " +
                "salarys.value_type " +
                " FROM employers " +
                " INNER JOIN salarys ON salarys.default_stage = 1 AND salarys.employer_id = employers._id " +
                "WHERE employers._id =?1";
        return db.rawQuery(query, new String[]{Long.toString(employerId)});
    }

    public Cursor employerSalaryBySalaryId(Long salaryId){
        // The salary id is bound to ?1 in the join condition. Because _id is the primary key, at
        // most one salary row matches, and nothing comes back if its employer row is missing. A
        // null salaryId throws on toString before the query runs.
        String query = "SELECT employers._id, employers.name, " +
                "salarys._id, " +
                "salarys.name, " +
                "salarys.salary_type, " +
                "salarys.day, " +
                "salarys.night, " +
                "salarys.day_over, " +
                "salarys.night_over, " +
                "salarys.day_weekend, " +
                "salarys.night_weekend, " +
                "salarys.day_weekend_over, " +
                "salarys.night_weekend_over, " +
                "salarys.double_stages, " +
                "salarys.first_stage_duration, " +
                "salarys.default_stage, " +
                "salarys.value_type " +
                "FROM employers INNER JOIN salarys ON salarys._id = ?1 AND salarys.employer_id = employers._id";
        return db.rawQuery(query, new String[]{salaryId.toString()});
    }

}
