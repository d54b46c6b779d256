/*
 * Holds the settings that salary and work-hour calculations read: a norm, a night window, the
 * salary type and rate, percent and fixed-amount rates for night, weekend and overtime work, plus
 * currency, leave, period span and premium options. Lombok generates the accessors, equality,
 * toString, an empty constructor and an all-fields constructor. A builder-backed constructor sets
 * a subset of fields and leaves every other field at its initializer value.
 */
package com.selmebex.workhours.core.config;

import com.selmebex.workhours.core.app.Currency;
import com.selmebex.workhours.core.time.model.Period;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class Config {
    /**
     * The value equals 24 × 60 × 60 × 1000.
     */
    public static final long AUTO_COPY_INTERVAL   = 86400000;
    public static final int  EVERY_WORK_DAY       = 0;
    public static final int  EVERY_WORKED_DAY     = 1;
    public static final int  HOURLY_SALARY        = 2;
    /**
     * MONTHLY_SALARY and HOURLY_SALARY are the two named values for salaryType.
     */
    public static final int  MONTHLY_SALARY       = 1;
    /**
     * These are the two named values for overHoursType; its default of 0 matches
     * OVERHOURS_AS_PERCENT.
     */
    public static final int  OVERHOURS_AS_AMOUNT  = 1;
    public static final int  OVERHOURS_AS_PERCENT = 0;

    private long           norm                          = 0;
    private HourMinute     startNight;
    private HourMinute     finishNight;
    private int            salaryType                    = 0;
    private int            overHoursType                 = 0;
    private float          salary                        = 0;
    // percents
    private float          nightSalaryPercent            = 100;
    private float          weekendDaySalaryPercent       = 100;
    private float          weekendNightSalaryPercent     = 100;
    private float          dayOverSalaryPercent          = 100;
    private float          nightOverSalaryPercent        = 100;
    private float          weekendDayOverSalaryPercent   = 100;
    private float          weekendNightOverSalaryPercent = 100;
    // amounts
    private float          dayOverSalaryAmount           = 0;
    private float          nightOverSalaryAmount         = 0;
    private float          weekendDayOverSalaryAmount    = 0;
    private float          weekendNightOverSalaryAmount  = 0;
    // other
    private boolean        subtractUnderHoursFromOverHours;
    private boolean        isDoubleStages;
    /**
     * Shares its unit with norm.
     */
    private long           firstStageDuration            = 3600000;
    private boolean        overSalaryAsAddition;
    private int            countingTimeType;
    private long           firstRunTime;
    private int            firstDayOfMonth               = 1;
    private Currency       currency                      = Currency.PLN;
    private long           premiumExpiryDate;
    private boolean        premiumPurchased              = false;
    private int            leaveAmountInYear             = 26;
    private Period.TimeSpan timeSpan                     = Period.TimeSpan.MONTH;
    private boolean        isWeekendAndHolidaysAsOverhours;

    // Unset leave amount and time span keep their field defaults
    @Builder
    public Config(long norm, HourMinute startNight, HourMinute finishNight, float salary, int salaryType, int countingTimeType, long firstRunTime, float dayOverSalaryPercent, boolean premiumPurchased, int firstDayOfMonth, Integer leaveAmountInYear, Period.TimeSpan timeSpan, boolean isWeekendAndHolidaysAsOverhours) {
        this.norm = norm;
        this.startNight = startNight;
        this.finishNight = finishNight;
        this.salary = salary;
        this.salaryType = salaryType;
        this.countingTimeType = countingTimeType;
        this.firstRunTime = firstRunTime;
        this.dayOverSalaryPercent = dayOverSalaryPercent;
        this.premiumPurchased = premiumPurchased;
        this.firstDayOfMonth = firstDayOfMonth;
        // Field initializers run before the constructor body, so this.leaveAmountInYear still
        // holds 26 here; a null argument keeps 26, while an argument of 20 stores 20.
        this.leaveAmountInYear = defaultValue(leaveAmountInYear, this.leaveAmountInYear);
        // A null time span keeps the MONTH initializer value.
        this.timeSpan = defaultValue(timeSpan, this.timeSpan);
        this.isWeekendAndHolidaysAsOverhours = isWeekendAndHolidaysAsOverhours;
    }

    /**
     * Returns input unless it is null, in which case defaultVal is returned.
     */
    private <T> T defaultValue(T input, T defaultVal) {
        return (input != null) ? input : defaultVal;
    }
}
