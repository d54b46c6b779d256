package com.selmebex.workhours.core.time;

/**
 * Decides day-off status for a millisecond instant and finds day-off boundaries near it.
 */
public interface DayOffRecognizer {
    boolean isDayOff(long dayDay);

    long findNearestStartOfDayOff(long dayDay);

    long findNearestEndOfDayOff(long dayDay);
}
