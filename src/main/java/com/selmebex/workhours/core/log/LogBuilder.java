/*
 * Mutable editor for a Log that keeps the start and end as separate dates and minute-precision
 * times, so each part can be changed on its own before buildLog combines them into millisecond
 * timestamps. Constructors start from an employer plus a date or date-time, from an existing log,
 * or from today. Times passed to constructors and setters are cut down to whole minutes. snapshot
 * copies every field into a new builder.
 */
package com.selmebex.workhours.core.log;

import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.salary.Salary;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public class LogBuilder {

    private LocalDate contextIn;
    private LocalDate contextOut;
    private LocalTime in;
    private LocalTime out;
    private Salary salary;
    private Long id;
    private EmployerId employerId;

    public LogBuilder(EmployerId employerId, LocalDate contextIn) {
        this.contextIn = contextIn;
        // The end date defaults to the start date, and in stays null, so isCorrect is false until
        // a start time is set.
        this.contextOut = contextIn;
        this.employerId = employerId;
    }

    public LogBuilder(EmployerId employerId, LocalDateTime time) {
        contextIn = time.toLocalDate();
        contextOut = time.toLocalDate();
        in = time.toLocalTime().withSecondOfMinute(0).withMillisOfSecond(0);
        this.employerId = employerId;
    }

    public LogBuilder(Log log, LocalDateTime time) {
        // Copies the log first and then overrides its end; a null time keeps the log's own end, if
        // it has one.
        this(log);
        if (time != null) {
            contextOut = time.toLocalDate();
            out = time.toLocalTime().withSecondOfMinute(0).withMillisOfSecond(0);
        }
    }

    public LogBuilder(Log log) {
        LocalDateTime startTime = log.getInLocalDateTime();
        if (startTime != null) {
            contextIn = startTime.toLocalDate();
            in = startTime.toLocalTime().withSecondOfMinute(0).withMillisOfSecond(0);
            // For an open log the end date equals the start date; a finished log overwrites it
            // below.
            if (out == null) {
                contextOut = startTime.toLocalDate();
            }
        }
        LocalDateTime endTime = log.getOutLocalDateTime();
        if (endTime != null) {
            contextOut = endTime.toLocalDate();
            out = endTime.toLocalTime().withSecondOfMinute(0).withMillisOfSecond(0);
        }
        id = log.getId();
        salary = log.getSalary();
        employerId = log.getEmployerId();
    }

    public LogBuilder(EmployerId id) {
        contextIn = LocalDate.now();
        // contextOut stays null, so buildLog leaves out the end until an out date is set by
        // outDate or day.
        this.employerId = id;
    }

    private LogBuilder(EmployerId employerId, LocalDate contextIn, LocalDate contextOut, LocalTime in, LocalTime out,
            Salary salary, Long id) {
        this.contextIn = contextIn;
        this.contextOut = contextOut;
        this.in = in;
        this.out = out;
        this.salary = salary;
        this.id = id;
        this.employerId = employerId;
    }

    public void id(long id) {
        this.id = id;
    }

    public void inDate(LocalDate inDate) {
        this.contextIn = inDate;
    }

    public void outDate(LocalDate outDate) {
        this.contextOut = outDate;
    }

    public void in(LocalTime in) {
        this.in = in.withSecondOfMinute(0).withMillisOfSecond(0);
    }

    public void out(LocalTime out) {
        this.out = out.withSecondOfMinute(0).withMillisOfSecond(0);
    }

    public void day(LocalDate day) {
        this.contextIn = day;
        this.contextOut = day;
    }

    public Log buildLog() {
        // Uses the JVM default time zone; isCorrect reports whether both values combined here are
        // set.
        long start = contextIn.toDateTime(in).getMillis();
        Log.LogBuilder logBuilder = Log.builder()
                .in(start)
                .employerId(employerId)
                .salary(salary);
        if (out != null && contextOut != null) {
            long end = contextOut.toDateTime(out).getMillis();
            // an out time before the in time means the log ends on the next day
            if (end < start) {
                // For example, in 22:00 and out 06:00 on the same date give an end before the
                // start, so the end becomes 06:00 on the day after the start date.
                end = contextIn.plusDays(1).toDateTime(out).getMillis();
            }
            logBuilder.out(end);
        }
        // A new entry has a null id, which leaves the Log id at 0.
        if (id != null) {
            logBuilder.id(id);
        }
        return logBuilder.build();
    }

    public boolean isCorrect() {
        return in != null && contextIn != null;
    }

    public void salary(Salary salary) {
        this.salary = salary;
    }

    public Salary salary() {
        return salary;
    }

    public LocalDate getDateIn() {
        return contextIn;
    }

    public LocalDate getDateOut() {
        return contextOut;
    }

    public LocalTime getTimeIn() {
        return in;
    }

    public LocalTime getTimeOut() {
        return out;
    }

    public LogBuilder snapshot() {
        // Joda dates and times are immutable, so editing the copy never changes this builder's
        // values; the Salary reference is shared.
        return new LogBuilder(employerId, contextIn, contextOut, in, out, salary, id);
    }
}
