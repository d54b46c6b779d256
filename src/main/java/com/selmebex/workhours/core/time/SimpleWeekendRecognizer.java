/*
 * Decides whether a timestamp falls on a Saturday or Sunday, and finds the weekend boundary
 * nearest a timestamp. Both find methods walk one calendar forward to the coming Saturday and
 * another back to the past Sunday. They compare the distance to each and keep whichever weekend is
 * closer. findNearestEndOfDayOff returns the Monday after the chosen weekend, and
 * findNearestStartOfDayOff returns its Saturday. Day boundaries come from the default time zone of
 * the running JVM.
 */
package com.selmebex.workhours.core.time;

import com.selmebex.workhours.core.TimeCalendar;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

class SimpleWeekendRecognizer implements DayOffRecognizer {

    @Override
    public boolean isDayOff(long timestamp) {
        // A new GregorianCalendar takes the default time zone, so the same instant can be a
        // weekday on one device and a Saturday on another.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(new Date(timestamp));
        return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
    }

    @Override
    public long findNearestEndOfDayOff(long timestamp) {
        // Compares the next Saturday with the previous Sunday and returns the Monday midnight after the closer weekend
        TimeCalendar startCalendar = new TimeCalendar(timestamp);
        TimeCalendar endCalendar = new TimeCalendar(timestamp);
        // On a Saturday the loop does not move, so that day itself counts as the coming Saturday;
        // likewise a Sunday counts as its own past Sunday in the next loop.
        while (startCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            startCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        startCalendar.set0000();
        while (endCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            endCalendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        endCalendar.set2359();
        long startTimestamp = startCalendar.getTimeInMillis();
        long endTimestamp = endCalendar.getTimeInMillis();
        // Ties go to the coming Saturday. On a Thursday the coming Saturday is nearer, so the
        // result is the Monday after it; on a Monday the past Sunday is nearer, so the result is
        // that same Monday.
        if (Math.abs(timestamp - startTimestamp) > Math.abs(timestamp - endTimestamp)) {
            endCalendar.add(Calendar.DAY_OF_MONTH, 1);
            endCalendar.set0000();
            return endCalendar.getTimeInMillis();
        }
        // Saturday plus two days is the Monday that ends the upcoming weekend.
        startCalendar.add(Calendar.DAY_OF_MONTH, 2);
        startCalendar.set0000();
        return startCalendar.getTimeInMillis();
    }

    @Override
    public long findNearestStartOfDayOff(long timestamp) {
        TimeCalendar startCalendar = TimeCalendar.current();
        startCalendar.setTime(new Date(timestamp));
        while (startCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            startCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        startCalendar.set0000();
        long startTimestamp = startCalendar.getTimeInMillis();
        TimeCalendar endCalendar = TimeCalendar.current();
        endCalendar.setTime(new Date(timestamp));
        while (endCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            endCalendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        endCalendar.set2359();
        long endTimestamp = endCalendar.getTimeInMillis();
        // When the past Sunday is nearer, one day back gives the Saturday of that past weekend. So
        // a Monday returns the preceding Saturday, and a Thursday returns the coming one.
        if (Math.abs(timestamp - startTimestamp) > Math.abs(timestamp - endTimestamp)) {
            endCalendar.add(Calendar.DAY_OF_MONTH, -1);
            endCalendar.set0000();
            return endCalendar.getTimeInMillis();
        }
        return startCalendar.getTimeInMillis();
    }

}
