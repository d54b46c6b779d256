/*
 * Turns timestamps and millisecond durations into display text. Time-of-day and date text use
 * SimpleDateFormat in the default time zone and locale. Unit words come from
 * Pracomierz.labelProvider().
 */
package com.selmebex.workhours.core.time;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimesUtils {

    public static String durationShortString(long ms) {
        // Hours are not wrapped at 24 and seconds are truncated: 90,061,000 ms gives 90,061 s,
        // which is 25 h and 61 s, so "25:01".
        return String.format("%02d:%02d",
                (ms / 1000) / 3600, ((ms / 1000) % 3600) / 60);
    }

    public static String timestampAsTimeString(long timestamp) {
        // Zero is read as no time set and shown as a placeholder rather than as the epoch.
        if (timestamp == 0) {
            return "--:--";
        }
        return new SimpleDateFormat("HH:mm").format(new Date(timestamp));
    }

    public static String timestampAsDateString(long timestamp) {
        return new SimpleDateFormat("dd.MM.yyyy").format(new Date(timestamp));
    }

    public static String durationString(long ms) {
        return String.format("%d %s %d %s",
                TimeUnit.MILLISECONDS.toHours(ms),
                Pracomierz.labelProvider().getString(R.string.hours_short),
                TimeUnit.MILLISECONDS.toMinutes(ms) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(ms)),
                Pracomierz.labelProvider().getString(R.string.minutes_short)
        );
    }

    public static String durationAsDayString(long ms) {
        // Truncates to whole days, so 47 hours shows as 1 day.
        return TimeUnit.MILLISECONDS.toDays(ms) + " " + Pracomierz.labelProvider().getString(R.string.days_lowercase);
    }

    public static String durationOnlyHoursString(long ms) {
        return TimeUnit.MILLISECONDS.toHours(ms) + " " + Pracomierz.labelProvider().getString(R.string.hours_short);
    }

}
