/*
 * Checks one period against a monthly cap on normal time: the work days in the binding context's
 * period times the daily norm. It uses the daily split from WorkedDayByNormDivider until the
 * running normal total reaches that cap. Past the cap, the monthly split replaces the daily one
 * entirely.
 */
package com.selmebex.workhours.core.time;

import com.selmebex.workhours.core.counters.WorkDaysCounter;
import com.selmebex.workhours.core.time.model.BindingContext;
import com.selmebex.workhours.core.time.model.Norm;
import com.selmebex.workhours.core.time.model.Period;

public class WorkingDayByNormDivider implements ByNormDivider {

    private final Norm norm;
    private final WorkedDayByNormDivider workedDayByNormDivider;

    public WorkingDayByNormDivider(Norm norm, WorkedDayByNormDivider workedDayByNormDivider) {
        this.norm = norm;
        this.workedDayByNormDivider = workedDayByNormDivider;
    }

    @Override
    public PeriodsByNorm divide(Period period, long progressDuration, long totalDuration, BindingContext bindingContext) {
        // Computed first but returned only when the monthly cap is not reached, so the daily
        // rules, the day-off rule included, are overridden past the cap.
        PeriodsByNorm periodsByNorm = workedDayByNormDivider.divide(period, progressDuration, totalDuration, bindingContext);
        long periodDuration = period.duration();
        // Example: 20 work days at 8h give a 160h cap. With 158h bound, a 3h period becomes 2h
        // normal and 1h over.
        long availableNormInMonth = WorkDaysCounter.countWorkDays(bindingContext.getPeriod()) * norm.getDuration();

        // Already at or past the cap, the whole period is over time. A cap of zero turns off both
        // monthly branches, so the daily split stands.
        if (totalDuration >= availableNormInMonth && availableNormInMonth > 0L) {
            Period overPeriod = new Period(period.from(), period.to());
            return new PeriodsByNorm(null, overPeriod);
        } else if (totalDuration + periodDuration >= availableNormInMonth && availableNormInMonth > 0L) {
            // The period crosses the monthly norm: the part up to the norm stays normal, the rest is over time
            long remainingNorm = availableNormInMonth - totalDuration;
            Period normPeriod = new Period(period.from(), period.from() + remainingNorm);
            Period overPeriod = new Period(period.from() + remainingNorm, period.to());
            return new PeriodsByNorm(normPeriod, overPeriod);
        }
        return periodsByNorm;
    }

}
