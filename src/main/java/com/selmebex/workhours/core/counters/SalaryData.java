/*
 * Immutable value holding twelve double amounts split by day or night, weekday or weekend, and
 * plain, "Over" or "OverSecond" variants; Lombok generates getters and a builder.
 */
package com.selmebex.workhours.core.counters;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class SalaryData {

    private double day;
    private double night;

    private double dayWeekend;
    private double nightWeekend;

    private double dayOverSecond;
    private double dayOver;
    private double nightOverSecond;
    private double nightOver;
    private double dayWeekendOverSecond;
    private double dayWeekendOver;
    private double nightWeekendOverSecond;
    private double nightWeekendOver;

}
