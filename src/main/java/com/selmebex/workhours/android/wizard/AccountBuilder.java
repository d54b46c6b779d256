/*
 * Mutable setup-wizard state, read by FinishFragment to create the employer and salary; Lombok
 * @Data generates its getters and setters.
 */
package com.selmebex.workhours.android.wizard;

import com.selmebex.workhours.core.config.NormType;

import java.util.concurrent.TimeUnit;

import lombok.Data;

@Data
class AccountBuilder {
    private double salary;
    private SalaryType salaryType;
    private NormType normType;
    /**
     * Defaults to 8 hours, that is 28,800,000 ms.
     */
    private long norm = TimeUnit.HOURS.toMillis(8);
    private long startTimestamp;

    enum SalaryType {
        MONTHLY,
        HOURLY
    }
}
