/*
 * Value object for one work-time entry. in and out are epoch-millisecond timestamps, and out equal
 * to 0 means the entry is still open. Lombok supplies accessors, equality and a builder, while the
 * class adds formatting helpers and its own toString. The natural ordering puts later start times
 * first.
 */
package com.selmebex.workhours.core.log;

import com.selmebex.workhours.core.TimeCalendar;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.time.TimesUtils;

import javax.annotation.Nullable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.joda.time.LocalDateTime;

@Data
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder
public class Log implements Comparable<Log> {

    private static final String PATTERN_DATA_TIME = "dd.MM.yy HH:mm";

    private long id;
    private long in;
    /**
     * 0 marks an unfinished log; duration, isFinished, getOutLocalDateTime and outTimeAsString all
     * check for it.
     */
    private long out;
    private Salary salary;
    private EmployerId employerId;

    public long duration() {
        // An open log reports 0 rather than the time elapsed so far.
        return out == 0 ? 0 : out - in;
    }

    public String inTimeAsString() {
        return getInLocalDateTime().toString("HH:mm");
    }

    public String inDateAsString() {
        return getInLocalDateTime().toString("dd.MM.yy");
    }

    public String outTimeAsString() {
        LocalDateTime endTime = getOutLocalDateTime();
        return endTime != null ? endTime.toString("HH:mm") : "--:--";
    }

    public boolean isFinished() {
        return out != 0;
    }

    public TimeCalendar inCalendar() {
        return new TimeCalendar(in);
    }

    public TimeCalendar outCalendar() {
        return new TimeCalendar(out);
    }

    public LocalDateTime getInLocalDateTime() {
        // The conversion uses the JVM default time zone.
        return new LocalDateTime(in);
    }

    @Nullable
    public LocalDateTime getOutLocalDateTime() {
        if (out == 0)
            return null;
        return new LocalDateTime(this.out);
    }

    @Override
    public String toString() {
        String start = getInLocalDateTime().toString(PATTERN_DATA_TIME);
        LocalDateTime endTime = getOutLocalDateTime();
        String end = endTime != null ? endTime.toString(PATTERN_DATA_TIME) : "--:--";
        return start + " do " + end;
    }

    @Override
    public int compareTo(Log other) {
        // The arguments are reversed so sorting gives newest first; for example, a log starting at
        // 9:00 sorts before one starting at 8:00.
        return Long.compare(other.in, in);
    }

    public String inString() {
        return TimesUtils.timestampAsTimeString(in);
    }

    public String outString() {
        return TimesUtils.timestampAsTimeString(out);
    }

    public enum Kind {
        IN,
        OUT
    }
}
