/*
 * Immutable profile settings, built through a builder whose defaults fill any field left unset;
 * toBuilder copies an instance so single settings can change without mutating the original.
 */
package com.selmebex.workhours.core.config;

import com.selmebex.workhours.core.app.Currency;
import com.selmebex.workhours.core.time.model.Period;

import lombok.Builder;
import lombok.ToString;
import lombok.Value;

@Value
@Builder(toBuilder = true)
@ToString
public class ProfileConfiguration {

    @Builder.Default
    int leaveAmountInYear = 26;

    @Builder.Default
    Currency currency = Currency.PLN;

    @Builder.Default
    int firstDayOfMonth = 1;

    @Builder.Default
    long norm = 28800000; // 8h

    @Builder.Default
    NormType normIn = NormType.EVERY_WORK_DAY;

    /**
     * These three flags have no builder default, so they stay false unless set explicitly.
     */
    boolean isWeekendAndHolidaysAsOverHours;

    boolean subtractUnderHoursFromOverHours;

    boolean isDoubleStages;

    @Builder.Default
    long firstStageDuration = 3600000; // 1h

    @Builder.Default
    Period.TimeSpan timeSpan = Period.TimeSpan.MONTH;

    @Builder.Default
    HourMinute startNight = new HourMinute(21, 0);

    /**
     * The default finish is earlier in the day than startNight, so the default window spans
     * midnight.
     */
    @Builder.Default
    HourMinute finishNight = new HourMinute(7, 0);
}
