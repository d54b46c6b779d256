/*
 * GregorianCalendar extended with helpers that set the time of day and turn the calendar's current
 * date into Period ranges. With firstDayOfMonth above 1, a date before that day belongs to the
 * custom month that began in the previous month. PeriodBuilder is an inner class that reads the
 * outer calendar's fields, so each Period reflects the date set at the moment it is requested.
 * Apart from week, which passes LocalDates, ranges start at local midnight and end at
 * 23:59:59.999.
 */
package com.selmebex.workhours.core;

import com.selmebex.workhours.core.time.TimesUtils;
import com.selmebex.workhours.core.time.model.Period;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.joda.time.DateTimeConstants;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public class TimeCalendar extends GregorianCalendar {
    private final PeriodBuilder periodBuilder = new PeriodBuilder();
    private final org.joda.time.LocalTime endOfDay;
    /**
     * Start day of a custom month. It affects month, fromStartPeriodTillToday, numbersDaysInMonth
     * and the start of year(), but not year(String) or week.
     */
    private int firstDayOfMonth;

    private TimeCalendar() {
        endOfDay = new org.joda.time.LocalTime(23, 59, 59, 999);
        firstDayOfMonth = 1;
    }

    /**
     * The month is zero-based, as in GregorianCalendar, so 0 is January.
     */
    public TimeCalendar(int year, int month, int dayOfMonth) {
        super(year, month, dayOfMonth);
        endOfDay = new org.joda.time.LocalTime(23, 59, 59, 999);
        firstDayOfMonth = 1;
    }

    public static TimeCalendar current() {
        return new TimeCalendar();
    }

    public static TimeCalendar fromTime(long time) {
        return new TimeCalendar(time);
    }

    /**
     * Only the day field changes, so the month stays the calendar's own even when the date is
     * before firstDayOfMonth.
     */
    public void setCalendarToFirstDayOfMonth() {
        set(DAY_OF_MONTH, firstDayOfMonth);
    }

    public TimeCalendar(LocalDate localDate) {
        this(localDate.toDate().getTime());
    }

    public TimeCalendar(LocalDateTime localDateTime) {
        this(localDateTime.toDate().getTime());
    }

    /**
     * The LocalDate and LocalDateTime constructors reach this one through a default-zone Date
     * conversion.
     */
    public TimeCalendar(long timeInMillis) {
        super();
        this.setTime(new Date(timeInMillis));
        endOfDay = new org.joda.time.LocalTime(23, 59, 59, 999);
        firstDayOfMonth = 1;
    }

    public static long now() {
        return new GregorianCalendar().getTimeInMillis();
    }

    public void set2359() {
        set(Calendar.HOUR_OF_DAY, 23);
        set(Calendar.MINUTE, 59);
        set(Calendar.SECOND, 59);
        set(Calendar.MILLISECOND, 999);
    }

    public void set0000() {
        set(Calendar.HOUR_OF_DAY, 0);
        set(Calendar.MINUTE, 0);
        set(Calendar.SECOND, 0);
        set(Calendar.MILLISECOND, 0);
    }

    /**
     * Seconds and milliseconds are cleared, so two calendars set to the same hour and minute on
     * the same date compare equal.
     */
    public void setTime(int hourOfDay, int minute) {
        set(Calendar.HOUR_OF_DAY, hourOfDay);
        set(Calendar.MINUTE, minute);
        set(Calendar.SECOND, 0);
        set(Calendar.MILLISECOND, 0);
    }


    public int getHour() {
        return get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return get(Calendar.MINUTE);
    }

    /**
     * Each calendar's date is read in its own time zone, so 23:00 and 01:00 on the same local date
     * count as one day.
     */
    public boolean isSameDay(GregorianCalendar calendar) {
        LocalDate thisCalendar = LocalDate.fromCalendarFields(TimeCalendar.this);
        LocalDate calendar1 = LocalDate.fromCalendarFields(calendar);
        return thisCalendar.isEqual(calendar1); // compare the objects not the daylight saving time or anything else.
    }

    /**
     * Inclusive count, hence the +1. With firstDayOfMonth 10 on 2024-03-05 the range is 2024-02-10
     * to 2024-03-09, which are 28 days apart, giving 29.
     */
    public int numbersDaysInMonth() {
        Days d = Days.daysBetween(monthBeginning(), monthEnding());
        return d.getDays() + 1;
    }

    public void setDay(int day) {
        set(Calendar.DAY_OF_MONTH, day);
    }

    public boolean isWeekend() {
        return get(DAY_OF_WEEK) == SATURDAY || get(DAY_OF_WEEK) == SUNDAY;
    }

    public Period year() {
        return periodBuilder.year();
    }

    public Period year(String year) {
        return periodBuilder.year(year);
    }

    public Period month() {
        return periodBuilder.month();
    }

    public Period week() {
        return periodBuilder.week();
    }

    public Period day() {
        return periodBuilder.day();
    }

    public Period fromStartPeriodTillToday() {
        return periodBuilder.fromFirstDayOfMonthTillToday();
    }

    /**
     * Zero falls back to 1. Other values must be a valid day in every month used, because Joda's
     * LocalDate rejects a day such as 30 in February when a range is built.
     */
    public void setFirstDayOfMonth(int firstDayOfMonth) {
        this.firstDayOfMonth = firstDayOfMonth == 0 ? 1 : firstDayOfMonth;
    }

    public int getFirstDayOfMonth() {
        return firstDayOfMonth;
    }


    public String toString() {
        return TimesUtils.timestampAsDateString(getTimeInMillis()) + " " + TimesUtils.timestampAsTimeString(getTimeInMillis());
    }

    /**
     * Joda months are 1-based, hence the +1. With start day 10, 2024-03-15 gives 2024-03-10, while
     * 2024-03-05 moves back to 2024-02-10.
     */
    private LocalDate monthBeginning() {
        org.joda.time.LocalDate day = new org.joda.time.LocalDate(get(Calendar.YEAR), get(Calendar.MONTH) + 1, firstDayOfMonth);
        if (firstDayOfMonth != 1 && get(Calendar.DAY_OF_MONTH) < firstDayOfMonth) {
            day = day.minusMonths(1);
        }
        return day;
    }

    /**
     * The end is the day before the next start, so 2024-02-10 gives 2024-03-09.
     */
    private LocalDate monthEnding() {
        LocalDate day = monthBeginning();
        if (firstDayOfMonth != 1 && get(Calendar.DAY_OF_MONTH) < firstDayOfMonth) {
            return day.plusMonths(1).minusDays(1);
        }
        return day.plusMonths(1).minusDays(1);
    }

    public String timeToString() {
        return TimesUtils.timestampAsTimeString(getTimeInMillis());
    }

    public int getYear() {
        return get(Calendar.YEAR);
    }

    class PeriodBuilder {
        /**
         * Twelve months from January's start day, with no before-start shift. Start day 10 in 2024
         * gives 2024-01-10 to 2025-01-09 23:59:59.999.
         */
        private Period year() {
            LocalDate date = new LocalDate(get(Calendar.YEAR), 1, firstDayOfMonth);
            LocalDate end = date.plusMonths(12).minusDays(1);
            return new Period(date.toDate().getTime(), end.toLocalDateTime(new org.joda.time.LocalTime(23, 59, 59, 999)).toDate().getTime());
        }

        private Period month() {
            return new Period(monthBeginning().toDate().getTime(), monthEnding().toDateTime(endOfDay).toDate().getTime());
        }

        private Period day() {
            LocalDate date = new LocalDate(get(Calendar.YEAR),get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH));
            return new Period(date.toDate().getTime(),date.toDateTime(endOfDay).toDate().getTime());
        }

        /**
         * Uses the same shift as monthBeginning. The TimeCalendar month is zero-based, so no +1 is
         * added here. Start day 10 on 2024-03-05 gives 2024-02-10 to 2024-03-05 at endOfDay.
         */
        private Period fromFirstDayOfMonthTillToday() {
            LocalDate from  = ((firstDayOfMonth != 1 && get(Calendar.DAY_OF_MONTH) < firstDayOfMonth)
                    ? LocalDate.fromCalendarFields(new TimeCalendar(get(Calendar.YEAR), get(Calendar.MONTH), firstDayOfMonth)).minusMonths(1)
                    : LocalDate.fromCalendarFields(new TimeCalendar(get(Calendar.YEAR), get(Calendar.MONTH), firstDayOfMonth)));
            LocalDate to = new LocalDate(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH));
            return new Period(from.toDate().getTime(),to.toDateTime(endOfDay).toDate().getTime());
        }

        /**
         * Plain calendar year that ignores firstDayOfMonth, and month 11 is December. A
         * non-numeric string throws NumberFormatException.
         */
        private Period year(String year) {
            TimeCalendar from =  new TimeCalendar((Integer.parseInt(year)),0,1);
            from.set0000();
            TimeCalendar to =  new TimeCalendar((Integer.parseInt(year)),11,31);
            to.set2359();
            return new Period(from.getTimeInMillis(),to.getTimeInMillis());
        }

        /**
         * withDayOfWeek stays inside the Monday-based ISO week, so Wednesday 2024-03-06 gives
         * 2024-03-04 to 2024-03-10.
         */
        private Period week() {
            LocalDate currentTime = new LocalDate(get(Calendar.YEAR),get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH));
            return new Period(currentTime.withDayOfWeek(DateTimeConstants.MONDAY),
                              currentTime.withDayOfWeek(DateTimeConstants.SUNDAY));
        }
    }
}
