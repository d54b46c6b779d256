/*
 * Holds per-category amounts and derives subtotals from them: norm, over and leave groups, a
 * weekday versus weekend split, and a net extra amount. wholeSalary combines these subtotals, and
 * values are set only through the builder.
 */
package com.selmebex.workhours.core.counters;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class SalaryProjection {

    double day;
    double night;
    double dayWeekend;
    double nightWeekend;

    double dayOver;
    double nightOver;
    double dayWeekendOver;
    double nightWeekendOver;

    double leavePaid;
    double leaveHealth;

    double additional;
    double advanced;

    public double normSalary() {
        return day + night + dayWeekend + nightWeekend;
    }

    public double overSalary() {
        return dayOver + nightOver + dayWeekendOver + nightWeekendOver;
    }

    public double leaveSalary() {
        return leavePaid + leaveHealth;
    }

    /**
     * Leave amounts are counted here but not in the weekday or weekend splits; e.g. norm 100, over
     * 20, leave 10, additional 5, advanced 15 gives 100+20+10+(5-15)=120.
     */
    public double wholeSalary() {
        return normSalary() + overSalary() + leaveSalary() + wholeMore();
    }

    public double wholeWeekSalary() {
        return day + night + dayOver + nightOver;
    }

    public double wholeWeekendSalary() {
        return dayWeekend + dayWeekendOver + nightWeekend + nightWeekendOver;
    }

    /**
     * Advanced is taken away, so this goes negative when advanced exceeds additional.
     */
    public double wholeMore() {
        return additional - advanced;
    }

}
