/*
 * Stores and reads leave rows through LeaveDb. findLeaves maps each cursor row to a Leave, turning
 * stored millisecond times into LocalDateTime and the stored type code back into Leave.Type. It
 * then sorts the result latest start first. save and update pass primitive fields straight to
 * LeaveDb.
 */
package com.selmebex.workhours.core.leave;

import android.database.Cursor;

import com.selmebex.workhours.android.db.LeaveDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

public class LeaveRepository {

    public LeaveDb leaveDb;
    /**
     * A stored weekend flag equal to 1 maps to true, and any other value maps to false.
     */
    public static final int COUNTING_WEEKENDS = 1;

    @Inject
    public LeaveRepository(LeaveDb leaveDb) {
        this.leaveDb = leaveDb;
    }

    /**
     * An empty cursor gives an empty list. The cursor is closed after all rows are read.
     */
    public List<Leave> findLeaves(long from, long to, long employeeId) {
        Cursor cursor = leaveDb.findByTime(from, to, employeeId);
        List<Leave> leaves = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                leaves.add(map(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        Collections.sort(leaves);
        return leaves;
    }

    public void delete(long id) {
        leaveDb.delete(id);
    }

    /**
     * stage is not set here and stays null. An unknown type code becomes a null type through
     * Type.byCode.
     */
    private Leave map(Cursor cursor) {
        long id = cursor.getLong(LeaveDb.HOLIDAY_ID_COLUMN);
        long employeeId = cursor.getLong(LeaveDb.HOLIDAY_EMPLOYEE_COLUMN);
        long startLeave = cursor.getLong(LeaveDb.KEY_HOLIDAY_START_COLUMN);
        long finishLeave = cursor.getLong(LeaveDb.KEY_HOLIDAY_FINISH_COLUMN);
        // The type code is read from the column LeaveDb names KEY_HOLIDAY_PAID_COLUMN and cast to
        // int.
        long type = cursor.getLong(LeaveDb.KEY_HOLIDAY_PAID_COLUMN);
        long healthLeavePercentOfSalary = cursor.getLong(LeaveDb.KEY_HOLIDAY_MONEY_COLUMN);
        boolean isCountingWeekends = cursor.getLong(LeaveDb.KEY_HOLIDAY_COUNT_WEEKENDS_COLUMN) == COUNTING_WEEKENDS;
        long norm4Holiday = cursor.getLong(LeaveDb.KEY_HOLIDAY_NORM_COLUMN);
        return Leave.builder()
                .id(id)
                .employeeId(employeeId)
                .startLeave(LocalDateTime.fromDateFields(new Date(startLeave)))
                .finishLeave(LocalDateTime.fromDateFields(new Date(finishLeave)))
                .type(Leave.Type.byCode((int) type))
                .healthLeavePercentOfSalary((int) healthLeavePercentOfSalary)
                .isCountingWeekends(isCountingWeekends)
                .norm4Holiday(norm4Holiday)
                .build();
    }

    /**
     * Returns the id that LeaveDb.save yields. The leading 1L is passed as is.
     */
    public Long save(long startLeave, long finishLeave, int type, int healthLeavePercentOfSalary, boolean isCountingWeekends, long norm4Holiday, long employeeId) {
        return leaveDb.save(1L, startLeave, finishLeave, type, healthLeavePercentOfSalary, isCountingWeekends, norm4Holiday, employeeId);
    }

    public void update(long id, long startLeave, long finishLeave, int type, int healthLeavePercentOfSalary, boolean isCountingWeekends, long norm4Holiday) {
        leaveDb.update(id, startLeave, finishLeave, type, healthLeavePercentOfSalary, isCountingWeekends, norm4Holiday);
    }
}
