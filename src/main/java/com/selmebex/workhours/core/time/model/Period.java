/*
 * Immutable span between two Date instants. It can be built from a pair of milliseconds, from a
 * single day, or from a pair of calendar dates, and it offers formatting, containment and duration
 * helpers. Day-based construction runs from midnight of the first day to the last millisecond of
 * the last day in the default time zone, so the end day is inclusive.
 */
package com.selmebex.workhours.core.time.model;

import java.util.Date;
import java.util.TimeZone;

import lombok.Value;

import org.joda.time.DateTimeZone;
import org.joda.time.Instant;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

@Value
public class Period {

    public static final LocalTime BEGINNING = new LocalTime(0, 0, 0, 0);
    /**
     * Last millisecond of a day; a one-day period therefore lasts 86,399,999 ms, one less than 24
     * hours.
     */
    public static final LocalTime END = new LocalTime(23, 59, 59, 999);
    private static final String PATTERN = "HH:mm dd.MM.yyyy";


    Date from;
    Date to;

    public Period(long fromDate, long toDate) {
        this.from = new Date(fromDate);
        this.to = new Date(toDate);
    }

    /**
     * Finds the calendar day that holds the instant in the default time zone, then spans it from
     * BEGINNING to END.
     */
    private Period(long oneDay) {
        Date oneDate = new Date(oneDay);

        Instant i = new Instant(oneDate);
        LocalDate dayToPeriodByWorkDay = new LocalDate(i, DateTimeZone.forTimeZone(TimeZone.getDefault()));

        this.from = dayToPeriodByWorkDay.toDateTime(BEGINNING).toDate();
        this.to = dayToPeriodByWorkDay.toDateTime(END).toDate();
    }

    public static Period oneDay(long oneDay) {
        return new Period(oneDay);
    }

    public Period(LocalDate from, LocalDate to) {
        this.from = from.toDateTime(BEGINNING).toDate();
        this.to = to.toDateTime(END).toDate();
    }


    public long from() {
        return from.getTime();
    }

    public long to() {
        return to.getTime();
    }

    public LocalDate fromLocalDate() {
        return LocalDate.fromDateFields(from);
    }

    public LocalDate toLocalDate() {
        return LocalDate.fromDateFields(to);
    }

    /**
     * Compares whole calendar days rebuilt from the stored Dates, so both end days count as
     * contained.
     */
    public boolean isContains(LocalDate toCheck) {
        return (toCheck.isAfter(this.fromLocalDate()) || toCheck.isEqual(fromLocalDate())) &&
                (toCheck.isBefore(this.toLocalDate()) || toCheck.isEqual(toLocalDate()));
    }

    /**
     * Clamps to 0 when to precedes from, so a reversed period has no length rather than a negative
     * one.
     */
    public long duration() {
        if ((to.getTime() - from.getTime()) < 0) {
            return 0;
        }
        return to.getTime() - from.getTime();
    }

    public boolean isCorrect() {
        return from != null && to != null;
    }

    @Override
    public String toString() {
        LocalDateTime from = LocalDateTime.fromDateFields(this.from);
        LocalDateTime to = LocalDateTime.fromDateFields(this.to);
        return from.toString(PATTERN) + " - " + to.toString(PATTERN);
    }

    /**
     * Formats dates only, dropping the clock time, and joins them with the given separator instead
     * of " - ".
     */
    public String toString(String template, String separator) {
        LocalDate from = LocalDate.fromDateFields(this.from);
        LocalDate to = LocalDate.fromDateFields(this.to);
        return from.toString(template) + separator + to.toString(template);
    }

    public String toString(String template) {
        LocalDateTime from = LocalDateTime.fromDateFields(this.from);
        LocalDateTime to = LocalDateTime.fromDateFields(this.to);
        return from.toString(template) + " - " + to.toString(template);
    }

    /**
     * Shifts both ends back by the other period's length and keeps this period's own length.
     * Example: a one-day period on D moved by another one-day period (86,399,999 ms) becomes D-1
     * 00:00:00.001 to D 00:00:00.000.
     */
    public Period moveBack(Period period) {
        return new Period(this.from() - period.duration(), this.to() - period.duration());
    }

    /**
     * Each constant carries a fixed int that amount() returns.
     */
    public enum TimeSpan {
        WEEK(14), MONTH(49);

        private int amount;

        TimeSpan(int i) {
            this.amount = i;
        }

        public int amount() {
            return this.amount;
        }
    }

}
