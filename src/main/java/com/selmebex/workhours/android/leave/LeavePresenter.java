/*
 * Drives the leave list screen. onCreate stores the activity, builds the item click listener, sets
 * up the list and fills the year chooser. Each later onYearSelected or onEvent reloads leaves for
 * the stored year and current employer. A reload turns the year into a period, fetches the leaves,
 * summarises them per type for the header, then hands the list to the view. Adding and editing
 * both put a LeaveContext on the shared DataBus before asking the activity to show the edit
 * dialog.
 */
package com.selmebex.workhours.android.leave;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.core.BasePresenter;
import com.selmebex.workhours.core.OnItemSelectedListener;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.context.DisplayTime;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.leave.LeaveDetails;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.leave.LeavesAmountDetail;
import com.selmebex.workhours.core.time.model.Period;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LeavePresenter extends BasePresenter {

    @Inject public LeavePresenter(
            LeaveService leaveService,
            DataBus dataBus,
            PeriodProvider periodProvider,
            Formatter formatter,
            EmployerContext employerContext
    ) {
        this.leaveService = leaveService;
        this.dataBus = dataBus;
        this.periodProvider = periodProvider;
        this.formatter = formatter;
        this.employerContext = employerContext;
    }

    private OnItemSelectedListener<Leave> onItemSelectedListener;
    private LeaveService leaveService;
    private DataBus dataBus;
    private PeriodProvider periodProvider;
    private AdService adService;
    private LeaveActivity view;
    /**
     * Stays null until onYearSelected runs, and init passes whatever is stored here to
     * provideYear.
     */
    private String year;
    private final Formatter formatter;
    private final EmployerContext employerContext;

    private void openDialog() {
        view.showLeaveEditDialog();
    }

    /**
     * The listener is created before the recycler is set up, because getOnItemSelectedListener
     * returns null until setupListener has run.
     */
    public void onCreate(LeaveActivity view) {
        this.view = view;
        setupListener();
        view.setupRecyclerWithAdapter();
        setupYears(view);
        view.setToolbarTitle(Pracomierz.labelProvider().getString(R.string.leaves));
    }

    private void setupYears(LeaveActivity view) {
        // Years run from the current year down to 2016 inclusive, newest first. For example, a
        // current year of 2019 yields 2019, 2018, 2017, 2016. A current year below 2016 leaves the
        // list empty.
        int lastYear = DisplayTime.getCurrentYear();
        int firstYear = 2016;
        List<String> list = new ArrayList<>();
        for (int i = lastYear; i >= firstYear; i--) {
            list.add(Integer.toString(i));
        }
        view.setYears(list);
    }

    public void onAddLeaveClick() {
        // An empty context with no leave and no date replaces any earlier selection on the bus
        // before the dialog opens.
        dataBus.setLeaveContext(LeaveContext.empty());
        view.showLeaveEditDialog();
    }

    public OnItemSelectedListener<Leave> getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void onYearSelected(String year) {
        this.year = year;
        init();
    }

    /**
     * Turns each per-type detail from Leaves.leaveDetailsIn into a bundle holding the localised,
     * capitalised type label and its amount. Bundles keep the order in which the details are
     * returned.
     */
    private void countAmountLeaveDaysInThisYear(List<Leave> data) {

        LeavesAmountDetail leavesAmountData = Leaves.leaveDetailsIn(data);
        List<LeaveStatBundle> bundles = new ArrayList<>();
        for (LeaveDetails details : leavesAmountData.getDetails()) {
            String leaveTypeLabel =
                    Pracomierz.labelProvider().getString(
                            Pracomierz.labelProvider().leaveLabelResolver(details.getType()));
            LeaveStatBundle leaveStatBundle = new LeaveStatBundle(
                    formatter.capitalize(leaveTypeLabel), details.getAmount());
            bundles.add(leaveStatBundle);
        }

        view.displayUsedLeave(bundles);
    }

    private void setupListener() {
        // Selecting a row puts a context holding only that leave on the bus, with contextDate left
        // null, then opens the same dialog used for adding.
        onItemSelectedListener = event -> {
            dataBus.setLeaveContext(LeaveContext.builder().leave(event).build());
            openDialog();
        };
    }

    @Override
    public void onEvent() {
        init();
    }

    /**
     * The summary is shown before setData, and dataChanged then asks the view to refresh once the
     * new list is in place.
     */
    private void init() {
        Period period = periodProvider.provideYear(year);
        List<Leave> data = leaveService.getLeaves4Period(period, employerContext.getEmployerId());

        countAmountLeaveDaysInThisYear(data);
        view.setData(data);
        view.dataChanged();
    }
}
