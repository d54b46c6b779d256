/*
 * Builds the time-details summary for one employer and period. data loads the employer, its leaves
 * and its logs grouped by day date, and asks TimeCounter for a timesheet bundle. It then picks
 * which bundle variant, subtracted or normal, becomes the adjusted figures, and whether a second
 * real item is also produced. map copies a short text wrapper's strings into a
 * TimeDetailsDataItem. Nothing is kept between calls except the injected collaborators.
 */
package com.selmebex.workhours.core.time_details;

import com.selmebex.workhours.core.config.NormType;
import com.selmebex.workhours.core.counters.TimeCounter;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.log.Logs;
import com.selmebex.workhours.core.time.model.Period;
import com.selmebex.workhours.core.time.model.TimeProjection;
import com.selmebex.workhours.core.time.model.TimeSheetBundle;

import java.util.List;

import javax.inject.Inject;

public class TimeDetailsService {
    private final TimeCounter timeCounter;
    private final EmployersRepository employersRepository;
    private final LogService logService;
    private final LeaveService leaveService;

    @Inject
    public TimeDetailsService(TimeCounter timeCounter, EmployersRepository employersRepository, LogService logService, LeaveService leaveService) {
        this.timeCounter = timeCounter;
        this.employersRepository = employersRepository;
        this.logService = logService;
        this.leaveService = leaveService;
    }

    /**
     * Always returns adjusted figures; real is filled only for EVERY_WORKED_DAY employers that
     * subtract under-hours from over-hours, and is null otherwise.
     */
    public TimeDetailsData data(final EmployerId id, final Period period) {
        final Employer employer = employersRepository.findById(id.getId());
        final List<Leave> leaveDays = leaveService.getLeaves4Period(period, id);
        // Logs are keyed by day date before counting, and both the normal and subtracted variants
        // come from this one bundle.
        final TimeSheetBundle timeSheetBundle = timeCounter.bundle(employer, period, Logs.mapLogsByDayDate(
            logService.getLogs4Period(id, period)), leaveDays);
        // Uses the same condition as the branch that sets real, so the flag is true exactly when
        // real is non-null.
        final boolean shouldRealLabelBeVisible = shouldRealLabelBeVisible(employer);
        final boolean everyWorkedDay = NormType.EVERY_WORKED_DAY.equals(employer.getNormType());
        TimeDetailsDataItem adjusted;
        // Stays null unless both views are computed, so consumers must handle a missing real item.
        TimeDetailsDataItem real = null;

        if (everyWorkedDay) {
            // With subtraction on, adjusted shows the subtracted totals and real keeps the
            // unsubtracted normal ones.
            if (employer.isSubtractUnderHoursFromOverHours()) {
                adjusted = map(timeSheetBundle.subtracted()
                                              .projection()
                                              .textWrapperShort());
                real = map(timeSheetBundle.normal()
                                          .projection()
                                          .textWrapperShort());
            } else {
                // With subtraction off, the normal totals are the only view.
                adjusted = map(timeSheetBundle.normal()
                                              .projection()
                                              .textWrapperShort());
            }
        } else {
            // Every other norm type uses the subtracted totals, whatever the employer's
            // subtraction setting is.
            adjusted = map(timeSheetBundle.subtracted()
                                          .projection()
                                          .textWrapperShort());
        }

        return TimeDetailsData.builder()
                              .shouldRealLabelsBeVisible(shouldRealLabelBeVisible)
                              .adjusted(adjusted)
                              .real(real)
                              .build();
    }

    /**
     * True only for EVERY_WORKED_DAY with subtraction enabled; this mirrors the branch in data
     * that sets real.
     */
    private boolean shouldRealLabelBeVisible(final Employer employer) {
        return NormType.EVERY_WORKED_DAY.equals(employer.getNormType()) && employer.isSubtractUnderHoursFromOverHours();
    }

    /**
     * Copies the wrapper's preformatted strings field by field: getDuration feeds whole, and each
     * other field takes the getter of the same name. A new item field needs a matching builder
     * call here, or it stays null.
     */
    private TimeDetailsDataItem map(TimeProjection.ShortTimeSheetWrapper wrapper) {
        return TimeDetailsDataItem.builder()
                                  .whole(wrapper.getDuration())
                                  .day(wrapper.getDay())
                                  .night(wrapper.getNight())
                                  .dayOver(wrapper.getDayOver())
                                  .nightOver(wrapper.getNightOver())
                                  .dayWeekend(wrapper.getDayWeekend())
                                  .weekDayDuration(wrapper.getWeekDayDuration())
                                  .nightWeekend(wrapper.getNightWeekend())
                                  .weekNightDuration(wrapper.getWeekNightDuration())
                                  .dayWeekendOver(wrapper.getDayWeekendOver())
                                  .weekendDuration(wrapper.getWeekendDuration())
                                  .nightWeekendOver(wrapper.getNightWeekendOver())
                                  .weekendDayDuration(wrapper.getWeekendDayDuration())
                                  .weekDuration(wrapper.getWeekDuration())
                                  .weekendNightDuration(wrapper.getWeekendNightDuration())
                                  .healthLeave(wrapper.getHealthLeave())
                                  .paidLeave(wrapper.getPaidLeave())
                                  .leaveDuration(wrapper.getLeaveDuration())
                                  .build();
    }

}
