/*
 * Builds work-time statistics from time logs and leaves. generateStatistics groups logs into
 * per-day lists keyed by day of year, then derives the longest and shortest day, the days they
 * fall on, and the break time between logs on the same day from those lists. It also finds the
 * longest leave. The resulting WorkTimeStatistics holds raw numbers, and its wrapped() turns them
 * into display strings.
 */
package com.selmebex.workhours.android.statistics;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.TimeCalendar;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.log.Logs;
import com.selmebex.workhours.core.time.TimesUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDateTime;

import lombok.Builder;
import lombok.Data;

public class WorkTimeStatisticsGenerator {

    /**
     * The grouping must run first, because every later statistic reads only the grouped map.
     */
    public WorkTimeStatistics generateStatistics(List<Log> logs, List<Leave> leaves) {

        Map<Integer, List<Log>> sortedLogs = groupLogsByDay(logs);

        // These start values double as "nothing found" markers: 0 for the maximum and
        // Long.MAX_VALUE for the minimum, which wrapped() shows as "-".
        long maxDuration = 0L;
        long minDuration = Long.MAX_VALUE;
        int workedDays = 0;

        String dayWithMaxHours = findDayWithMaxDuration(sortedLogs);
        String dayWithMinHours = findDayWithMinDuration(sortedLogs);
        long totalBreakTime = totalBreakDuration(sortedLogs);

        //day by day search for min and max duration
        for (List<Log> logsByDay : sortedLogs.values()) {

            // Every key counts, including a day whose logs were all dropped by the
            // positive-duration filter and so left an empty list.
            workedDays++;
            long logsDuration = Logs.duration(logsByDay);

            if (logsDuration > maxDuration)
                maxDuration = logsDuration;

            // Days with a total of zero are excluded, so a day with no counted work never becomes
            // the minimum.
            if (logsDuration < minDuration && logsDuration > 0)
                minDuration = logsDuration;
        }

        int longestLeave = 0;

        // With no leaves, longestLeave stays 0.
        for (Leave leave : leaves) {

            int daysCount = leave.countDays();
            if (daysCount > longestLeave)
                longestLeave = daysCount;
        }


        return WorkTimeStatistics.builder()
            .longestLeave(longestLeave)
            .totalWorkedDays(workedDays)
            .minWorkDuration(minDuration)
            .maxWorkDuration(maxDuration)
            .dayMaxHours(dayWithMaxHours)
            .dayMinHours(dayWithMinHours)
            .totalBreakTime(totalBreakTime)
            .build();
    }


    /**
     * The key is created before the duration check. A day appears in the map even when none of its
     * logs has a positive duration.
     */
    private Map<Integer, List<Log>> groupLogsByDay(List<Log> logs) {

        Map<Integer, List<Log>> result = new HashMap<>();

        for (Log log : logs) {

            // Only the start time decides the day, so a log that crosses midnight is filed under
            // the day it began.
            int dayOfYear = getDayOfYear(log.getInLocalDateTime().toDate());

            if (!result.containsKey(dayOfYear)) {

                result.put(dayOfYear, new ArrayList<>());
            }

            if (log.duration() > 0)
                result.get(dayOfYear).add(log);
        }

        return result;
    }

    /**
     * Within each day, lists with zero or one log add nothing.
     */
    public static long totalBreakDuration(Map<Integer, List<Log>> logs) {

        long result = 0L;

        for (List<Log> logsByDay : logs.values()) {

            Iterator<Log> it = logsByDay.iterator();

            if (!it.hasNext())
                continue;

            Log prev = it.next();

            while (it.hasNext()) {

                Log current = it.next();
                // Each consecutive pair in list order adds the earlier log's in time minus the
                // later log's out time. For example, in 1000 and out 700 add 300.
                result += prev.getIn() - current.getOut();
                prev = current;
            }
        }


        return result;
    }

    /**
     * Strict greater-than keeps the first day visited when two days tie. Returns "-" if every day
     * totals zero.
     */
    public String findDayWithMaxDuration(Map<Integer, List<Log>> sortedLogs) {

        long maxDuration = 0;
        String date = "-";

        //day by day search for max duration
        for (List<Log> logsByDay : sortedLogs.values()) {

            long logsDuration = Logs.duration(logsByDay);

            if (logsDuration == 0)
                continue;

            if (logsDuration > maxDuration) {
                maxDuration = logsDuration;
                // The first log's start date labels the whole day.
                date = logsByDay.get(0).getInLocalDateTime().toString("yyyy-MM-dd");
            }
        }

        return date;
    }


    public String findDayWithMinDuration(Map<Integer, List<Log>> sortedLogs) {

        long minDuration = Long.MAX_VALUE;
        String date = "-";

        //day by day search for min duration
        for (List<Log> logsByDay : sortedLogs.values()) {

            long logsDuration = Logs.duration(logsByDay);

            if (logsDuration == 0)
                continue;

            // Less-or-equal makes a tie go to the last day visited, unlike the maximum search.
            if (logsDuration <= minDuration) {
                minDuration = logsDuration;
                date = logsByDay.get(0).getInLocalDateTime().toString("yyyy-MM-dd");
            }
        }

        return date;
    }


    /**
     * Reads the day-of-year field after setting the calendar to the given date.
     */
    private int getDayOfYear(Date date) {

        TimeCalendar calendar = new TimeCalendar(LocalDateTime.now());
        calendar.setTime(date);

        return calendar.get(Calendar.DAY_OF_YEAR);
    }


    /**
     * Lombok generates the getters, equals/hashCode/toString and the builder that
     * generateStatistics uses.
     */
    @Data
    @Builder
    public static final class WorkTimeStatistics {

        private final int totalWorkedDays;
        private final long maxWorkDuration;
        private final long minWorkDuration;
        private final String dayMaxHours;
        private final String dayMinHours;
        private final int longestLeave;
        private final long totalBreakTime;

        /**
         * Leave and worked-day counts get the localized "days" label, for example 5 becomes "5 "
         * plus that label. Durations equal to their sentinel, and a zero break time, are shown as
         * "-".
         */
        public WorkTimeStatisticsWrapper wrapped() {

            return WorkTimeStatisticsWrapper.builder()
                .longestLeave(String.format("%d %s", longestLeave, Pracomierz.labelProvider().getString(R.string.days_lowercase)))
                .totalWorkedDays(String.format("%d %s", totalWorkedDays, Pracomierz.labelProvider().getString(R.string.days_lowercase)))
                .minWorkDuration(minWorkDuration == Long.MAX_VALUE ? "-" : TimesUtils.durationString(minWorkDuration))
                .maxWorkDuration(maxWorkDuration == 0L ? "-" : TimesUtils.durationString(maxWorkDuration))
                .dayMaxHours(dayMaxHours)
                .dayMinHours(dayMinHours)
                .totalBreakTime(totalBreakTime == 0L ? "-" : TimesUtils.durationString(totalBreakTime))
                .build();
        }
    }

    /**
     * Text-only counterpart of WorkTimeStatistics, filled solely by wrapped().
     */
    @Data
    @Builder
    public static final class WorkTimeStatisticsWrapper {

        private final String totalWorkedDays;
        private final String maxWorkDuration;
        private final String minWorkDuration;
        private final String dayMaxHours;
        private final String dayMinHours;
        private final String longestLeave;
        private final String totalBreakTime;
    }
}
