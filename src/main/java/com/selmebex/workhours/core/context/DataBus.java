/*
 * Holds one mutable reference each for a log, a day, a leave context, cash, a salary and an
 * employer id, so any code given the same instance can pass these values along through plain
 * setters and getters. Nothing is validated, and every field starts as null, so a getter called
 * before its setter returns null.
 */
package com.selmebex.workhours.core.context;

import com.selmebex.workhours.android.leave.LeaveContext;
import com.selmebex.workhours.core.additional_money.Cash;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.salary.Salary;

import javax.inject.Inject;

public class DataBus {

    private Log log;
    private Day day;
    private LeaveContext leaveContext;
    private Cash cash;
    private Salary salary;
    private EmployerId employerId;

    /**
     * Marked for injection and sets nothing, which leaves all six fields null.
     */
    @Inject
    public DataBus() {}

    public Log getLog() {
        return log;
    }

    public void setLog(Log log) {
        this.log = log;
    }

    public Day getDay() {
        return day;
    }

    public void setDay(Day day) {
        this.day = day;
    }

    public LeaveContext getLeaveContext() {
        return leaveContext;
    }

    public void setLeaveContext(LeaveContext leaveContext) {
        this.leaveContext = leaveContext;
    }

    public void setCash(Cash cash) {
        this.cash = cash;
    }

    public Cash getCash() {
        return cash;
    }

    public void setSalary(Salary salary) {
        this.salary = salary;
    }

    public Salary getSalary() {
        return salary;
    }

    /**
     * Writes the employerId field that getEmployerId reads back.
     */
    public void setEmployer(EmployerId employer) {
        this.employerId = employer;
    }

    public EmployerId getEmployerId() {
        return employerId;
    }
}
