/*
 * Wraps LeaveRepository in terms of Leave objects. create, update and delete turn a Leave into
 * epoch milliseconds and a type code. getLeaves4Period reads the stored leaves for a Period and
 * returns copies with stage set to the Salary that LeaveSalaryService gives for each leave.
 */
package com.selmebex.workhours.core.leave;

import android.util.Log;

import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryService;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.time.model.Period;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LeaveService {

    private static final String LEAVE_REPO = "LEAVE_REPO";
    private final LeaveRepository leaveRepository;
    private final LeaveSalaryService leaveSalaryService;

    @Inject
    public LeaveService(LeaveRepository leaveRepository, LeaveSalaryService leaveSalaryService) {
        this.leaveRepository = leaveRepository;
        this.leaveSalaryService = leaveSalaryService;
    }

    /**
     * start, finish and type must be non-null, or the toDate and getCode calls throw. The input
     * leave is not modified. A copy carrying the id returned by save is returned instead.
     */
    public Leave create(Leave leave, EmployerId employerId) {
        Long id = leaveRepository.save(leave.getStartLeave().toDate().getTime(),
                leave.getFinishLeave().toDate().getTime(),
                leave.getType().getCode(),
                leave.getHealthLeavePercentOfSalary(),
                leave.isCountingWeekends(),
                leave.getNorm4Holiday(),
                employerId.getId());
        return leave.toBuilder().id(id).build();
    }

    /**
     * The row is chosen by leave.getId(). The employee is not passed, so it stays as stored.
     */
    public void update(Leave leave) {
        leaveRepository.update(leave.getId(),
                leave.getStartLeave().toDate().getTime(),
                leave.getFinishLeave().toDate().getTime(),
                leave.getType().getCode(),
                leave.getHealthLeavePercentOfSalary(),
                leave.isCountingWeekends(),
                leave.getNorm4Holiday());
    }

    public void delete(Leave leave) {
        leaveRepository.delete(leave.getId());
    }

    public List<Leave> getLeaves4Period(Period period, EmployerId employerId) {
        Log.d(LEAVE_REPO, "Reading for " + period.toString());
        // Keeps the repository's order, latest start first, and makes one salary lookup per leave.
        final List<Leave> leaves = leaveRepository.findLeaves(period.from(), period.to(), employerId.getId());
        List<Leave> list = new ArrayList<>();
        for (Leave leave : leaves) {
            list.add(withBoundedSalary(employerId, leave));
        }
        return list;
    }

    /**
     * True when at least one leave falls in the one-day Period that Period.oneDay builds from
     * date.
     */
    public boolean existsLeave(long date, EmployerId employerId) {
        final List<Leave> leave4Day = getLeaves4Period(Period.oneDay(date), employerId);
        return leave4Day != null && !leave4Day.isEmpty();
    }


    /**
     * Returns a copy with stage set, because Leave is immutable.
     */
    private Leave withBoundedSalary(EmployerId employerId, Leave leave) {
        Salary salary4Leave = leaveSalaryService.getSalary4Leave(employerId, leave);
        return leave.toBuilder().stage(salary4Leave).build();
    }

}
