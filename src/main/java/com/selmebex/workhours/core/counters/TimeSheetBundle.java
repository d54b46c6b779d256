/*
 * Bundles a worked-day count with two TimeProjection values, one labelled raw and one real, as a
 * mutable holder. The constructor takes raw first, then real, then the day count. Getters and
 * setters expose each field. The accessors for the projections are named TimeSheetReal and
 * TimeSheetRaw even though they read and write the timeProjection fields.
 */
package com.selmebex.workhours.core.counters;

import com.selmebex.workhours.core.time.model.TimeProjection;

public class TimeSheetBundle {

    private int workedDays;

    private TimeProjection timeProjectionReal;

    private TimeProjection timeProjectionRaw;

    /**
     * Argument order is raw, real, days, which differs from the field declaration order, so
     * swapping the first two arguments compiles but mixes up the projections.
     */
    public TimeSheetBundle(TimeProjection timeProjectionRaw, TimeProjection timeProjectionReal, int workedDays) {
        this.timeProjectionRaw = timeProjectionRaw;
        this.timeProjectionReal = timeProjectionReal;
        this.workedDays = workedDays;
    }

    public int getWorkedDays() {
        return workedDays;
    }

    public void setWorkedDays(int workedDays) {
        this.workedDays = workedDays;
    }

    public TimeProjection getTimeSheetReal() {
        return timeProjectionReal;
    }

    public void setTimeSheetReal(TimeProjection timeProjectionReal) {
        this.timeProjectionReal = timeProjectionReal;
    }

    public TimeProjection getTimeSheetRaw() {
        return timeProjectionRaw;
    }

    public void setTimeSheetRaw(TimeProjection timeProjectionRaw) {
        this.timeProjectionRaw = timeProjectionRaw;
    }
}
