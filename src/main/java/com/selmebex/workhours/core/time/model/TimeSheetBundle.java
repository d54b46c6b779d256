/*
 * Pairs two lists of segmented periods, normal and subtracted. Each list is offered as a
 * FormatedBundle, which exposes the raw list or its per-type duration totals from
 * TimeSheets.build. The lists are held by reference, not copied.
 */
package com.selmebex.workhours.core.time.model;

import java.util.List;

public class TimeSheetBundle {

    private final List<SegmentedPeriod> normal;
    private final List<SegmentedPeriod> subtracted;

    public TimeSheetBundle(List<SegmentedPeriod> normal, List<SegmentedPeriod> subtracted) {
        this.normal = normal;
        this.subtracted = subtracted;
    }

    public FormatedBundle normal() {
        return new FormatedBundle(normal);
    }

    public FormatedBundle subtracted() {
        return new FormatedBundle(subtracted);
    }

    public static class FormatedBundle {

        private final List<SegmentedPeriod> raw;

        private FormatedBundle(List<SegmentedPeriod> raw) {
            this.raw = raw;
        }

        public List<SegmentedPeriod> raw() {
            return raw;
        }

        /**
         * Recomputes the totals on every call, so changes made to the shared list after
         * construction show up in the next projection.
         */
        public TimeProjection projection() {
            return TimeSheets.build(raw);
        }
    }

}
