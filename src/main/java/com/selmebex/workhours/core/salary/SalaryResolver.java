/*
 * Converts a stored Salary into a SalaryData of hourly rates, with one public method for each mix
 * of hourly or monthly pay, amount or percent values, and one or two overtime stages; no method
 * chooses a variant itself. Each overtime category fills two slots in build, the plain field and
 * its Second field. Single-stage methods put the stored overtime rate in both, while double-stage
 * methods keep it in the Second field and put the midpoint between base and overtime rate in the
 * plain field. Percent methods treat day as the base and the other seven values as percentages of
 * it. Monthly methods first divide by the period's work days and the norm's length in hours; the
 * class holds no state.
 */
package com.selmebex.workhours.core.salary;

import com.selmebex.workhours.core.counters.SalaryData;
import com.selmebex.workhours.core.counters.WorkDaysCounter;
import com.selmebex.workhours.core.time.model.Norm;
import com.selmebex.workhours.core.time.model.Period;

public class SalaryResolver {

    // milliseconds in one hour
    private static final double HOUR = 3.6E06;

    /**
     * Resolve hourly salary where there is one stage OVER
     */
    public SalaryData resolveHourlyAmountSingle(Salary salary) {
        // Each stored overtime rate goes to both stage slots, so dayOver 30 gives 30 for both
        // dayOverSecond and dayOver.
        return build(
                salary.getDay(), salary.getNight(), salary.getDayWeekend(), salary.getNightWeekend(),
                salary.getDayOver(), salary.getDayOver(),
                salary.getNightOver(), salary.getNightOver(),
                salary.getDayWeekendOver(), salary.getDayWeekendOver(),
                salary.getNightWeekendOver(), salary.getNightWeekendOver()
        );
    }

    /**
     * Resolve hourly salary where there is two stages OVER
     */
    public SalaryData resolveHourlyAmountDouble(Salary salary) {
        double day = salary.getDay();
        double night = salary.getNight();
        double dayWeekend = salary.getDayWeekend();
        double nightWeekend = salary.getNightWeekend();

        // The first stage is the midpoint: day 20 and dayOver 30 give (30 - 20) / 2 + 20 = 25 for
        // dayOver, while dayOverSecond keeps 30.
        return build(
                day, night, dayWeekend, nightWeekend,
                salary.getDayOver(), (salary.getDayOver() - day) / 2 + day,
                salary.getNightOver(), (salary.getNightOver() - night) / 2 + night,
                salary.getDayWeekendOver(), (salary.getDayWeekendOver() - dayWeekend) / 2 + dayWeekend,
                salary.getNightWeekendOver(), (salary.getNightWeekendOver() - nightWeekend) / 2 + nightWeekend
        );
    }

    /**
     * Resolve hourly salary where there is one stage OVER, all values in percent
     */
    public SalaryData resolveHourlyPercentSingle(Salary salary) {
        double day = salary.getDay();
        // day stays an amount and every other value is scaled by it: day 20 with night 120 gives
        // 120 * 20 / 100 = 24.
        return build(
                day, salary.getNight() * day / 100,
                salary.getDayWeekend() * day / 100, salary.getNightWeekend() * day / 100,
                salary.getDayOver() * day / 100, salary.getDayOver() * day / 100,
                salary.getNightOver() * day / 100, salary.getNightOver() * day / 100,
                salary.getDayWeekendOver() * day / 100, salary.getDayWeekendOver() * day / 100,
                salary.getNightWeekendOver() * day / 100, salary.getNightWeekendOver() * day / 100
        );
    }

    /**
     * Resolve hourly salary where there is two stages OVER, all values in percent
     */
    public SalaryData resolveHourlyPercentDouble(Salary salary) {
        double day = salary.getDay();
        double night = salary.getNight() * day / 100;
        double dayWeekend = salary.getDayWeekend() * day / 100;
        double nightWeekend = salary.getNightWeekend() * day / 100;
        // Overtime percentages become amounts first, so the midpoints below are taken between
        // amounts: day 20 with dayOver 150 gives 30, and a first stage of 25.
        double dayOver = salary.getDayOver() * day / 100;
        double nightOver = salary.getNightOver() * day / 100;
        double dayWeekendOver = salary.getDayWeekendOver() * day / 100;
        double nightWeekendOver = salary.getNightWeekendOver() * day / 100;
        return build(
                day, night, dayWeekend, nightWeekend,
                dayOver, (dayOver - day) / 2 + day,
                nightOver, (nightOver - night) / 2 + night,
                dayWeekendOver, (dayWeekendOver - dayWeekend) / 2 + dayWeekend,
                nightWeekendOver, (nightWeekendOver - nightWeekend) / 2 + nightWeekend
        );
    }

    /**
     * Resolve monthly salary where there is one stage OVER
     */
    public SalaryData resolveMonthlyAmountSingle(Salary salary, Period period, Norm norm) {
        // The divisions below are floating-point, so zero work days or a zero norm gives Infinity
        // or NaN rather than an exception.
        int workDays = WorkDaysCounter.countWorkDays(period);
        // HOUR is a double, so normDuration / HOUR keeps fractions: 27,000,000 gives 7.5 rather
        // than 7.
        long normDuration = norm.getDuration();
        // Every rate, overtime included, is treated as a monthly figure: 4000 over 20 work days
        // with an 8-hour norm gives 4000 / 20 / 8 = 25 per hour.
        return build(
                salary.getDay() / workDays / (normDuration / HOUR), salary.getNight() / workDays / (normDuration / HOUR),
                salary.getDayWeekend() / workDays / (normDuration / HOUR), salary.getNightWeekend() / workDays / (normDuration / HOUR),
                salary.getDayOver() / workDays / (normDuration / HOUR), salary.getDayOver() / workDays / (normDuration / HOUR),
                salary.getNightOver() / workDays / (normDuration / HOUR), salary.getNightOver() / workDays / (normDuration / HOUR),
                salary.getDayWeekendOver() / workDays / (normDuration / HOUR), salary.getDayWeekendOver() / workDays / (normDuration / HOUR),
                salary.getNightWeekendOver() / workDays / (normDuration / HOUR), salary.getNightWeekendOver() / workDays / (normDuration / HOUR)
        );
    }

    /**
     * Resolve monthly salary where there is two stages OVER
     */
    public SalaryData resolveMonthlyAmountDouble(Salary salary, Period period, Norm norm) {
        int workDays = WorkDaysCounter.countWorkDays(period);
        long normDuration = norm.getDuration();
        // Same hourly conversion as the single variant, done once per rate so the midpoints below
        // use hourly values.
        double day = salary.getDay() / workDays / (normDuration / HOUR);
        double night = salary.getNight() / workDays / (normDuration / HOUR);
        double dayWeekend = salary.getDayWeekend() / workDays / (normDuration / HOUR);
        double nightWeekend = salary.getNightWeekend() / workDays / (normDuration / HOUR);
        double dayOver = salary.getDayOver() / workDays / (normDuration / HOUR);
        double nightOver = salary.getNightOver() / workDays / (normDuration / HOUR);
        double dayWeekendOver = salary.getDayWeekendOver() / workDays / (normDuration / HOUR);
        double nightWeekendOver = salary.getNightWeekendOver() / workDays / (normDuration / HOUR);
        return build(
                day, night, dayWeekend, nightWeekend,
                dayOver, (dayOver - day) / 2 + day, nightOver, (nightOver - night) / 2 + night,
                dayWeekendOver, (dayWeekendOver - dayWeekend) / 2 + dayWeekend,
                nightWeekendOver, (nightWeekendOver - nightWeekend) / 2 + nightWeekend
        );
    }

    /**
     * Resolve monthly salary where there is one stage OVER, all values in percent
     */
    public SalaryData resolveMonthlyPercentSingle(Salary salary, Period period, Norm norm) {
        int workDays = WorkDaysCounter.countWorkDays(period);
        long normDuration = norm.getDuration();
        // Only day is converted from a monthly amount; the rest stay percentages of the resulting
        // hourly day, so 25 per hour with night 120 gives 30.
        double day = (salary.getDay() / workDays / (normDuration / HOUR));
        return build(
                day, salary.getNight() * day / 100,
                salary.getDayWeekend() * day / 100, salary.getNightWeekend() * day / 100,
                salary.getDayOver() * day / 100, salary.getDayOver() * day / 100,
                salary.getNightOver() * day / 100, salary.getNightOver() * day / 100,
                salary.getDayWeekendOver() * day / 100, salary.getDayWeekendOver() * day / 100,
                salary.getNightWeekendOver() * day / 100, salary.getNightWeekendOver() * day / 100
        );
    }

    /**
     * Resolve monthly salary where there is two stages OVER, all values in percent
     */
    public SalaryData resolveMonthlyPercentDouble(Salary salary, Period period, Norm norm) {
        int workDays = WorkDaysCounter.countWorkDays(period);
        long normDuration = norm.getDuration();
        // As in resolveMonthlyPercentSingle, day becomes hourly first and each percentage is
        // applied to it before the double-stage midpoints are taken.
        double day = (salary.getDay() / workDays / (normDuration / HOUR));
        double night = salary.getNight() * day / 100;
        double dayWeekend = salary.getDayWeekend() * day / 100;
        double nightWeekend = salary.getNightWeekend() * day / 100;
        double dayOver = salary.getDayOver() * day / 100;
        double nightOver = salary.getNightOver() * day / 100;
        double dayWeekendOver = salary.getDayWeekendOver() * day / 100;
        double nightWeekendOver = salary.getNightWeekendOver() * day / 100;
        return build(
                day, night, dayWeekend, nightWeekend,
                dayOver, (dayOver - day) / 2 + day, nightOver, (nightOver - night) / 2 + night,
                dayWeekendOver, (dayWeekendOver - dayWeekend) / 2 + dayWeekend,
                nightWeekendOver, (nightWeekendOver - nightWeekend) / 2 + nightWeekend
        );
    }

    /**
     * In each overtime pair the first argument goes to the Second field and the second to the
     * plain field; swapping them in a caller swaps the two stages.
     */
    private SalaryData build(
            double day, double night, double dayWeekend, double nightWeekend,
            double dayOverSecond, double dayOver,
            double nightOverSecond, double nightOver,
            double dayWeekendOverSecond, double dayWeekendOver,
            double nightWeekendOverSecond, double nightWeekendOver
    ) {
        return SalaryData.builder()
                .day(day)
                .night(night)
                .dayWeekend(dayWeekend)
                .nightWeekend(nightWeekend)
                .dayOverSecond(dayOverSecond)
                .dayOver(dayOver)
                .nightOverSecond(nightOverSecond)
                .nightOver(nightOver)
                .dayWeekendOverSecond(dayWeekendOverSecond)
                .dayWeekendOver(dayWeekendOver)
                .nightWeekendOverSecond(nightWeekendOverSecond)
                .nightWeekendOver(nightWeekendOver)
                .build();
    }

}
