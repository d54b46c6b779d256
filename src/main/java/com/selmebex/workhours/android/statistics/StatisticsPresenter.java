/*
 * Collects logs and leaves for the current employer and period and turns them into the statistics
 * screen's dynamic rows and hour chart. onCreate stores the view, renders once and then subscribes
 * through BasePresenter; each later onEvent renders again with setupLabels. A render passes the
 * view to the time and salary detail presenters and clears the container. It then loads logs and
 * leaves up to today and computes statistics and projections from them. Last, it appends seven
 * rows and one chart.
 */
package com.selmebex.workhours.android.statistics;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.statistics.salarydetails.SalaryDetailPresenter;
import com.selmebex.workhours.android.statistics.timedetails.TimeDetailPresenter;
import com.selmebex.workhours.core.BasePresenter;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.info.InfoProjections;
import com.selmebex.workhours.core.info.InfoService;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.time.model.Period;

import java.util.List;

import javax.inject.Inject;

public class StatisticsPresenter extends BasePresenter {
    private final InfoService infoService;
    private final PeriodProvider periodProvider;
    private final LogService logService;
    private final LeaveService leaveService;
    private final SalaryDetailPresenter salaryDetailPresenter;
    private final TimeDetailPresenter timeDetailPresenter;
    /**
     * Null until onCreate. setupLabels dereferences it, and onCreate subscribes only after storing
     * it and rendering once.
     */
    private StatisticsActivity view;
    private final EmployerContext employerContext;

    @Inject
    public StatisticsPresenter(InfoService infoService,
                               PeriodProvider periodProvider,
                               LogService logService,
                               LeaveService leaveService,
                               SalaryDetailPresenter salaryDetailPresenter,
                               TimeDetailPresenter timeDetailPresenter,
                               EmployerContext employerContext) {
        this.infoService = infoService;
        this.periodProvider = periodProvider;
        this.logService = logService;
        this.leaveService = leaveService;
        this.salaryDetailPresenter = salaryDetailPresenter;
        this.timeDetailPresenter = timeDetailPresenter;
        this.employerContext = employerContext;
    }

    public void onCreate(StatisticsActivity view) {
        this.view = view;
        setupLabels();
        subscribe();
    }

    public void onDestroy() {
        // Only the subscription ends; the view reference is kept.
        unsubscribe();
    }

    @Override
    public void onEvent() {
        setupLabels();
    }

    private void setupLabels() {
        // The detail presenters get the view again on every render, so they refill their columns
        // whenever this presenter reacts to an event.
        timeDetailPresenter.onCreate(view);
        salaryDetailPresenter.onCreate(view);
        // Clearing comes first because addStatistic and addHourChart only append, so without it
        // each event would add the rows a second time.
        view.clearStatsContainer();
        // The period ending today drives the logs, the leaves and the statistics; the full period
        // is passed only to infoProjections.
        Period period = periodProvider.currentPeriodTillToday();
        Period fullPeriod = periodProvider.provide();
        EmployerId employerId = employerContext.getEmployerId();
        // The two services take employerId and period in opposite orders, so the arguments must be
        // kept in these positions.
        List<Log> allLogs = logService.getLogs4Period(employerId, period);
        List<Leave> allLeaves = leaveService.getLeaves4Period(period, employerId);
        // A new generator is built on every render, so nothing is kept between renders.
        WorkTimeStatisticsGenerator.WorkTimeStatisticsWrapper statisticsWrapper = new WorkTimeStatisticsGenerator()
                .generateStatistics(allLogs, allLeaves)
                .wrapped();
        InfoProjections infoProjections = infoService.infoProjections(employerId, period, fullPeriod, allLogs, allLeaves);
        // The withoutLayer flag goes false, true, false and so on, so every second row has its
        // background removed; the values are plain String.valueOf of the wrapper's getters, with
        // no formatting here.
        view.addStatistic(Pracomierz.labelProvider().getString(R.string.worked_days_amount),
                String.valueOf(statisticsWrapper.getTotalWorkedDays()), false);
        view.addStatistic(Pracomierz.labelProvider().getString(R.string.greatest_hours_amount),
                String.valueOf(statisticsWrapper.getMaxWorkDuration()), true);
        view.addStatistic(Pracomierz.labelProvider().getString(R.string.greatest_hours_amount_day),
                String.valueOf(statisticsWrapper.getDayMaxHours()), false);
        view.addStatistic(Pracomierz.labelProvider().getString(R.string.least_hours_amount),
                String.valueOf(statisticsWrapper.getMinWorkDuration()), true);
        view.addStatistic(Pracomierz.labelProvider().getString(R.string.least_hours_amount_day),
                String.valueOf(statisticsWrapper.getDayMinHours()), false);
        view.addStatistic(Pracomierz.labelProvider().getString(R.string.breaks_sum),
                String.valueOf(statisticsWrapper.getTotalBreakTime()), true);
        view.addStatistic(Pracomierz.labelProvider().getString(R.string.longest_leave),
                String.valueOf(statisticsWrapper.getLongestLeave()), false);
        // The hour chart is added last, below the seven rows, and uses the projections computed
        // with the same logs and leaves.
        view.addHourChart(infoProjections.getTimeProjection());
    }
}
