/*
 * Immutable set of preformatted duration strings for one summary: totals, day/night splits,
 * overtime, weekend variants, week totals and leave.
 */
package com.selmebex.workhours.core.time_details;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class TimeDetailsDataItem {
    /**
     * TimeDetailsService.map fills this from the wrapper's getDuration; every other field takes
     * its same-named getter.
     */
    String whole;
    String day;
    String night;

    String dayOver;
    String nightOver;

    String dayWeekend;
    String nightWeekend;
    String dayWeekendOver;
    String nightWeekendOver;

    String weekDuration;
    String weekDayDuration;
    String weekNightDuration;
    String weekendDuration;
    String weekendDayDuration;
    String weekendNightDuration;

    String leaveDuration;
    String paidLeave;
    String healthLeave;

}
