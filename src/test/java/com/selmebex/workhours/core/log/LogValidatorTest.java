/*
 * Checks LogValidator.validate against hand-built logs: each case either expects a
 * BadTimeException whose message equals a string resource, or expects validate to return normally.
 * Times are built in the default time zone around one fixed day, and an out time of 0 marks a log
 * that is still open. The existing logs reach the validator as the day map that
 * Logs.mapLogsByDayDate builds. The last test checks that LogBuilder moves an out time earlier
 * than the in time onto the next day.
 */
package com.selmebex.workhours.core.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.selmebex.workhours.R;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LogValidatorTest {
    private static final LocalDate DAY = new LocalDate(2025, 6, 10);

    /**
     * Epoch millis of DAY shifted by the given days, at that wall-clock time in the default zone;
     * negative days reach back, e.g. at(-1, 22, 0) is 22:00 on the day before.
     */
    private static long at(int days, int hour, int minute) {
        return DAY.plusDays(days).toDateTime(new LocalTime(hour, minute)).getMillis();
    }

    private static Log log(long id, long in, long out) {
        return Log.builder().id(id).in(in).out(out).build();
    }

    /**
     * Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before grouping;
     * with no arguments this gives a day with no other logs.
     */
    private static Map<LocalDate, List<Log>> day(Log... logs) {
        return Logs.mapLogsByDayDate(new java.util.ArrayList<>(Arrays.asList(logs)));
    }

    private static String label(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Returns the exception's message so callers can compare it with the expected resource text;
     * if validate accepts the log, fail throws, so the null return is never used.
     */
    private static String fails(Log log, Map<LocalDate, List<Log>> context, boolean edit) {
        try {
            LogValidator.validate(log, context, edit);
        } catch (BadTimeException e) {
            return e.getMessage();
        }
        fail("accepted " + log);
        return null;
    }

    @Test
    public void inMustBeBeforeOutByAtLeastAMinuteAndUnderTwoDays() throws Exception {
        assertEquals(label(R.string.in_time_must_be_before_out_time), fails(log(0, at(0, 9, 0), at(0, 8, 0)), day(), false));
        assertEquals(label(R.string.duration_must_be_at_least_one_min), fails(log(0, at(0, 8, 0), at(0, 8, 0)), day(), false));
        // 172800000 ms is exactly 48 hours, which is refused; the message ends with the in day as
        // two-digit day, month and year, while one minute less passes below.
        assertEquals(label(R.string.duration_cannot_be_greater_than_2_days) + "10.06.25",
                fails(log(0, at(0, 8, 0), at(0, 8, 0) + 172800000L), day(), false));
        LogValidator.validate(log(0, at(0, 8, 0), at(0, 8, 0) + 172800000L - 60000), day(), false);
    }

    @Test
    public void overlappingLogsAreRefusedAndTouchingOnesPass() throws Exception {
        Log shift = log(1, at(0, 8, 0), at(0, 16, 0));
        assertEquals(label(R.string.period_contains_other_period) + shift, fails(log(0, at(0, 7, 0), at(0, 17, 0)), day(shift), false));
        assertEquals(label(R.string.period_is_in_other_period), fails(log(0, at(0, 9, 0), at(0, 10, 0)), day(shift), false));
        assertEquals(label(R.string.period_overlaping), fails(log(0, at(0, 15, 0), at(0, 18, 0)), day(shift), false));
        // A log sharing the shift's start counts as overlapping, not as lying inside it.
        assertEquals(label(R.string.period_overlaping), fails(log(0, at(0, 8, 0), at(0, 12, 0)), day(shift), false));
        assertEquals(label(R.string.periods_are_equals), fails(log(0, at(0, 8, 0), at(0, 16, 0)), day(shift), false));
        // Starting the evening before and ending at 09:00 still clashes with the 08:00 shift, so
        // overlap is checked across the day boundary.
        assertEquals(label(R.string.period_overlaping), fails(log(0, at(-1, 22, 0), at(0, 9, 0)), day(shift), false));
        // Touching ends pass: an in time equal to another log's out time, or an out time equal to
        // its in time, is no overlap.
        LogValidator.validate(log(0, at(0, 16, 0), at(0, 18, 0)), day(shift), false);
        LogValidator.validate(log(0, at(-1, 22, 0), at(0, 8, 0)), day(shift), false);
        // With edit set and the same id 1, the changed shift is not refused for clashing with its
        // own stored version.
        LogValidator.validate(log(1, at(0, 9, 0), at(0, 17, 0)), day(shift), true);
    }

    @Test
    public void openLogsMustBeTheLastOfTheirDay() throws Exception {
        Log shift = log(1, at(0, 8, 0), at(0, 16, 0));
        Log open = log(2, at(0, 17, 0), 0);
        assertEquals(label(R.string.cannot_add_only_in_time_before_other_log), fails(log(0, at(0, 7, 0), 0), day(shift), false));
        // Only one open log is allowed per day, and a finished log cannot be added after an open
        // one either.
        assertEquals(label(R.string.cannot_add_only_in_time_when_other_not_finished_exists), fails(log(0, at(0, 18, 0), 0), day(shift, open), false));
        assertEquals(label(R.string.cannot_add_log_after_not_finished_log), fails(log(0, at(0, 18, 0), at(0, 19, 0)), day(shift, open), false));
        // An open log is still checked against finished ones: starting inside the shift is refused
        // as lying in it, starting at its start as overlapping.
        assertEquals(label(R.string.period_is_in_other_period), fails(log(0, at(0, 12, 0), 0), day(shift), false));
        assertEquals(label(R.string.period_overlaping), fails(log(0, at(0, 8, 0), 0), day(shift), false));
        // An open log after the last finished log passes, and editing the open log itself (same id
        // 2) does not count as adding a second open log.
        LogValidator.validate(log(0, at(0, 16, 30), 0), day(shift), false);
        LogValidator.validate(log(2, at(0, 17, 30), 0), day(shift, open), true);
    }

    @Test
    public void outTimeBeforeInTimeEndsOnTheNextDay() {
        LogBuilder builder = new LogBuilder(null, DAY);
        builder.in(new LocalTime(22, 0));
        builder.out(new LocalTime(6, 0));
        // 22:00 to 06:00 puts the out time on the following day; an out of 23:00, later than the
        // in time, stays on the same day, and buildLog reflects the latest out set.
        assertEquals(new LocalDateTime(at(1, 6, 0)), builder.buildLog().getOutLocalDateTime());
        builder.out(new LocalTime(23, 0));
        assertEquals(new LocalDateTime(at(0, 23, 0)), builder.buildLog().getOutLocalDateTime());
    }
}
