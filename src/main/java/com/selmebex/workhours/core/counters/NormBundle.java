/*
 * A mutable pair of durations, a norm and an amount over it. Lombok @Data generates the getters,
 * setters, equals and hashCode, while toString is written by hand to format both values through
 * TimesUtils.
 */
package com.selmebex.workhours.core.counters;

import com.selmebex.workhours.core.time.TimesUtils;

import lombok.Data;

@Data
public class NormBundle {

    long norm;
    long over;

    public NormBundle(long norm, long over) {
        this.norm = norm;
        this.over = over;
    }

    /**
     * Creates a bundle with no overage; over is set to 0.
     */
    public NormBundle(long norm) {
        this.norm = norm;
        this.over = 0L;
    }

    @Override
    public String toString() {
        return "norm: " + TimesUtils.durationShortString(norm) +
                ", over:" + TimesUtils.durationShortString(over);
    }
}
