package com.selmebex.workhours.core.app;

public class Constants {

    /**
     * Index 0 is January: Calendar.MONTH, or Joda's monthOfYear - 1.
     */
    public static final String[] MONTHS_NAMES = {"january", "february", "march", "april", "may", "june",
            "july", "august", "september", "october", "november", "december"};

    /**
     * Index 0 is Monday: Joda's getDayOfWeek() - 1.
     */
    public static final DayOfWeek[] DAY_OF_WEEK_NAMES = DayOfWeek.values();

    /**
     * Calendar header order; weeks start on Monday.
     */
    public static final DayOfWeek[] SHORT_NAMES_OF_WEEK_DAYS = DayOfWeek.values();

    public enum DayOfWeek {
        MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
    }
}
