/*
 * Static helpers that group logs into maps keyed by the day, date or month of their start time.
 * They also turn finished logs into periods and total durations. Each grouping method walks the
 * list once, appends each log to the list for its key (creating the list on first use), then sorts
 * every list by Log's natural ordering. mapByMonths regroups an already day-keyed map into month
 * buckets over a period.
 */
package com.selmebex.workhours.core.log;

import com.selmebex.workhours.core.TimeCalendar;
import com.selmebex.workhours.core.time.model.Period;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public final class Logs {

    /**
     * The key is the Calendar day of the month of the start time; for example, a log starting on
     * the 5th goes under 5.
     */
    public static Map<Integer, List<Log>> mapLogsByDay(List<Log> logs) {
        Map<Integer, List<Log>> map = new HashMap<>();
        for (Log log : logs) {
            TimeCalendar cal = new TimeCalendar(log.getIn());
            int day = cal.get(Calendar.DAY_OF_MONTH);
            if (map.containsKey(day)) {
                map.get(day).add(log);
            } else {
                List<Log> list = new ArrayList<>();
                list.add(log);
                map.put(day, list);
            }
        }

        sortLogsInArrayOfMap(map);

        return map;
    }

    public static Map<LocalDate, List<Log>> mapLogsByDayDate(List<Log> logs) {
        // A TreeMap ordered by LocalDate keeps keys ascending, so iterating the result walks the
        // days in date order.
        Map<LocalDate, List<Log>> map = new TreeMap<LocalDate, List<Log>>(new Comparator<LocalDate>() {
            @Override
            public int compare(LocalDate localDate, LocalDate t1) {
                return localDate.compareTo(t1);
            }
        });

        for (Log log : logs) {
            LocalDateTime localDateTime = log.getInLocalDateTime();
            LocalDate localDate = localDateTime.toLocalDate();
            if (map.containsKey(localDate)) {
                map.get(localDate).add(log);
            } else {
                List<Log> list = new ArrayList<>();
                list.add(log);
                map.put(localDate, list);
            }
        }


        sortLogsInArrayOfMapLocalDate(map);

        return map;
    }

    /**
     * Keys are start days, as in mapLogsByDayDate, but held in a HashMap with no key order.
     */
    public static Map<LocalDate, List<Log>> mapLogsByMonthDate(List<Log> logs) {
        Map<LocalDate, List<Log>> map = new HashMap<>();
        for (Log log : logs) {
            LocalDateTime localDateTime = log.getInLocalDateTime();
            LocalDate localDate = localDateTime.toLocalDate();
            if (map.containsKey(localDate)) {
                map.get(localDate).add(log);
            } else {
                List<Log> list = new ArrayList<>();
                list.add(log);
                map.put(localDate, list);
            }
        }


        sortLogsInArrayOfMapLocalDate(map);

        return map;
    }

    public static Map<Integer, List<Log>> mapLogsByMonth(List<Log> logs) {
        Map<Integer, List<Log>> map = new HashMap<>();
        for (Log log : logs) {
            TimeCalendar cal = new TimeCalendar(log.getIn());
            // Calendar.MONTH is zero-based, so a log starting in January is keyed 0 and one in
            // December is keyed 11.
            int month = cal.get(Calendar.MONTH);
            if (map.containsKey(month)) {
                map.get(month).add(log);
            } else {
                List<Log> list = new ArrayList<>();
                list.add(log);
                map.put(month, list);
            }
        }

        sortLogsInArrayOfMap(map);

        return map;
    }

    public static void sort(List<Log> logs) {
        Collections.sort(logs);
    }

    /**
     * Unfinished logs (out of 0) are left out, so the array can be shorter than the input list.
     */
    public static Period[] log2Period(List<Log> logs) {
        List<Period> periodList = new ArrayList<>();
        for (Log l : logs) {
            if (l.getOut() != 0) {
                periodList.add(new Period(l.getIn(), l.getOut()));
            }
        }

        return periodList.toArray(new Period[periodList.size()]);
    }

    public static long duration(List<Log> logs) {
        long duration = 0;
        // A null list yields 0 rather than failing.
        if (logs == null) return duration;

        for (Log log : logs) {
            duration += log.duration();
        }

        return duration;
    }

    /**
     * Convert Dated - LogList into MonthListDated - LogList
     */
    public static Map<LocalDate, List<Log>> mapByMonths(Map<LocalDate, List<Log>> daily, Period period) {
        Map<LocalDate, List<Log>> monthly = new HashMap<>();
        LocalDate date = period.fromLocalDate();
        while (date.isBefore(period.toLocalDate()) || date.equals(period.toLocalDate())) {
            for (Map.Entry<LocalDate, List<Log>> entry : daily.entrySet()) {
                LocalDate day = entry.getKey();
                if (isTheSameMonth(day, date)) {
                    if (monthly.containsKey(date)) {
                        monthly.get(date).addAll(entry.getValue());
                    } else {
                        // Copying the first list keeps later addAll calls from altering the lists
                        // held in the daily map.
                        monthly.put(date, new ArrayList<Log>(entry.getValue()));
                    }
                }
            }

            date = date.plusMonths(1);
        }

        return monthly;
    }

    private static boolean isTheSameMonth(LocalDate day, LocalDate date) {
        return day.getMonthOfYear() == date.getMonthOfYear();
    }


    // - components --------------------------------------------------------------------------------------

    private static void sortLogsInArrayOfMap(Map<Integer, List<Log>> map) {
        for (Map.Entry<Integer, List<Log>> entry : map.entrySet()) {
            Logs.sort(entry.getValue());
        }
    }

    private static void sortLogsInArrayOfMapLocalDate(Map<LocalDate, List<Log>> map) {
        for (Map.Entry<LocalDate, List<Log>> entry : map.entrySet()) {
            Logs.sort(entry.getValue());
        }
    }
}
