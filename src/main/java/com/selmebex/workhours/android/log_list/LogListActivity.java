/*
 * Shows the log and leave list in a RecyclerView and acts as the view for LogListPresenter.
 * onCreate inflates the layout, injects dependencies, and builds the adapter with the presenter as
 * both selection and action listener. Only then does it hand itself to presenter.onCreate. The
 * presenter drives the screen back through setupData and the display and open methods, which show
 * action popups wired to presenter callbacks, open dialogs, or start other activities. onDestroy
 * passes destruction on to the presenter.
 */
package com.selmebex.workhours.android.log_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.add_edit_time.EditTimeDialog;
import com.selmebex.workhours.android.common.ActionMenuPopup;
import com.selmebex.workhours.android.common.ShareableContextActivity;
import com.selmebex.workhours.android.day_details.DayDetailsActivity;
import com.selmebex.workhours.android.leave.LeaveActivity;
import com.selmebex.workhours.android.leave.LeaveAddingEditingDialog;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.common.LabelProvider;
import com.selmebex.workhours.databinding.ActivityLogListBinding;

import java.util.List;

import javax.inject.Inject;

public class LogListActivity extends ShareableContextActivity {

    @Inject
    LogListPresenter presenter;
    @Inject
    Formatter formatter;
    @Inject
    LabelProvider labelProvider;

    private ActivityLogListBinding binding;
    private LogListAdapter logListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  ActivityLogListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must come before the adapter is built, because the adapter takes the injected
        // formatter and presenter and would otherwise receive nulls.
        Pracomierz.applicationComponent().inject(this);
        logListAdapter = new LogListAdapter(this.formatter, presenter, presenter);
        binding.rvLogList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLogList.setAdapter(logListAdapter);
        setupToolbar();
        // Called last, after the adapter is attached, so that data the presenter pushes through
        // setupData has a list to land in.
        presenter.onCreate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setupData(List<LogListItem> logs) {
        logListAdapter.setData(logs);
        logListAdapter.notifyDataSetChanged();
    }

    /**
     * Offers all four actions: add hours, add leave, day details and the leave list. The two
     * variants below offer subsets.
     */
    public void displayFullItemMenu() {
        new ActionMenuPopup(this).showPopup(
                new ActionMenuPopup.Action(labelProvider.getString(R.string.add_hours), presenter::onAddLogClicked),
                new ActionMenuPopup.Action(labelProvider.getString(R.string.add_leave), presenter::onOpenLeaveAddClicked),
                new ActionMenuPopup.Action(labelProvider.getString(R.string.go_to_day_details), presenter::onOpenDayDetailsClicked),
                new ActionMenuPopup.Action(labelProvider.getString(R.string.go_to_leaves), presenter::onOpenLeaveClicked));
    }

    /**
     * For a day with a leave, this leaves out adding hours and adding leave.
     */
    public void displayItemMenuWhenLeave() {
        new ActionMenuPopup(this).showPopup(
                new ActionMenuPopup.Action(labelProvider.getString(R.string.go_to_leaves), presenter::onOpenLeaveClicked),
                new ActionMenuPopup.Action(labelProvider.getString(R.string.go_to_day_details), presenter::onOpenDayDetailsClicked));
    }

    /**
     * For a day with a log, this leaves out adding leave and the leave list.
     */
    public void displayItemMenuWhenLog() {
        new ActionMenuPopup(this).showPopup(
                new ActionMenuPopup.Action(labelProvider.getString(R.string.add_hours), presenter::onAddLogClicked),
                new ActionMenuPopup.Action(labelProvider.getString(R.string.go_to_day_details), presenter::onOpenDayDetailsClicked));
    }

    public void displayLogEditDialog() {
        EditTimeDialog editLogTime = new EditTimeDialog(this);
        editLogTime.show();
    }

    public void showLeaveAddDialog() {
        LeaveAddingEditingDialog.instance(this).show();
    }

    public void openDayDetails() {
        startActivity(new Intent(this, DayDetailsActivity.class));
    }

    public void openLeavesActivity() {
        startActivity(new Intent(this, LeaveActivity.class));
    }

    /**
     * Returning true without inflating anything adds no option items, so the toolbar carries only
     * its navigation button.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    protected void setupToolbar() {
        // The title comes from the application-wide label provider, not from the injected
        // labelProvider field.
        binding.toolbar.setTitle(Pracomierz.labelProvider().getString(R.string.log_list));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation button acts as the back button rather than navigating up to a parent
        // activity.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
