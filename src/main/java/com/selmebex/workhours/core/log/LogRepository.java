/*
 * Maps work-time logs to and from LogDb. Writes pass timestamps and the employer id, and reads
 * turn cursor rows that also carry salary columns into Log objects with a fully built Salary.
 * Period queries return logs sorted by Logs.sort, and single-log lookups return null on an empty
 * cursor.
 */
package com.selmebex.workhours.core.log;

import android.database.Cursor;

import com.selmebex.workhours.android.db.LogDb;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.time.model.Period;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LogRepository {

    private final LogDb db;

    @Inject
    public LogRepository(LogDb db) {
        this.db = db;
    }

    public List<Log> find(EmployerId employer, Period period) {
        return fetchBy(employer.getId(), period);
    }

    public void put(Log log) {
        // Only in, out and the employer id are stored here. The id the database assigns is written
        // back so that update and delete can find the row later.
        long id = db.save(log.getIn(), log.getOut(), log.getEmployerId().getId());
        log.setId(id);
    }

    public void update(Log log) {
        db.update(log.getId(), log.getIn(), log.getOut(), log.getEmployerId().getId());
    }

    public void delete(Log log) {
        db.deleteLog(log.getId());
    }

    public Log lastUnfinishedLog(EmployerId employerId) {
        Cursor c = db.findLastUnFinished(employerId.getId());
        Log log;
        // Every row is mapped and only the last one is kept, so with several rows the result is
        // the final row the query returned.
        if (c.moveToFirst()) {
            do {
                log = map(c);
            } while (c.moveToNext());
        } else {
            log = null;
        }
        c.close();
        return log;
    }

    public Log lastLog(long employerId) {
        // Follows the same last-row rule as lastUnfinishedLog but takes a raw employer id.
        Cursor c = db.lastLog(employerId);
        Log log;
        if (c.moveToFirst()) {
            do {
                log = map(c);
            } while (c.moveToNext());
        } else {
            log = null;
        }
        c.close();
        return log;
    }

    private List<Log> fetchBy(long employerId, Period period) {
        List<Log> logs = new ArrayList<>();
        // Which rows match the employer and the period's from and to bounds is decided by the
        // LogDb query.
        Cursor c = db.findEmployerAndByTime(employerId, period.from(), period.to());
        if (c.moveToFirst()) {
            do {
                logs.add(map(c));
            } while (c.moveToNext());
        }
        c.close();
        // Sorting here makes the result order independent of the order the query returns rows in.
        Logs.sort(logs);
        return logs;
    }

    private Log map(Cursor c) {
        // Columns are looked up by name, so a missing column throws IllegalArgumentException.
        long id = c.getLong(c.getColumnIndexOrThrow("log_id"));
        long in = c.getLong(c.getColumnIndexOrThrow("ins"));
        long out = c.getLong(c.getColumnIndexOrThrow("outs"));
        long employerId = c.getLong(c.getColumnIndexOrThrow("log_employer_id"));
        // The salary's id comes from _id, while the log's own id comes from log_id.
        long salaryId = c.getLong(c.getColumnIndexOrThrow("_id"));
        double day = c.getDouble(c.getColumnIndexOrThrow("day"));
        double night = c.getDouble(c.getColumnIndexOrThrow("night"));
        double dayWeekend = c.getDouble(c.getColumnIndexOrThrow("day_weekend"));
        double nightWeekend = c.getDouble(c.getColumnIndexOrThrow("night_weekend"));
        double dayOver = c.getDouble(c.getColumnIndexOrThrow("day_over"));
        double nightOver = c.getDouble(c.getColumnIndexOrThrow("night_over"));
        double dayWeekendOver = c.getDouble(c.getColumnIndexOrThrow("day_weekend_over"));
        double nightWeekendOver = c.getDouble(c.getColumnIndexOrThrow("night_weekend_over"));
        // Flags are stored as integers, and only 1 counts as true.
        int isDoubleStage = c.getInt(c.getColumnIndexOrThrow("double_stages"));
        long firstStageDuration = c.getLong(c.getColumnIndexOrThrow("first_stage_duration"));
        String salaryType = c.getString(c.getColumnIndexOrThrow("salary_type"));
        int isDefault = c.getInt(c.getColumnIndexOrThrow("default_stage"));
        String name = c.getString(c.getColumnIndexOrThrow("name"));
        String valueType = c.getString(c.getColumnIndexOrThrow("value_type"));

        // Enum valueOf throws if the stored text matches no constant or is null.
        Salary s = Salary.builder().id(salaryId)
                .day(day)
                .night(night)
                .dayWeekend(dayWeekend)
                .nightWeekend(nightWeekend)
                .dayOver(dayOver)
                .nightOver(nightOver)
                .dayWeekendOver(dayWeekendOver)
                .nightWeekendOver(nightWeekendOver)
                .salaryType(Salary.Type.valueOf(salaryType))
                .isDoubleStages(isDoubleStage == 1)
                .firstStageDuration(firstStageDuration)
                .isDefault(isDefault == 1)
                .name(name)
                .valueType(Salary.ValueType.valueOf(valueType))
                .build();
        // Each mapped log gets its own Salary instance, even when rows share a salary.
        return Log.builder()
                .id(id)
                .in(in)
                .employerId(EmployerId.of(employerId))
                .out(out)
                .salary(s)
                .build();
    }
}
