/*
 * A calendar day paired with a title, a type and a flag for today, plus helpers that format its
 * parts as strings and turn it into a Period covering the whole day. Equality and hashing use only
 * the type and the date.
 */
package com.selmebex.workhours.core.context;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.core.app.Constants;
import com.selmebex.workhours.core.time.model.Period;

import java.util.Objects;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class Day {

    private String title;
    private Type type;
    private LocalDate date;
    private boolean isCurrent;

    public Day(String title, Type type, LocalDate date, boolean isCurrent) {
        this.title = title;
        this.type = type;
        this.date = date;
        this.isCurrent = isCurrent;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public LocalDate getDate() {
        return date;
    }

    /**
     * Joda's toDate gives midnight of this date in the default time zone, so this is the day's
     * starting instant in epoch milliseconds.
     */
    public long dateAsLong(){
        return date.toDate().getTime();
    }

    public String dateAsString(){
        return date.toString("dd.MM.yyyy");
    }

    public String dayOfMonthAsString(){
        return Integer.toString(date.dayOfMonth().get());
    }

    /**
     * Joda's month runs 1 to 12, so subtracting 1 makes a 0-based index into MONTHS_NAMES; the
     * name found there picks a label, which the label provider resolves to text.
     */
    public String monthAsString(){
        return Pracomierz.labelProvider().getString(Pracomierz.labelProvider().
                monthLabel(Constants.MONTHS_NAMES[date.monthOfYear().get() - 1]));
    }

    public String yearAsString(){
        return Integer.toString(date.year().get());
    }

    /**
     * Joda numbers weekdays 1 (Monday) to 7 (Sunday), so subtracting 1 gives an index from 0 to 6
     * into DAY_OF_WEEK_NAMES.
     */
    public String dayOfWeekAsString(){
        return Pracomierz.labelProvider().getString(Pracomierz.labelProvider().
                dayOfWeekLabel(Constants.DAY_OF_WEEK_NAMES[date.getDayOfWeek() - 1]));
    }

    /**
     * Runs from midnight to 23:59:59.999 on the same date, both in the default zone, so any
     * instant during the day falls inside.
     */
    public Period dayPeriod(){
        long to = date.toLocalDateTime(new LocalTime(23, 59, 59, 999)).toDate().getTime();
        return new Period(dateAsLong(), to);
    }


    public enum Type {
        WEEK, WEEKEND, HOLIDAY, NONE
    }

    /**
     * Title and isCurrent are ignored, so two Days with the same type and date are equal even when
     * one is flagged as today.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Day day = (Day) o;
        return type == day.type &&
                date.equals(day.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, date);
    }

    @Override
    public String toString() {
        return "Day{" +
                "type=" + type +
                ", date=" + date +
                '}';
    }
}
