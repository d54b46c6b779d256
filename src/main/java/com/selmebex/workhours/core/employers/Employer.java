package com.selmebex.workhours.core.employers;

import com.selmebex.workhours.core.app.Currency;
import com.selmebex.workhours.core.config.HourMinute;
import com.selmebex.workhours.core.config.NormType;
import com.selmebex.workhours.core.time.model.Period;

import lombok.Builder;
import lombok.Setter;
import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * Defaults follow ProfileConfiguration. Only name and currency are set in place; other changes go
 * through toBuilder(). leaveAmountInYear is not stored in the employers table.
 */
@Value
@Builder(toBuilder = true)
public class Employer {

    EmployerId id;

    @NonFinal
    @Setter
    String name;

    @Builder.Default
    long norm = 28800000; // 8h

    @Builder.Default
    NormType normType = NormType.EVERY_WORK_DAY;

    @NonFinal
    @Setter
    @Builder.Default
    Currency currency = Currency.PLN;

    @Builder.Default
    int firstDayOfSettlementPeriod = 1;

    boolean isWeekendAndHolidaysAsOverHours;

    boolean subtractUnderHoursFromOverHours;

    boolean isDoubleStages;

    @Builder.Default
    long firstStageDuration = 3600000; // 1h

    @Builder.Default
    Period.TimeSpan timeSpan = Period.TimeSpan.MONTH;

    @Builder.Default
    HourMinute startNight = new HourMinute(21, 0);

    @Builder.Default
    HourMinute finishNight = new HourMinute(7, 0);

    @Builder.Default
    int leaveAmountInYear = 26;

    boolean isDefault;

    // EmployerDb.create always stores a new employer as active.
    @Builder.Default
    boolean isActive = true;
}
