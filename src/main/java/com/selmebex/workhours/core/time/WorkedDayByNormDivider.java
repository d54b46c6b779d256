/*
 * Splits one worked period into normal and over time against the daily norm. progressDuration, the
 * time already bound in the same builder, decides where the split falls. The over part is always
 * taken from the end of the period. When weekends count as over hours, a period starting on a day
 * off is all over time. totalDuration and bindingContext are not used here.
 */
package com.selmebex.workhours.core.time;

import com.selmebex.workhours.core.time.model.BindingContext;
import com.selmebex.workhours.core.time.model.Norm;
import com.selmebex.workhours.core.time.model.Period;

public class WorkedDayByNormDivider implements ByNormDivider {

    private final Norm norm;
    private final DayOffRecognizer dayOffRecognizer;
    private final boolean isWeekendsAsOverHours;

    public WorkedDayByNormDivider(Norm norm, DayOffRecognizer dayOffRecognizer, boolean isWeekendsAsOverHours) {
        this.isWeekendsAsOverHours = isWeekendsAsOverHours;
        this.norm = norm;
        this.dayOffRecognizer = dayOffRecognizer;
    }

    @Override
    public PeriodsByNorm divide(Period period, long progressDuration, long totalDuration, BindingContext bindingContext) {
        long start = period.from();
        long end = period.to();
        long duration = period.duration();
        Period normPeriod;
        Period overPeriod;
        boolean isDayOff = dayOffRecognizer.isDayOff(start);
        // Only the period's start is checked, so a period running from Sunday into Monday is all
        // over time.
        if (isDayOff && isWeekendsAsOverHours) {
            return new PeriodsByNorm(null, period);
        }
        if (progressDuration > 0) {
            // If the time already worked is over the norm, the whole period is over time.
            if (norm.isOverTime(progressDuration)) {
                normPeriod = null;
                overPeriod = new Period(start, end);
            } else if (norm.isOverTime(progressDuration + duration)) {
                long overEnd = end - norm.overHourDuration(progressDuration + duration);
                normPeriod = new Period(start, overEnd);
                overPeriod = new Period(overEnd, end);
            } else {
                normPeriod = new Period(start, end);
                overPeriod = null;
            }
        } else {
            // The first period of the day is judged on its own length, which gives the same split
            // as the crossing case with zero progress.
            if (norm.isOverTime(duration)) {
                long overEnd = end - norm.overHourDuration(duration);
                normPeriod = new Period(start, overEnd);
                overPeriod = new Period(overEnd, end);
            } else {
                normPeriod = new Period(start, end);
                overPeriod = null;
            }
        }
        return new PeriodsByNorm(normPeriod, overPeriod);
    }

}
