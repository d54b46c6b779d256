/*
 * Collects the segments appended for one bind call, in order, and sums their lengths.
 * getSegmentedPeriods returns the live list, not a copy. The one-argument constructor keeps the
 * caller's list, so appends show up in it too.
 */
package com.selmebex.workhours.core.time;

import com.selmebex.workhours.core.time.model.SegmentedPeriod;

import java.util.ArrayList;
import java.util.List;

class TimeSheetBuilder {

    private List<SegmentedPeriod> segmentedPeriods = new ArrayList<>();

    public TimeSheetBuilder(List<SegmentedPeriod> segmentedPeriods) {
        this.segmentedPeriods = segmentedPeriods;
    }

    public TimeSheetBuilder() {
        segmentedPeriods = new ArrayList<>();
    }

    public List<SegmentedPeriod> getSegmentedPeriods() {
        return segmentedPeriods;
    }

    void append(SegmentedPeriod segmentedPeriod) {
        segmentedPeriods.add(segmentedPeriod);
    }

    /**
     * Counts every segment, leave and over time included, so a day's total can pass the norm
     * through over time alone.
     */
    public long duration() {
        long duration = 0;
        for (SegmentedPeriod item : segmentedPeriods) {
            duration += item.getPeriod().duration();
        }
        return duration;
    }

    /**
     * Only the eight over-time types, day or night, weekday or weekend, first or second stage, are
     * counted; NORM and leave segments are left out.
     */
    public long overDuration() {
        long overDurationSum = 0;
        for (SegmentedPeriod item : segmentedPeriods) {
            if (item.getType() == SegmentedPeriod.Type.DAY_OVER ||
                    item.getType() == SegmentedPeriod.Type.DAY_OVER_SECOND ||
                    item.getType() == SegmentedPeriod.Type.NIGHT_OVER ||
                    item.getType() == SegmentedPeriod.Type.NIGHT_OVER_SECOND ||
                    item.getType() == SegmentedPeriod.Type.DAY_WEEKEND_OVER ||
                    item.getType() == SegmentedPeriod.Type.DAY_WEEKEND_OVER_SECOND ||
                    item.getType() == SegmentedPeriod.Type.NIGHT_WEEKEND_OVER ||
                    item.getType() == SegmentedPeriod.Type.NIGHT_WEEKEND_OVER_SECOND) {
                overDurationSum += item.getPeriod().duration();
            }
        }
        return overDurationSum;
    }

}
