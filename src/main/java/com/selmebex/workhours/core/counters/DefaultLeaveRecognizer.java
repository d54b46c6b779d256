/*
 * Answers whether an instant falls inside any of the given leaves and what kind of leave it is,
 * converting the leave's own type into LeaveData's type. Only the list reference is stored, so
 * later changes to that list show up in lookups.
 */
package com.selmebex.workhours.core.counters;

import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.time.LeaveRecognizer;

import java.util.List;

public class DefaultLeaveRecognizer implements LeaveRecognizer {

    private final List<Leave> leaves;

    public DefaultLeaveRecognizer(List<Leave> leaves) {
        this.leaves = leaves;
    }

    /**
     * Scans the list in order and returns the first leave containing the instant, so when leaves
     * overlap, the earlier one in the list decides the type. An empty list or no match yields NONE
     * with the flag false.
     */
    @Override
    public LeaveData leaveDataByTime(long millis) {
        if (leaves.isEmpty()) return new LeaveData(LeaveData.LeaveType.NONE, false);

        for (Leave leave : leaves) {
            if (leave.isIn(millis)) {
                return new LeaveData(resolveType(leave.getType()), true);
            }
        }

        return new LeaveData(LeaveData.LeaveType.NONE, false);
    }

    /**
     * Each Leave type maps to the LeaveData type of the same meaning. Any other type falls to
     * NONE, yet the caller still sets the flag to true.
     */
    private LeaveData.LeaveType resolveType(Leave.Type type) {
        switch (type) {
            case PAYD:
                return LeaveData.LeaveType.PAID;
            case NOT_PAID:
                return LeaveData.LeaveType.NOT_PAID;
            case HEALTH:
                return LeaveData.LeaveType.HEALTH;
            case BLOOD:
                return LeaveData.LeaveType.BLOOD;
            case CARING:
                return LeaveData.LeaveType.CARING;
            case DEMAND:
                return LeaveData.LeaveType.DEMAND;
            case INCIDENTAL:
                return LeaveData.LeaveType.INCIDENTAL;
            default:
                return LeaveData.LeaveType.NONE;
        }
    }
}
