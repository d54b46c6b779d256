/*
 * Builds the day-by-day list that LogListActivity shows for the current period and employer. It
 * also turns taps and menu clicks into service calls, DataBus writes and view navigation. onCreate
 * stores the view, loads the list, gets an ad displayer and subscribes; onEvent reloads through
 * the same init path, and onDestroy unsubscribes. init groups the period's leaves and logs by
 * date, and map walks every date of the period to emit header and entry items. Edit and menu
 * handlers write the selected log, leave context or day into the DataBus before asking the view to
 * open a dialog or menu.
 */
package com.selmebex.workhours.android.log_list;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.android.ad.AdDisplayer;
import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.android.leave.LeaveContext;
import com.selmebex.workhours.android.leave.Leaves;
import com.selmebex.workhours.core.BasePresenter;
import com.selmebex.workhours.core.OnItemSelectedListener;
import com.selmebex.workhours.core.OnMenuClickListener;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.context.DayCreator;
import com.selmebex.workhours.core.context.DisplayTime;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.log.Logs;
import com.selmebex.workhours.core.time.model.Period;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.LocalDate;

class LogListPresenter extends BasePresenter implements OnItemSelectedListener<LogListItem>, OnMenuClickListener<LogListItem>, OnActionListener {

    private final LogService logService;
    private final LeaveService leaveService;
    private final PeriodProvider periodProvider;
    private final DataBus dataBus;
    /**
     * Set only in onCreate; init and every edit or menu handler dereference it, so onCreate must
     * run before any of them.
     */
    private LogListActivity view;
    private final AdService adService;
    private final DayCreator dayCreator;
    private final EmployerContext employerContext;

    /**
     * Assigned in onCreate after the first load; onDeleteClicked calls it, so a delete before
     * onCreate would fail on null.
     */
    private AdDisplayer adDisplayer;
    private DisplayTime displayTime;

    @Inject
    LogListPresenter(LogService logService,
                     LeaveService leaveService,
                     PeriodProvider periodProvider,
                     DataBus dataBus,
                     AdService adService,
                     DayCreator dayCreator,
                     EmployerContext employerContext,
                     DisplayTime displayTime) {
        this.logService = logService;
        this.leaveService = leaveService;
        this.periodProvider = periodProvider;
        this.dataBus = dataBus;
        this.adService = adService;
        this.dayCreator = dayCreator;
        this.employerContext = employerContext;
        this.displayTime = displayTime;
    }

    public void onCreate(LogListActivity view) {
        this.view = view;
        // The first load runs before the ad displayer is fetched and before subscribing, so it
        // needs only the view.
        init();
        adDisplayer = adService.adDisplayer();
        subscribe();
    }

    private void init() {
        EmployerId employerId = employerContext.getEmployerId();

        Period period = periodProvider.provide();
        // Leaves keyed by date, so one leave can sit under several dates; map relies on this when
        // it skips repeated leave ids.
        Map<LocalDate, Leave> leaves4Period = Leaves.byDateEvenIsWeekendNotCounting(leaveService.getLeaves4Period(period, employerId));
        // Logs grouped into one list per day, looked up by exact LocalDate in map.
        Map<LocalDate, List<Log>> logs4Period = Logs.mapLogsByDayDate(logService.getLogs4Period(employerId, period));

        view.setupData(map(logs4Period, leaves4Period, period));
    }

    /**
     * Walks from the period's start date to its end date inclusive, one day per step, so an end
     * before the start gives an empty list. A day with logs gives LOG_HEADER plus one LOG per log
     * in list order; otherwise a day with a leave gives LEAVE_HEADER plus LEAVE; otherwise a plain
     * HEADER. Logs win over a leave on the same day. Example: three days where day 1 has two logs
     * and days 2 and 3 share leave id 7 give LOG_HEADER, LOG, LOG, LEAVE_HEADER, LEAVE, and
     * nothing for day 3.
     */
    private List<LogListItem> map(Map<LocalDate, List<Log>> logs4Period, Map<LocalDate, Leave> leaves4Period, Period period) {
        List<LogListItem> items = new ArrayList<>();
        LocalDate endDate = period.toLocalDate();
        LocalDate currentDate = period.fromLocalDate();
        // -1 means no leave in progress. Only a day with no leave resets it; a day with logs
        // leaves it unchanged, so a leave resumed after a log day is not listed again.
        long lastLeaveId = -1;
        while (currentDate.isBefore(endDate) || currentDate.isEqual(endDate)) {
            List<Log> dayLogs = logs4Period.get(currentDate);
            Leave leave = leaves4Period.get(currentDate);
            if (leave == null) {
                lastLeaveId = -1;
            }
            if (dayLogs != null && !dayLogs.isEmpty()) {
                // The header text is the date formatted as day, full month name and year, then
                // upper-cased. The month name follows the default locale.
                LogListItem head = new LogListItem(
                        LogListItem.Type.LOG_HEADER,
                        currentDate.toString("dd MMMM yyyy").toUpperCase(),
                        null,
                        null,
                        currentDate);
                items.add(head);
                for (Log log : dayLogs) {
                    items.add(new LogListItem(
                            LogListItem.Type.LOG,
                            null,
                            log,
                            null,
                            currentDate));
                }
            } else if(leave != null) {
                // a multi-day leave is listed only once, on its first day in the period
                if (leave.getId() != lastLeaveId) {
                    LogListItem leaveHeader = new LogListItem(
                            LogListItem.Type.LEAVE_HEADER,
                            currentDate.toString("dd MMMM yyyy").toUpperCase(),
                            null,
                            null,
                            currentDate);
                    items.add(leaveHeader);

                    items.add(new LogListItem(
                            LogListItem.Type.LEAVE,
                            null,
                            null,
                            leave,
                            currentDate));

                    lastLeaveId = leave.getId();
                }
            } else {
                LogListItem dayHeader = new LogListItem(
                        LogListItem.Type.HEADER,
                        currentDate.toString("dd MMMM yyyy").toUpperCase(),
                        null,
                        null,
                        currentDate);
                items.add(dayHeader);
            }

            // Runs for every branch, including skipped leave days, so the loop always reaches the
            // end date.
            currentDate = currentDate.plusDays(1);
        }

        return items;
    }

    @Override
    public void onSelect(LogListItem item) {
        // A tap behaves exactly like choosing edit.
        onEditClicked(item);
    }

    @Override
    public void onDeleteClicked(LogListItem item) {
        // Only LOG and LEAVE items delete anything. A header item falls through both branches, yet
        // still shows an ad and sends the change notification.
        if (LogListItem.Type.LOG.equals(item.getType())) {
            logService.delete(item.getLog());
        } else if (LogListItem.Type.LEAVE.equals(item.getType())) {
            leaveService.delete(item.getLeave());
        }
        adDisplayer.show(view);
        // Announces the change with this presenter as the source after the service delete.
        Pracomierz.modelChangedNotifier().onDataChanged(this);
    }

    @Override
    public void onEditClicked(LogListItem item) {
        // Header items match neither branch and do nothing.
        if (LogListItem.Type.LOG.equals(item.getType())) {
            // The log goes into the DataBus before the dialog opens, so the write precedes the
            // view call.
            dataBus.setLog(item.getLog());
            view.displayLogEditDialog();
        } else if (LogListItem.Type.LEAVE.equals(item.getType())){
            // This context carries the leave itself and no context date, unlike the ones built by
            // the menu handlers.
            dataBus.setLeaveContext(
                    LeaveContext.builder()
                            .leave(item.getLeave())
                            .build());
            view.showLeaveAddDialog();
        }
    }

    @Override
    public void onEvent() {
        init();
    }

    public void onDestroy() {
        unsubscribe();
    }

    @Override
    public void onItemMenuClicked(LocalDate date) {
        // Both the day and a leave context holding only the date are written before the menu is
        // shown.
        LeaveContext context = LeaveContext.builder()
                .contextDate(date)
                .build();
        dataBus.setDay(dayCreator.createFor(date));
        dataBus.setLeaveContext(context);
        view.displayFullItemMenu();
    }

    @Override
    public void onItemMenuClickedWhenLeave(LocalDate date) {
        LeaveContext context = LeaveContext.builder()
                .contextDate(date)
                .build();
        dataBus.setLeaveContext(context);
        dataBus.setDay(dayCreator.createFor(date));
        view.displayItemMenuWhenLeave();
    }

    @Override
    public void onItemMenuClickedWhereLog(LocalDate date) {
        // Only the day is written; any leave context stays as an earlier handler left it.
        dataBus.setDay(dayCreator.createFor(date));
        view.displayItemMenuWhenLog();
    }

    public void onOpenDayDetailsClicked() {
        view.openDayDetails();
    }

    /**
     * Writes nothing to the DataBus, so the dialog sees whatever leave context a preceding handler
     * stored.
     */
    public void onOpenLeaveAddClicked() {
        view.showLeaveAddDialog();
    }

    public void onAddLogClicked() {
        view.displayLogEditDialog();
    }

    public void onOpenLeaveClicked() {
        view.openLeavesActivity();
    }
}
