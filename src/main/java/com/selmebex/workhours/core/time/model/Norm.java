package com.selmebex.workhours.core.time.model;

import lombok.Value;

/**
 * Represents a shift norm as a duration; time above it counts as over time.
 */
@Value
public class Norm {

    long duration;

    public Norm(long duration) {
        this.duration = duration;
    }

    /**
     * Only time strictly above the norm counts; a time equal to the norm is not over time.
     */
    public boolean isOverTime(long time) {
        return time > this.duration;
    }

    /**
     * A norm of 8h and a time of 10h give 2h; at or below the norm gives 0.
     */
    public long overHourDuration(long time) {
        if (!isOverTime(time)) {
            return 0;
        }

        return time - this.duration;
    }
}
