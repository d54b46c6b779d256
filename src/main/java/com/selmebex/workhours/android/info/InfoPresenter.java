/*
 * Presenter for the info screen. It gathers the current employer's logs and leaves, turns them
 * into InfoData through InfoService, and pushes that data to the InfoFragment along with a
 * month-and-year title. It does this once when started with its view and again on each onEvent
 * call. The view reference is set only by onCreate, so displayLabels must not run before it.
 */
package com.selmebex.workhours.android.info;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.core.BasePresenter;
import com.selmebex.workhours.core.app.Constants;
import com.selmebex.workhours.core.context.DisplayTime;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.info.InfoData;
import com.selmebex.workhours.core.info.InfoService;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.time.model.Period;

import java.util.List;

import javax.inject.Inject;

public class InfoPresenter extends BasePresenter {

    private final InfoService infoService;
    private final PeriodProvider periodProvider;
    private final LogService logService;
    private final LeaveService leaveService;
    private final EmployerContext employerContext;
    private final DisplayTime displayTime;
    /**
     * Null until onCreate, and this class never clears it afterwards.
     */
    private InfoFragment infoView;

    @Inject
    public InfoPresenter(InfoService infoService, PeriodProvider periodProvider, LogService logService,
                         LeaveService leaveService, EmployerContext employerContext, DisplayTime displayTime) {
        this.infoService = infoService;
        this.periodProvider = periodProvider;
        this.logService = logService;
        this.leaveService = leaveService;
        this.employerContext = employerContext;
        this.displayTime = displayTime;
    }

    public void onCreate(InfoFragment infoView) {
        this.infoView = infoView;
        displayLabels();
    }

    @Override
    public void onEvent() {
        displayLabels();
    }

    private void displayLabels() {
        // Logs and leaves are fetched for the period up to today. The full month's period is
        // passed alongside them, so InfoService receives both ranges.
        Period periodTillToday = periodProvider.currentPeriodTillToday();
        Period fullPeriodForMonth = periodProvider.provide();
        EmployerId employerId = employerContext.getEmployerId();
        List<Log> logs = logService.getLogs4Period(employerId, periodTillToday);
        List<Leave> leaves = leaveService.getLeaves4Period(periodTillToday, employerId);
        InfoData infoData = infoService.prepareData(employerId, periodTillToday, fullPeriodForMonth, logs, leaves);
        // getMonthToDisplay() is used as an index into MONTHS_NAMES, so it must lie inside that
        // array. The name is mapped to a label resource and then resolved to text.
        String month = Pracomierz.labelProvider().getString(Pracomierz.labelProvider().monthLabel(Constants.MONTHS_NAMES[displayTime.getMonthToDisplay()]));
        infoView.setupCurrentDisplayedPeriod(month + " " + displayTime.getYearToDisplay());
        infoView.bindData(infoData);
    }
}
