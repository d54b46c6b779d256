/*
 * Fills the salary details part of the statistics screen for the employer in context. onCreate
 * stores the activity and runs init, and onEvent runs init again so the figures refresh. init
 * reads that employer's leaves and logs for the period up to today, groups the logs by day and
 * builds a time sheet from them. It then asks the salary counter for a projection bundle that
 * holds a normal and a subtracted variant. Finally it picks which variant feeds the main and the
 * second detail section, fills the leave labels, and shows or hides the second section by the same
 * rule.
 */
package com.selmebex.workhours.android.statistics.salarydetails;

import android.util.Log;

import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.android.statistics.StatisticsActivity;
import com.selmebex.workhours.core.BasePresenter;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.config.NormType;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.counters.SalaryCounter;
import com.selmebex.workhours.core.counters.SalaryDataProjectionBundle;
import com.selmebex.workhours.core.counters.SalaryProjection;
import com.selmebex.workhours.core.counters.TimeCounter;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.log.Logs;
import com.selmebex.workhours.core.time.model.Period;
import com.selmebex.workhours.core.time.model.TimeSheetBundle;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class SalaryDetailPresenter extends BasePresenter {

    private final SalaryCounter salaryCounter;
    private final PeriodProvider periodProvider;
    private final Formatter formatter;
    private final TimeCounter timeCounter;
    private final LogService logService;
    private final ConfigRepository configRepository;
    private final AdService adService;
    private final LeaveService leaveService;
    private final EmployerContext employerContext;

    /**
     * Set only in onCreate, so onEvent arriving before onCreate would reach the first view call in
     * init with a null view.
     */
    private StatisticsActivity view;

    @Inject
    public SalaryDetailPresenter(SalaryCounter salaryCounter,
                                 PeriodProvider periodProvider,
                                 Formatter formatter,
                                 TimeCounter timeCounter,
                                 LogService logService,
                                 ConfigRepository configRepository,
                                 AdService adService,
                                 LeaveService leaveService, EmployerContext employerContext) {
        this.salaryCounter = salaryCounter;
        this.periodProvider = periodProvider;
        this.formatter = formatter;
        this.timeCounter = timeCounter;
        this.logService = logService;
        this.configRepository = configRepository;
        this.adService = adService;
        this.leaveService = leaveService;
        this.employerContext = employerContext;
    }

    public void onCreate(StatisticsActivity view) {
        this.view = view;
        init();
    }

    @Override
    public void onEvent() {
        init();
    }

    private void init() {
        Employer employer = employerContext.employerOfContext();

        // This period, from provide(), goes to the salary counter together with the till-today
        // period below, which bounds the leaves and logs that are read.
        Period currentPeriod = periodProvider.provide();

        Period period = periodProvider.currentPeriodTillToday();

        List<Leave> leaves = leaveService.getLeaves4Period(period, employer.getId());

        Log.d("LEAVE_REPO", "salary details presen");

        // Logs are grouped by their day date, so timeCounter gets one list per day instead of a
        // flat list.
        Map<LocalDate, List<com.selmebex.workhours.core.log.Log>> logs = Logs.mapLogsByDayDate(logService.getLogs4Period(employer.getId(), period));

        TimeSheetBundle timeSheetBundle = timeCounter.bundle(employer, period, logs, leaves);

        SalaryDataProjectionBundle calculations = salaryCounter.salaryDataProjection(employer.getId(), period, currentPeriod, timeSheetBundle);

        // Only EVERY_WORKED_DAY with subtraction turned on fills both sections: the main one from
        // the subtracted projection and the second from the normal one. EVERY_WORKED_DAY without
        // subtraction uses the normal projection, and any other norm type uses the subtracted one.
        if (employer.getNormType().equals(NormType.EVERY_WORKED_DAY)) {
            if (employer.isSubtractUnderHoursFromOverHours()) {
                setupData(calculations.getSubtracted());
                setupViewBySubtracted(calculations.getNormal());
            } else {
                setupData(calculations.getNormal());
            }
        } else {
            setupData(calculations.getSubtracted());
        }

        // Leave figures always come from the subtracted projection, whichever branch ran above.
        setupLeaveData(calculations.getSubtracted());

        // Runs after the data is filled and tests the same condition as the two-section branch, so
        // the second section is visible exactly when it was filled in this pass.
        setupSubtractedVisibility(employer);
    }

    /**
     * Passes leaveSalary, getLeavePaid and getLeaveHealth, each through formatSalary, to
     * setLeaveLabels in that argument order.
     */
    private void setupLeaveData(SalaryProjection sp) {
        view.setLeaveLabels(formatter.formatSalary(sp.leaveSalary()),
                formatter.formatSalary(sp.getLeavePaid()),
                formatter.formatSalary(sp.getLeaveHealth()));
    }

    private void setupSubtractedVisibility(Employer employer) {
        // Here == and the equals call used in init agree, because each enum constant is a single
        // instance.
        if (employer.getNormType() == NormType.EVERY_WORKED_DAY && employer.isSubtractUnderHoursFromOverHours()) {
            view.setSubtractedSalaryVisibility(true);
        } else {
            view.setSubtractedSalaryVisibility(false);
        }
    }

    /**
     * Sends fourteen formatted amounts to setSalaryDetails by position. The order is: three
     * totals, the day and night split for week and weekend, the same four for overtime, then
     * wholeMore, additional and advanced. The order must match the activity method's parameters.
     */
    private void setupData(SalaryProjection sp) {
        view.setSalaryDetails(formatter.formatSalary(sp.wholeSalary()),
                formatter.formatSalary(sp.wholeWeekSalary()),
                formatter.formatSalary(sp.wholeWeekendSalary()),
                formatter.formatSalary(sp.getDay()),
                formatter.formatSalary(sp.getNight()),
                formatter.formatSalary(sp.getDayWeekend()),
                formatter.formatSalary(sp.getNightWeekend()),
                formatter.formatSalary(sp.getDayOver()),
                formatter.formatSalary(sp.getNightOver()),
                formatter.formatSalary(sp.getDayWeekendOver()),
                formatter.formatSalary(sp.getNightWeekendOver()),
                formatter.formatSalary(sp.wholeMore()),
                formatter.formatSalary(sp.getAdditional()),
                formatter.formatSalary(sp.getAdvanced()));
    }

    /**
     * Sends the same fourteen values, in the same order as setupData, to
     * setSalarySubtractedDetails for the second section.
     */
    private void setupViewBySubtracted(SalaryProjection sp) {
        view.setSalarySubtractedDetails(formatter.formatSalary(sp.wholeSalary()),
                formatter.formatSalary(sp.wholeWeekSalary()),
                formatter.formatSalary(sp.wholeWeekendSalary()),
                formatter.formatSalary(sp.getDay()),
                formatter.formatSalary(sp.getNight()),
                formatter.formatSalary(sp.getDayWeekend()),
                formatter.formatSalary(sp.getNightWeekend()),
                formatter.formatSalary(sp.getDayOver()),
                formatter.formatSalary(sp.getNightOver()),
                formatter.formatSalary(sp.getDayWeekendOver()),
                formatter.formatSalary(sp.getNightWeekendOver()),
                formatter.formatSalary(sp.wholeMore()),
                formatter.formatSalary(sp.getAdditional()),
                formatter.formatSalary(sp.getAdvanced()));
    }
}
