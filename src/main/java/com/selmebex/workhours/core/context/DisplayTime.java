/*
 * Tracks which month or week the user is viewing, moving a calendar forward, back or to today, and
 * derives the displayed Period from the employer's time span and first settlement day. Today's
 * day, week, month and year are kept in static fields, and every new instance overwrites them.
 * Every move calls setupFields, which copies the calendar's week, month and year and then rebuilds
 * the period. The employer is read again on every rebuild, so refresh picks up changed settings
 * without moving the calendar.
 */
package com.selmebex.workhours.core.context;

import com.selmebex.workhours.core.TimeCalendar;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.time.model.Period;

import java.util.Calendar;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class DisplayTime {

    private final TimeCalendar calendar;
    private int monthToDisplay;
    private int yearToDisplay;
    private int weekToDisplay;
    /**
     * Static, so the values are shared by all instances, and the static getters return whatever
     * the latest constructor stored.
     */
    private static int currentDay;
    private static int currentWeek;
    private static int currentMonth;
    private static int currentYear;

    /**
     * Set by setupCurrentDisplayedPeriod, which the constructor runs, so next and previous can
     * test it right after construction.
     */
    private Period.TimeSpan periodSpan;
    private Period currentDisplayedPeriod;
    private final EmployerContext employerContext;

    public DisplayTime(EmployerContext employerContext) {
        this.employerContext = employerContext;
        // Starts at midnight of today in the default zone.
        calendar = new TimeCalendar(LocalDate.now().toDate().getTime());
        setCurrentTime();
    }

    public void refresh() {
        setupCurrentDisplayedPeriod();
    }

    /**
     * Steps one month when the span is MONTH and one week otherwise; every non-month span is
     * treated as weekly.
     */
    public void next() {
        if (periodSpan.equals(Period.TimeSpan.MONTH)) {
            calendar.add(Calendar.MONTH, 1);
        } else {
            calendar.add(Calendar.WEEK_OF_MONTH, 1);
        }

        setupFields();
    }

    public void previous() {
        if (periodSpan.equals(Period.TimeSpan.MONTH)) {
            calendar.add(Calendar.MONTH, -1);
        } else {
            calendar.add(Calendar.WEEK_OF_MONTH, -1);
        }

        setupFields();
    }

    /**
     * Sets the year, month and day before setupFields reads them, so the calendar returns to
     * today's date.
     */
    public void current() {
        calendar.set(Calendar.YEAR, currentYear);
        calendar.set(Calendar.MONTH, currentMonth);
        calendar.set(Calendar.DAY_OF_MONTH, currentDay);

        setupFields();
    }

    private void setupFields() {
        weekToDisplay = calendar.get(Calendar.WEEK_OF_YEAR);
        monthToDisplay = calendar.get(Calendar.MONTH);
        yearToDisplay = calendar.get(Calendar.YEAR);
        setupCurrentDisplayedPeriod();
    }

    private void setCurrentTime(){
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        currentMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);
        currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);

        monthToDisplay = currentMonth;
        yearToDisplay = currentYear;
        weekToDisplay = currentWeek;

        setupCurrentDisplayedPeriod();
    }

    /**
     * The settlement start is set on the calendar before month() or week() runs, so the derived
     * period begins on the employer's settlement day.
     */
    private void setupCurrentDisplayedPeriod() {
        final Employer employer = employerContext.employerOfContext();
        periodSpan = employer.getTimeSpan();
        calendar.setFirstDayOfMonth(employer.getFirstDayOfSettlementPeriod());
        if (periodSpan.equals(Period.TimeSpan.MONTH)) {
            currentDisplayedPeriod = calendar.month();
        } else {
            currentDisplayedPeriod = calendar.week();
        }
    }

    /**
     * This is a Calendar.MONTH value, so it runs 0 (January) to 11.
     */
    public int getMonthToDisplay() {
        return monthToDisplay;
    }

    public int getYearToDisplay() {
        return yearToDisplay;
    }

    public static int getCurrentDay() {
        return currentDay;
    }

    public static int getCurrentMonth() {
        return currentMonth;
    }

    public static int getCurrentYear() {
        return currentYear;
    }

    public long getWeekToDisplay() {
        return weekToDisplay;
    }

    /**
     * A monthly span compares month and year, and a weekly span compares week of year and year,
     * each against the values stored at construction.
     */
    public boolean isDisplayedCurrentPeriod() {
        if(Period.TimeSpan.MONTH.equals(periodSpan)) {
            return monthToDisplay == currentMonth && currentYear == yearToDisplay;
        }

        return weekToDisplay == currentWeek && currentYear == yearToDisplay;

    }

    public TimeCalendar calendar() {
        // Uses today's day of month, capped at the month's last day, inside the displayed month
        // and year. The settlement start is copied over so derived periods line up.
        TimeCalendar calendar = new TimeCalendar(yearToDisplay, monthToDisplay, 1);
        calendar.set(Calendar.DAY_OF_MONTH,
                Math.min(currentDay, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        calendar.setFirstDayOfMonth(this.calendar.getFirstDayOfMonth());
        return calendar;
    }

    public LocalDate getCurrentLocalDate() {
        return LocalDate.fromCalendarFields(calendar());
    }

    /**
     * When today's period is on screen, the end is cut to 23:59:59.999 today: viewing the current
     * month on its 10th yields the period start through the end of the 10th. Other periods come
     * back whole.
     */
    public Period periodWholeCurrentDisplayingOrTillToday(){
        if(isDisplayedCurrentPeriod()){
            LocalTime to = new LocalTime(23, 59, 59, 999);
            return new Period(currentDisplayedPeriod.fromLocalDate().toDate().getTime(),
                    LocalDate.now().toLocalDateTime(to).toDate().getTime());
        }
        else {
            return currentDisplayedPeriod;
        }
    }

    /**
     * Returns the period from the last rebuild; it changes only after a move or refresh.
     */
    public Period periodWholeCurrentDisplaying(){
        return currentDisplayedPeriod;
    }
}
