/*
 * Tells whether a millisecond instant is a day off and finds the nearest day-off boundaries.
 */
package com.selmebex.workhours.core.time;

public interface DayOffRecognizer {
    boolean isDayOff(long timeInMillis);

    long findNearestStartOfDayOff(long timeInMillis);

    long findNearestEndOfDayOff(long timeInMillis);
}
