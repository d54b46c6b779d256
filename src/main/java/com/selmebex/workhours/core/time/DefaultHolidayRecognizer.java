/*
 * Treats a time as a day off when Holidays marks it as a holiday or a SimpleWeekendRecognizer
 * marks it as a weekend. The two boundary searches look at holidays on the current and next
 * calendar day first, setting the result to midnight. When no holiday is found they fall back to
 * the weekend recognizer. The weekend recognizer is created inside the constructor, so it cannot
 * be swapped.
 */
package com.selmebex.workhours.core.time;

import com.selmebex.workhours.core.TimeCalendar;
import com.selmebex.workhours.core.app.Holidays;

import java.util.Calendar;

public class DefaultHolidayRecognizer implements DayOffRecognizer {

    private final DayOffRecognizer weekendRecognizer;

    public DefaultHolidayRecognizer() {
        weekendRecognizer = new SimpleWeekendRecognizer();
    }

    @Override
    public boolean isDayOff(long timeInMillis) {
        return Holidays.isHoliday(timeInMillis) || weekendRecognizer.isDayOff(timeInMillis);
    }

    /**
     * The next day is checked before the current one. So if both are holidays, the result is the
     * coming midnight, not the start of today. When neither is a holiday, the weekend rule
     * decides.
     */
    @Override
    public long findNearestStartOfDayOff(long timeInMillis) {
        TimeCalendar current = new TimeCalendar(timeInMillis);
        TimeCalendar next = new TimeCalendar(timeInMillis);
        next.add(Calendar.DAY_OF_MONTH, 1);
        next.set0000();
        if (Holidays.isHoliday(next))
            return next.getTimeInMillis();
        if (Holidays.isHoliday(current)) {
            current.set0000();
            return current.getTimeInMillis();
        }
        return weekendRecognizer.findNearestStartOfDayOff(timeInMillis);
    }

    /**
     * If today is a holiday, the result is the coming midnight. If only tomorrow is, next has
     * already been set to tomorrow's 00:00, so adding a day gives the midnight after tomorrow.
     */
    @Override
    public long findNearestEndOfDayOff(long timeInMillis) {
        TimeCalendar current = new TimeCalendar(timeInMillis);
        TimeCalendar next = new TimeCalendar(timeInMillis);
        next.add(Calendar.DAY_OF_MONTH, 1);
        next.set0000();
        if (Holidays.isHoliday(current)) {
            current.add(Calendar.DAY_OF_MONTH, 1);
            current.set0000();
            return current.getTimeInMillis();
        } else {
            if (Holidays.isHoliday(next)) {
                next.add(Calendar.DAY_OF_MONTH, 1);
                return next.getTimeInMillis();
            } else {
                // When the time is neither a holiday nor a weekend day off, the method returns 0L
                // rather than a real time.
                if (weekendRecognizer.isDayOff(timeInMillis))
                    return weekendRecognizer.findNearestEndOfDayOff(timeInMillis);
                else {
                    if (Holidays.isHoliday(current)) {
                        current.set0000();
                        return current.getTimeInMillis();
                    } else
                        return 0L;
                }
            }
        }
    }
}
