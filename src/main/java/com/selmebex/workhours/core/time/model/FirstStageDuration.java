/*
 * Immutable Lombok value wrapping one long duration, with its own constructor and getter.
 */
package com.selmebex.workhours.core.time.model;

import lombok.Value;

@Value
public class FirstStageDuration {

    long duration;

    public FirstStageDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }


}
