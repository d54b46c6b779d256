/*
 * Hands out Periods taken from a shared DisplayTime: the displayed period, either whole or cut off
 * at today, or the year of the displayed date, optionally chosen by a label.
 */
package com.selmebex.workhours.core.context;

import com.selmebex.workhours.core.time.model.Period;

import javax.inject.Inject;

public class PeriodProvider {

    private final DisplayTime displayTime;

    @Inject
    public PeriodProvider(DisplayTime displayTime) {
        this.displayTime = displayTime;
    }

    public Period provide() {
        return displayTime.periodWholeCurrentDisplaying();
    }

    public Period currentPeriodTillToday(){
        return displayTime.periodWholeCurrentDisplayingOrTillToday();
    }

    /**
     * Uses DisplayTime.calendar(), so the year comes from the displayed year, not from today.
     */
    public Period provideYear() {
        return displayTime.calendar().year();
    }

    public Period provideYear(String yearLabel) {
        return displayTime.calendar().year(yearLabel);
    }
}
