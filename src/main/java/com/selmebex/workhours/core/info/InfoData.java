/*
 * Immutable holder of the display-ready strings for one period's hours, salary, norm and leave
 * figures, plus a flag for showing the norm. Lombok's builder assembles it, and afterwards its
 * fields are only read.
 */
package com.selmebex.workhours.core.info;

import lombok.Builder;
import lombok.ToString;
import lombok.Value;

@Value
@Builder
@ToString
public class InfoData {
    //value:+
    private final String wholeHours;
    private final String overHours;
    private final String overSalary;
    private final String baseSalary;
    private final String wholeSalary;
    //value:-

    //norm in days or hours
    private final String hourNormInMonth;
    private final String dayNormInMonth;

    private final String holidayTime;
    private final String holidayDays;
    private final String holidaySalary;

    //other
    private final String averageTime;

    //visibility
    private final boolean isNormVisible;

    //additional salary minus advances
    private final String additional;
}
