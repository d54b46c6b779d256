/*
 * Checks one log against the stored logs around its day and throws BadTimeException with a
 * localized message on the first rule it breaks. Rules run in a fixed order: first the log's own
 * times, then the rules for unfinished logs on the same start day, then overlap with every log on
 * the start day and the days either side. In edit mode, a context log with the same id is skipped
 * in both passes. An out time of 0 marks an unfinished log throughout.
 */
package com.selmebex.workhours.core.log;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.TimeCalendar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class LogValidator {

    private static final String TAG = "LogValidator";

    private LogValidator() {}


    // - methods -----------------------------------------------------------------------------------------

    /**
     * @throws BadTimeException log-in must be before log-out log and there is no overlapping logs.
     */
    public static void validate(Log log, Map<LocalDate, List<Log>> contextLogs, boolean isEdit) throws BadTimeException {
        // Own-time checks run first, so the later comparisons can assume a finished log does not
        // end before it starts.
        basicsPrevents(log);
        preventIfStartIsNotBeforeAnotherPeriodAndIfIsNotSecondSingleStart(log, contextLogs, isEdit);

        preventOverlapping(log, contextLogs, isEdit);
    }

    private static void basicsPrevents(Log log) throws BadTimeException {
        long in = log.getIn();
        long out = log.getOut();

        // An out of 0 means unfinished, so the order and equality checks apply only to finished
        // logs. For example, in 9:00 and out 8:00 fails with in_time_must_be_before_out_time.
        if (out != 0 && in > out) {
            android.util.Log.e(TAG, "Błąd w logu: " + log);
            throw new BadTimeException(Pracomierz.labelProvider().getString(R.string.in_time_must_be_before_out_time));
        } else if (out != 0 && in == out) {
            android.util.Log.e(TAG, "Błąd w logu: " + log);
            throw new BadTimeException(Pracomierz.labelProvider().getString(R.string.duration_must_be_at_least_one_min));
        } else if (log.duration() >= 172800000L) // two days in milliseconds
        {
            android.util.Log.e(TAG, "Błąd w logu: " + log);
            throw new BadTimeException(Pracomierz.labelProvider().getString(R.string.duration_cannot_be_greater_than_2_days) + log.inDateAsString());
        }
    }

    /**
     * Looks only at logs that start on the same calendar day as this log. An unfinished log may
     * not start before another log of that day, and may not coexist with another unfinished one.
     * No log may start after an unfinished log of that day; for example, an open log from 8:00
     * blocks a new log starting at 9:00.
     */
    private static void preventIfStartIsNotBeforeAnotherPeriodAndIfIsNotSecondSingleStart(Log logStart, Map<LocalDate, List<Log>> contextLogs, boolean isEdit) throws BadTimeException {
        LocalDateTime startLocalDateTime = logStart.getInLocalDateTime();
        List<Log> logs = contextLogs.get(startLocalDateTime.toLocalDate());

        if (logs != null) {
            for (Log contextLog : logs) {
                // In edit mode the stored version of the same log is skipped, so a change to it is
                // not compared with its old self.
                if (isEdit && (logStart.getId() == contextLog.getId())) {
                    continue;
                }

                LocalDateTime contextLogsLocalDateTimeIn = contextLog.getInLocalDateTime();
                if (!logStart.isFinished() && startLocalDateTime.isBefore(contextLogsLocalDateTimeIn)) {
                    android.util.Log.e(TAG, "Błąd w logu: " + logStart + " context log: " + contextLog);
                    throw new BadTimeException(Pracomierz.labelProvider().getString(R.string.cannot_add_only_in_time_before_other_log));

                } else if (!logStart.isFinished() && !contextLog.isFinished()) {
                    android.util.Log.e(TAG, "Błąd w logu: " + logStart + " context log: " + contextLog);
                    throw new BadTimeException(Pracomierz.labelProvider().getString(R.string.cannot_add_only_in_time_when_other_not_finished_exists));

                } else if (!contextLog.isFinished() && startLocalDateTime.isAfter(contextLog.getInLocalDateTime())) {
                    android.util.Log.e(TAG, "Błąd w logu: " + logStart + " context log: " + contextLog);
                    throw new BadTimeException(Pracomierz.labelProvider().getString(R.string.cannot_add_log_after_not_finished_log));
                }
            }
        }
    }

    /**
     * Compares against logs of the start day, the next day and the day before, so a log running
     * past midnight still meets the neighbouring day's logs.
     */
    private static void preventOverlapping(Log log, Map<LocalDate, List<Log>> logsMapByDate, boolean isEdit) throws BadTimeException {
        List<Log> logsForChecking = getLogsForOverlappingChecking(log, logsMapByDate);

        for (Log contextLog : logsForChecking) {
            if (isEdit && (contextLog.getId() == log.getId())) {
                continue;
            }
            checkOverlapping(log, contextLog);
        }
    }

    /**
     * An unfinished log is treated as a single instant at its start. Branches are tried in order:
     * containing, contained, partial or shared-edge overlap, then identical. Periods that only
     * touch, such as 8:00-10:00 and 10:00-12:00, match no branch and are accepted.
     */
    private static void checkOverlapping(Log logOne, Log logTwo) throws BadTimeException {
        TimeCalendar logOne_start = logOne.inCalendar();

        TimeCalendar logOne_stop;
        if (logOne.isFinished()) {
            logOne_stop = logOne.outCalendar();
        } else {
            logOne_stop = logOne_start;
        }

        TimeCalendar logTwo_start = logTwo.inCalendar();

        TimeCalendar logTwo_stop;
        if (logTwo.isFinished()) {
            logTwo_stop = logTwo.outCalendar();
        } else {
            logTwo_stop = logTwo_start;
        }


        // For example, logOne 8:00-12:00 against logTwo 9:00-10:00 starts before and ends after,
        // so period_contains_other_period is thrown with logTwo appended.
        if (logOne_start.before(logTwo_start) && logOne_stop.after(logTwo_stop)) {
            android.util.Log.e(TAG, "Błąd w logu: " + logOne + " context log: " + logTwo);
            throw new BadTimeException(Pracomierz.labelProvider().getString(R.string.period_contains_other_period) + logTwo.toString());

        } else if (logOne_start.after(logTwo_start) && logOne_stop.before(logTwo_stop)) {
            android.util.Log.e(TAG, "Błąd w logu: " + logOne + " context log: " + logTwo);
            throw new BadTimeException(Pracomierz.labelProvider().getString(R.string.period_is_in_other_period));

        } else if ((logOne_stop.after(logTwo_start) && logOne_stop.before(logTwo_stop)) ||
                (logOne_start.after(logTwo_start) && logOne_start.before(logTwo_stop)) ||
                (logOne_start.before(logTwo_start) && logOne_stop.equals(logTwo_stop)) ||
                (logOne_start.after(logTwo_start) && logOne_start.before(logTwo_stop) && logOne_stop.equals(logTwo_stop))

                || ((logOne_start.equals(logTwo_start) && logOne_stop.after(logTwo_stop)))
                || ((logOne_start.equals(logTwo_start) && logOne_stop.before(logTwo_stop)))
               ) {
            android.util.Log.e(TAG, "Błąd w logu: " + logOne + " context log: " + logTwo);
            throw new BadTimeException(Pracomierz.labelProvider().getString(R.string.period_overlaping));

        } else if (logOne_start.equals(logTwo_start) && logOne_stop.equals(logTwo_stop)) {
            android.util.Log.e(TAG, "Błąd w logu: " + logOne + " context log: " + logTwo);
            throw new BadTimeException(Pracomierz.labelProvider().getString(R.string.periods_are_equals));
        }
    }


    // - components --------------------------------------------------------------------------------------

    /**
     * Returns the logs of the given log's in-day, of the next day and of the day before.
     */
    private static List<Log> getLogsForOverlappingChecking(Log givenLog, Map<LocalDate, List<Log>> logsMapByDate) {
        LocalDate givenLogDate = givenLog.getInLocalDateTime().toLocalDate();
        List<Log> result = new ArrayList<>();
        List<Log> datedLog = logsMapByDate.get(givenLogDate);


        // check next day
        List<Log> logsNextDay = logsMapByDate.get(givenLogDate.plusDays(1));
        if (logsNextDay != null && !logsNextDay.isEmpty()) {
            result.addAll(logsNextDay);

        }

        // check day before
        List<Log> logsDayBefore = logsMapByDate.get(givenLogDate.minusDays(1));
        if (logsDayBefore != null && !logsDayBefore.isEmpty()) {
            result.addAll(logsDayBefore);
        }


        // Same-day logs are added last, so the list holds next day, day before, then the given
        // day; the order does not matter because every entry is checked.
        if (datedLog != null) {
            result.addAll(datedLog);
        }

        return result;
    }

}
