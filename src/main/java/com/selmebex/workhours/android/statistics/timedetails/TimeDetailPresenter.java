/*
 * Fills the statistics screen's time breakdown for the current employer over the period the period
 * provider returns up to today. onCreate must run first. It stores the activity as the view, asks
 * the time-details service for one data object, and pushes that object's parts into the view. The
 * data decides whether the real-time labels are shown. The real item is sent only when those
 * labels are visible, while the adjusted item is sent whenever it is present. Nothing is refreshed
 * after onCreate.
 */
package com.selmebex.workhours.android.statistics.timedetails;

import com.selmebex.workhours.android.statistics.StatisticsActivity;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.time_details.TimeDetailsData;
import com.selmebex.workhours.core.time_details.TimeDetailsDataItem;
import com.selmebex.workhours.core.time_details.TimeDetailsService;

import javax.inject.Inject;

public class TimeDetailPresenter {
    private TimeDetailsService timeDetailsService;
    private PeriodProvider periodProvider;
    private final EmployerContext employerContext;
    /**
     * Set by onCreate; setReal and setAdjustedLabels read this field, so they depend on onCreate
     * having stored it first.
     */
    private StatisticsActivity view;

    @Inject
    public TimeDetailPresenter(TimeDetailsService timeDetailsService, PeriodProvider periodProvider, EmployerContext employerContext) {
        this.timeDetailsService = timeDetailsService;
        this.periodProvider = periodProvider;
        this.employerContext = employerContext;
    }

    public void onCreate(StatisticsActivity timeDetailsActivity) {
        this.view = timeDetailsActivity;
        init(timeDetailsActivity);
    }

    private void init(StatisticsActivity timeDetailsActivity) {
        // The whole screen is built from this single call; the employer id and period are read
        // once, at creation time.
        TimeDetailsData data = timeDetailsService.data(employerContext.getEmployerId(), periodProvider.currentPeriodTillToday());

        // The same flag both shows or hides the labels and gates filling them, so hidden labels
        // are never given values.
        timeDetailsActivity.setRealTimeLabelsVisibility(data.isShouldRealLabelsBeVisible());
        if (data.isShouldRealLabelsBeVisible()) {
            setReal(data);
        }

        setAdjustedLabels(data);
    }

    /**
     * Passes thirteen values in the order setRealTime expects; unlike the adjusted set there is no
     * whole total, and a null item leaves the labels untouched.
     */
    private void setReal(TimeDetailsData data) {
        TimeDetailsDataItem real = data.getReal();
        if (real != null) {
            view.setRealTime(real.getDay(), real.getNight(), real.getDayOver(), real.getNightOver(),
                    real.getDayWeekend(), real.getNightWeekend(), real.getDayWeekendOver(), real.getNightWeekendOver(),
                    real.getWeekDuration(), real.getWeekendDuration(),
                    real.getLeaveDuration(), real.getPaidLeave(), real.getHealthLeave());
        }
    }

    /**
     * Passes the whole total first, then the same thirteen breakdown values as the real set; this
     * runs regardless of the real-label flag.
     */
    private void setAdjustedLabels(TimeDetailsData data) {
        TimeDetailsDataItem adjusted = data.getAdjusted();
        if (adjusted != null) {
            view.setSubtractedTime(adjusted.getWhole(), adjusted.getDay(), adjusted.getNight(), adjusted.getDayOver(), adjusted.getNightOver(),
                    adjusted.getDayWeekend(), adjusted.getNightWeekend(),  adjusted.getDayWeekendOver(), adjusted.getNightWeekendOver(),
                    adjusted.getWeekDuration(), adjusted.getWeekendDuration(),
                    adjusted.getLeaveDuration(), adjusted.getPaidLeave(), adjusted.getHealthLeave());
        }
    }
}
