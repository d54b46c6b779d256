/*
 * Thin data access for the table that links a log to a salary. Create, update and both deletes
 * pass straight through to LogSalaryDb, while the lookup walks the returned Cursor itself and
 * closes it. LogSalaryService uses that lookup to choose between create and update.
 */
package com.selmebex.workhours.core.log.salary;

import android.database.Cursor;

import com.selmebex.workhours.android.db.LogSalaryDb;

import javax.inject.Inject;

public class LogSalaryRepository {

    private final LogSalaryDb logSalaryDb;

    @Inject
    public LogSalaryRepository(LogSalaryDb logSalaryDb) {
        this.logSalaryDb = logSalaryDb;
    }

    public void create(Long idLog, Long idSalary) {
        logSalaryDb.create(idLog, idSalary);
    }

    public void update(Long idLog, Long idSalary) {
        logSalaryDb.update(idLog, idSalary);
    }

    public void deleteWithSalaryId(Long idSalary) {
        logSalaryDb.deleteWithSalaryId(idSalary);
    }

    public void deleteWithLogId(Long idLog) {
        logSalaryDb.deleteWithLogId(idLog);
    }

    /**
     * Returns the salary id from the last row the cursor yields for this log, or null when no row
     * matches. The cursor is closed before returning.
     */
    Long findSalaryIdByLogId(long logId) {
        Cursor cursor = logSalaryDb.findByLog(logId);
        Long salaryId = null;
        if (cursor.moveToFirst()) {
            do {
                logId = cursor.getLong(LogSalaryDb.LOG_COLUMN);
                salaryId = cursor.getLong(LogSalaryDb.SALARY_COLUMN);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return salaryId;
    }
}
