package com.selmebex.workhours.core.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LogValidatorTest {

    private static final LocalDate DAY = new LocalDate(2024, 3, 5);

    private static long at(int day, int hour) {
        return DAY.plusDays(day).toLocalDateTime(new org.joda.time.LocalTime(hour, 0)).toDate().getTime();
    }

    private static Log log(long id, long in, long out) {
        return Log.builder().id(id).in(in).out(out).build();
    }

    /** The message the validator gives for {@code log} among {@code context}, or null when it passes. */
    private static String check(Log log, boolean edit, Log... context) {
        Map<LocalDate, List<Log>> map = new HashMap<>();
        for (Log l : context) map.computeIfAbsent(new LocalDateTime(l.getIn()).toLocalDate(), d -> new ArrayList<>()).add(l);
        try {
            LogValidator.validate(log, map, edit);
            return null;
        } catch (BadTimeException e) {
            return e.getMessage();
        }
    }

    private static String string(int id) {
        return Pracomierz.labelProvider().getString(id);
    }

    @Test
    public void basicChecks() {
        assertEquals(string(R.string.in_time_must_be_before_out_time), check(log(0, at(0, 12), at(0, 8)), false));
        assertEquals(string(R.string.duration_must_be_at_least_one_min), check(log(0, at(0, 8), at(0, 8)), false));
        assertEquals(string(R.string.duration_cannot_be_greater_than_2_days) + "05.03.24", check(log(0, at(0, 8), at(2, 8)), false));
        assertNull(check(log(0, at(0, 8), at(2, 7)), false));
    }

    @Test
    public void openLogChecks() {
        Log day = log(1, at(0, 10), at(0, 12));
        Log open = log(2, at(0, 9), 0);
        assertEquals(string(R.string.cannot_add_only_in_time_before_other_log), check(log(0, at(0, 8), 0), false, day));
        assertEquals(string(R.string.cannot_add_only_in_time_when_other_not_finished_exists), check(log(0, at(0, 13), 0), false, open));
        assertEquals(string(R.string.cannot_add_log_after_not_finished_log), check(log(0, at(0, 13), at(0, 14)), false, open));
        assertNull(check(log(0, at(0, 13), 0), false, day));
        assertNull(check(log(2, at(0, 9), at(0, 10)), true, open));
    }

    @Test
    public void overlapChecks() {
        Log ten = log(1, at(0, 10), at(0, 12));
        assertEquals(string(R.string.period_overlaping), check(log(0, at(0, 11), at(0, 13)), false, ten));
        assertEquals(string(R.string.period_contains_other_period) + ten, check(log(0, at(0, 9), at(0, 13)), false, ten));
        assertEquals(string(R.string.period_is_in_other_period), check(log(0, at(0, 10) + 60000, at(0, 11)), false, ten));
        assertEquals(string(R.string.periods_are_equals), check(log(0, at(0, 10), at(0, 12)), false, ten));
        assertEquals(string(R.string.period_overlaping), check(log(0, at(-1, 22), at(0, 11)), false, ten));
        assertNull(check(log(0, at(0, 12), at(0, 16)), false, ten));
        assertNull(check(log(1, at(0, 10), at(0, 13)), true, ten));
    }
}
