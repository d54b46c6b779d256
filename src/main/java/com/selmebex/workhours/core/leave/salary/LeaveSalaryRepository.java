/*
 * Records which salary is bound to each leave, reading through a Guava loading cache keyed by
 * leave id that sits in front of LeaveSalaryDb. The cache has no size or time limits. A missing
 * key is loaded by querying the database, and the result is cached even when it is -1 for an
 * unbound leave. Every write goes to the database first and then invalidates the cached entries it
 * may affect, so the next lookup reloads from the database.
 */
package com.selmebex.workhours.core.leave.salary;

import android.database.Cursor;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.selmebex.workhours.android.db.LeaveSalaryDb;

import javax.inject.Inject;

public class LeaveSalaryRepository {
    private final LeaveSalaryDb leaveSalaryDb;
    private final LoadingCache<Long, Long> cache;

    @Inject
    public LeaveSalaryRepository(LeaveSalaryDb leaveSalaryDb) {
        this.leaveSalaryDb = leaveSalaryDb;
        this.cache = CacheBuilder.newBuilder().build(new CacheLoader<Long, Long>() {
            @Override
            public Long load(Long key) throws Exception {
                return fetchIdByLeaveId(key);
            }
        });
    }

    public long findSalaryIdByLeaveId(Long leaveId) {
        // getUnchecked wraps a loader failure in an unchecked exception, and Guava rejects a null
        // key before the loader runs.
        return cache.getUnchecked(leaveId);
    }

    public void create(Long leaveId, Long salaryId) {
        leaveSalaryDb.create(leaveId, salaryId);
        cache.invalidate(leaveId);
    }

    public void update(Long leaveId, Long salaryId) {
        leaveSalaryDb.update(leaveId, salaryId);
        cache.invalidate(leaveId);
    }

    public void deleteWithSalaryId(Long salaryId) {
        leaveSalaryDb.deleteWithSalaryId(salaryId);
        // Deleting by salary id can unbind leaves whose ids are not known here, so the whole cache
        // is cleared.
        cache.invalidateAll();
    }

    public void deleteWithLeaveId(Long leaveId) {
        leaveSalaryDb.deleteWithLeaveId(leaveId);
        cache.invalidate(leaveId);
    }

    // returns -1 when the leave has no salary bound
    private long fetchIdByLeaveId(Long leaveId) {
        long id = -1;
        Cursor cursor = leaveSalaryDb.findByLeave(leaveId);
        if (cursor.moveToFirst())
            id = cursor.getLong(LeaveSalaryDb.SALARY_COLUMN);
        cursor.close();
        return id;
    }
}
