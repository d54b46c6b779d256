/*
 * Turns time-sheet segments into money per pay category for one employer. salaryDataProjection
 * runs salaryData once on the normal segment list and once on the subtracted one. map then merges
 * each result with the additional and advanced cash amounts for the cash period. salaryData
 * multiplies each segment's duration by a rate looked up for that segment, through getSalary4Log
 * for work and getSalary4Leave for leave, and divides each sum by ONE_HOUR, so every total is
 * hourly rate times hours. The injected services are only read, and the class keeps no state
 * between calls.
 */
package com.selmebex.workhours.core.counters;

import com.selmebex.workhours.core.additional_money.Cash;
import com.selmebex.workhours.core.additional_money.CashAmount;
import com.selmebex.workhours.core.additional_money.CashService;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryService;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.salary.SalaryService;
import com.selmebex.workhours.core.time.model.Period;
import com.selmebex.workhours.core.time.model.SegmentedPeriod;
import com.selmebex.workhours.core.time.model.TimeSheetBundle;

import java.util.List;

import javax.inject.Inject;

import lombok.Builder;
import lombok.Getter;

public class SalaryCounter {

    // milliseconds in one hour
    private static final double ONE_HOUR = 3.6E06;

    /**
     * Supplies the additional and advanced cash amounts for a period and employer.
     */
    private final CashService cashService;
    /**
     * Resolves a Salary to the rates in force for a period; used for both work and leave segments.
     */
    private final SalaryService salaryService;
    /**
     * Picks the Salary that applies to a given leave.
     */
    private final LeaveSalaryService leaveSalaryService;

    @Inject
    public SalaryCounter(CashService cashService, SalaryService salaryService, LeaveSalaryService leaveSalaryService) {
        this.cashService = cashService;
        this.salaryService = salaryService;
        this.leaveSalaryService = leaveSalaryService;
    }

    /**
     * Rates come from salaryPeriod and cash from cashPeriod, so the two periods may differ without
     * affecting each other.
     */
    public SalaryDataProjectionBundle salaryDataProjection(EmployerId id, Period cashPeriod, Period salaryPeriod, TimeSheetBundle tsp){
        // Rates are looked up for salaryPeriod, not cashPeriod.
        Salarys normalSalary = salaryData(id, tsp.normal().raw(), salaryPeriod);
        Salarys subtractedSalary = salaryData(id, tsp.subtracted().raw(), salaryPeriod);

        // Cash is fetched once and reused, so both projections carry the same additional and
        // advanced values.
        CashAmount additional = cashService.getCashAmount(cashPeriod, Cash.CashType.ADDITIONAL, id);
        CashAmount advanced = cashService.getCashAmount(cashPeriod, Cash.CashType.ADVANCED, id);
        return SalaryDataProjectionBundle
                .builder()
                .normal(map(normalSalary, additional, advanced))
                .subtracted(map(subtractedSalary, additional, advanced))
                .build();
    }

    /**
     * First and second overtime tiers are summed into one field per category, so the projection
     * holds eight work fields instead of twelve; leaveNotPaid is not copied.
     */
    private SalaryProjection map(Salarys sd, CashAmount additional, CashAmount advanced){
        return SalaryProjection.builder()
                .day(sd.getDay())
                .night(sd.getNight())
                .dayWeekend(sd.getDayWeekend())
                .nightWeekend(sd.getNightWeekend())
                .dayOver(sd.getDayOver() + sd.getDayOverSecond())
                .nightOver(sd.getNightOver() + sd.getNightOverSecond())
                .dayWeekendOver(sd.getDayWeekendOver() + sd.getDayWeekendOverSecond())
                .nightWeekendOver(sd.getNightWeekendOver() + sd.getNightWeekendOverSecond())
                .leavePaid(sd.getLeavePaid()).leaveHealth(sd.getLeaveHealth())
                .additional(additional.getCash())
                .advanced(advanced.getCash())
                .build();
    }

    /**
     * Each segment triggers its own rate lookup, so segments in one list may be priced from
     * different logs or leaves. An empty list leaves every category at zero.
     */
    private Salarys salaryData(EmployerId id, List<SegmentedPeriod> periods, Period salaryPeriod) {
        double day = 0, night = 0,
                dayOver = 0, dayOverSecond = 0,
                nightOver = 0, nightOverSecond = 0,
                dayWeekend = 0, nightWeekend = 0,
                dayWeekendOver = 0, dayWeekendOverSecond = 0,
                nightWeekendOver = 0, nightWeekendOverSecond = 0,
                leavePaid = 0, leaveHealth = 0;

        // Durations are in milliseconds, so each accumulator holds rate times milliseconds until
        // the final division.
        for (SegmentedPeriod period : periods) {
            switch (period.getType()) {
                case DAY -> day += getSalary4Log(id, period.getLog(), salaryPeriod).getDay() * period.getPeriod().duration();
                case NIGHT -> {
                    double nightSalary = getSalary4Log(id, period.getLog(), salaryPeriod).getNight();
                    night += period.getPeriod().duration() * nightSalary;
                }
                case DAY_OVER -> {
                    double dayOverSalary = getSalary4Log(id, period.getLog(), salaryPeriod).getDayOver();
                    dayOver += period.getPeriod().duration() * dayOverSalary;
                }
                case DAY_OVER_SECOND -> {
                    double dayOverSecondSalary = getSalary4Log(id, period.getLog(), salaryPeriod).getDayOverSecond();
                    dayOverSecond += period.getPeriod().duration() * dayOverSecondSalary;
                }
                case NIGHT_OVER -> {
                    double nightOverSalary = getSalary4Log(id, period.getLog(), salaryPeriod).getNightOver();
                    nightOver += period.getPeriod().duration() * nightOverSalary;
                }
                case NIGHT_OVER_SECOND -> {
                    double nightOverSecondSalary = getSalary4Log(id, period.getLog(), salaryPeriod).getNightOverSecond();
                    nightOverSecond += period.getPeriod().duration() * nightOverSecondSalary;
                }
                case DAY_WEEKEND -> {
                    double dayWeekendSalary = getSalary4Log(id, period.getLog(), salaryPeriod).getDayWeekend();
                    dayWeekend += period.getPeriod().duration() * dayWeekendSalary;
                }
                case NIGHT_WEEKEND -> {
                    double nightWeekendSalary = getSalary4Log(id, period.getLog(), salaryPeriod).getNightWeekend();
                    nightWeekend += period.getPeriod().duration() * nightWeekendSalary;
                }
                case DAY_WEEKEND_OVER -> {
                    double dayWeekendOverSalary = getSalary4Log(id, period.getLog(), salaryPeriod).getDayWeekendOver();
                    dayWeekendOver += period.getPeriod().duration() * dayWeekendOverSalary;
                }
                case DAY_WEEKEND_OVER_SECOND -> {
                    double dayWeekendOverSecondSalary = getSalary4Log(id, period.getLog(), salaryPeriod).getDayWeekendOverSecond();
                    dayWeekendOverSecond += period.getPeriod().duration() * dayWeekendOverSecondSalary;
                }
                case NIGHT_WEEKEND_OVER -> {
                    double nightWeekendOverSalary = getSalary4Log(id, period.getLog(), salaryPeriod).getNightWeekendOver();
                    nightWeekendOver += period.getPeriod().duration() * nightWeekendOverSalary;
                }
                case NIGHT_WEEKEND_OVER_SECOND -> {
                    double nightWeekendOverSecondSalary = getSalary4Log(id, period.getLog(), salaryPeriod).getNightWeekendOverSecond();
                    nightWeekendOverSecond += period.getPeriod().duration() * nightWeekendOverSecondSalary;
                }
                case LEAVE_PAID -> {
                    double paidSalary = getSalary4Leave(id, period.getLeave(), salaryPeriod).getPaid();
                    leavePaid += period.getPeriod().duration() * paidSalary;
                }
                case LEAVE_HEALTH -> leaveHealth += getSalary4Leave(id, period.getLeave(), salaryPeriod).getHealth() * period.getPeriod().duration();
                // Any segment type not listed above adds nothing to any total.
                default -> {
                }
            }
        }
        // Arguments are positional and must follow build's parameter order; the literal 0 fills
        // leaveNotPaidSalary. Example: a 2-hour DAY segment is 7,200,000 ms at an hourly rate of
        // 20, so 144,000,000 / 3,600,000 = 40.
        return build(
                day / ONE_HOUR, night / ONE_HOUR, dayOver / ONE_HOUR, dayOverSecond / ONE_HOUR,
                nightOver / ONE_HOUR, nightOverSecond / ONE_HOUR, dayWeekend / ONE_HOUR, nightWeekend / ONE_HOUR,
                dayWeekendOver / ONE_HOUR, dayWeekendOverSecond / ONE_HOUR, nightWeekendOver / ONE_HOUR,
                nightWeekendOverSecond / ONE_HOUR, leavePaid / ONE_HOUR, 0, leaveHealth / ONE_HOUR
        );
    }

    /**
     * The parameter order differs from the builder calls below. Because every parameter is a
     * double, a swapped argument at the call site compiles and silently lands in the wrong field.
     */
    private Salarys build(double daySalary, double nightSalary, double dayOverSalary,
                    double dayOverSecondSalary, double nightOverSalary, double nightOverSecondSalary,
                    double dayWeekendSalary, double nightWeekendSalary, double dayWeekendOverSalary,
                    double dayWeekendOverSecondSalary, double nightWeekendOverSalary,
                    double nightWeekendOverSecondSalary, double leavePaidSalary,
                    double leaveNotPaidSalary, double leaveHealthSalary){
        return Salarys
                .builder()
                .day(daySalary)
                .night(nightSalary)
                .dayWeekend(dayWeekendSalary)
                .nightWeekend(nightWeekendSalary)
                .dayOver(dayOverSalary)
                .dayOverSecond(dayOverSecondSalary)
                .nightOver(nightOverSalary)
                .nightOverSecond(nightOverSecondSalary)
                .dayWeekendOver(dayWeekendOverSalary)
                .dayWeekendOverSecond(dayWeekendOverSecondSalary)
                .nightWeekendOver(nightWeekendOverSalary)
                .nightWeekendOverSecond(nightWeekendOverSecondSalary)
                .leavePaid(leavePaidSalary)
                .leaveHealth(leaveHealthSalary)
                .build();
    }

    /**
     * Looks up the Salary assigned to the leave and resolves its day rate for salaryPeriod. That
     * rate is the paid rate; the health rate is the same rate scaled by a percentage.
     */
    private LeaveSalaryData getSalary4Leave(EmployerId id, Leave leave, Period salaryPeriod){
        Salary leaveSalary = leaveSalaryService.getSalary4Leave(id, leave);
        double salary = salaryService.salaryData(id, leaveSalary, salaryPeriod).getDay();
        // A null leave falls back to 80 percent. Dividing by 100.0 keeps the fraction: with a day
        // rate of 25 and 80 percent, health is 25 * 0.8 = 20, whereas integer 80 / 100 would give
        // 0.
        int healthLeavePercent = leave != null ? leave.getHealthLeavePercentOfSalary(): 80;
        return new LeaveSalaryData(salary, salary * (healthLeavePercent / 100.0));
    }

    private SalaryData getSalary4Log(EmployerId id, Log log, Period salaryPeriod) {
        // A segment without a log is priced from a SalaryData built with no fields set, so its
        // rates are the builder defaults.
        if (log == null) return SalaryData.builder().build();
        return salaryService.salaryData(id, log.getSalary(), salaryPeriod);
    }

    @Getter
    private static class Salarys {
        double day, night;
        double dayOver, dayOverSecond, nightOver, nightOverSecond;
        double dayWeekend, nightWeekend;
        double dayWeekendOver, dayWeekendOverSecond, nightWeekendOver, nightWeekendOverSecond;
        double leavePaid, leaveNotPaid, leaveHealth;

        public double normSalary() {
            return day + night + dayWeekend + nightWeekend;
        }

        public double overSalary() {
            return dayOver + dayOverSecond + nightOver + nightOverSecond +
                    dayWeekendOver + dayWeekendOverSecond + nightWeekendOver + nightWeekendOverSecond;
        }

        public double leaveSalary(){
            return leavePaid + leaveHealth;
        }

        /**
         * Sums every category except leaveNotPaid, which neither leaveSalary nor this method
         * reads.
         */
        public double whole() {
            return normSalary() + overSalary() + leaveSalary();
        }

        /**
         * Lombok generates a builder from this constructor's parameters, so the builder method
         * names follow these parameter names.
         */
        @Builder
        public Salarys(double day, double night, double dayOver, double dayOverSecond,
                      double nightOver, double nightOverSecond, double dayWeekend, double nightWeekend,
                      double dayWeekendOver, double dayWeekendOverSecond, double nightWeekendOver,
                      double nightWeekendOverSecond, double leavePaid, double leaveNotPaid,
                      double leaveHealth) {
            this.day = day;
            this.night = night;
            this.dayOver = dayOver;
            this.dayOverSecond = dayOverSecond;
            this.nightOver = nightOver;
            this.nightOverSecond = nightOverSecond;
            this.dayWeekend = dayWeekend;
            this.nightWeekend = nightWeekend;
            this.dayWeekendOver = dayWeekendOver;
            this.dayWeekendOverSecond = dayWeekendOverSecond;
            this.nightWeekendOver = nightWeekendOver;
            this.nightWeekendOverSecond = nightWeekendOverSecond;
            this.leavePaid = leavePaid;
            this.leaveNotPaid = leaveNotPaid;
            this.leaveHealth = leaveHealth;
        }
    }
}
