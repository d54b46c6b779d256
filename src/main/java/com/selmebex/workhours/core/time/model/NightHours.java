/*
 * Describes a night window by its start and end clock times, and answers questions about a
 * millisecond instant. It can tell whether the instant falls inside the window, and it can give
 * the window's start and end near that instant. Seconds and milliseconds are always reset, so the
 * minute is the finest step. A window whose end is earlier than its start is read as crossing
 * midnight; the two boundary methods use the default time zone.
 */
package com.selmebex.workhours.core.time.model;

import com.selmebex.workhours.core.TimeCalendar;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Help class, represents night shift time boundaries.
 */
public class NightHours {

    private final int startHour;
    private final int startMinute;

    private final int endHour;
    private final int endMinute;

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public NightHours(int startHour, int startMinute, int endHour, int endMinute) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public boolean isNightShift(long time) {
        TimeCalendar date = new TimeCalendar(time);
        TimeCalendar dateTomorrow = new TimeCalendar(time);
        // The same instant one day later lets a time after midnight match a window that opened the
        // evening before.
        dateTomorrow.add(Calendar.DAY_OF_MONTH, 1);
        TimeCalendar startTime = new TimeCalendar(time);
        startTime.set(Calendar.HOUR_OF_DAY, startHour);
        startTime.set(Calendar.MINUTE, startMinute);
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);
        TimeCalendar endTime = new TimeCalendar(time);
        endTime.set(Calendar.HOUR_OF_DAY, endHour);
        endTime.set(Calendar.MINUTE, endMinute);
        endTime.set(Calendar.SECOND, 0);
        endTime.set(Calendar.MILLISECOND, 0);
        // For a window such as 22:00–06:00, this moves the end to the next day, so the start and
        // end bracket the midnight crossing.
        if (endTime.before(startTime)) endTime.add(Calendar.DAY_OF_MONTH, 1);

        // Both ends count as inside. Example for 22:00–06:00 and 03:00 on day D: start is D 22:00
        // and end is D+1 06:00. The value 03:00 on D misses, but the shifted D+1 03:00 lies
        // between them, so the result is true.
        return
                (date.getTimeInMillis() == startTime.getTimeInMillis()) ||
                        (date.after(startTime) && date.before(endTime)) ||
                        (dateTomorrow.after(startTime) && dateTomorrow.before(endTime)) ||
                        (dateTomorrow.getTimeInMillis() == endTime.getTimeInMillis()) ||
                        (date.getTimeInMillis() == endTime.getTimeInMillis());
    }

    public long getEndLong(long time) {
        Calendar curDate = new GregorianCalendar();
        curDate.setTime(new Date(time));
        Calendar endDate = new GregorianCalendar();
        endDate.setTime(new Date(time));
        endDate.set(Calendar.HOUR_OF_DAY, endHour);
        endDate.set(Calendar.MINUTE, endMinute);
        endDate.set(Calendar.SECOND, 0);
        endDate.set(Calendar.MILLISECOND, 0);

        // The end is never earlier than the instant. With end 06:00, an instant of 23:00 on D
        // gives D+1 06:00, while 05:00 on D gives D 06:00.
        if (endDate.before(curDate)) {
            endDate.add(Calendar.DAY_OF_MONTH, 1);
        }

        return endDate.getTimeInMillis();
    }

    /**
     * Returns the start on the instant's own calendar day, with no day shift. For an instant of
     * 03:00 and a start of 22:00, the result lies later on the same day.
     */
    public long getStartLong(long time) {
        Calendar ret = new GregorianCalendar();
        ret.setTime(new Date(time));
        ret.set(Calendar.HOUR_OF_DAY, startHour);
        ret.set(Calendar.MINUTE, startMinute);
        ret.set(Calendar.SECOND, 0);
        ret.set(Calendar.MILLISECOND, 0);
        return ret.getTimeInMillis();
    }
}
