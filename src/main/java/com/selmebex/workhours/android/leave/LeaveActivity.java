/*
 * Screen that lists leaves, with usage cards per leave type, a year spinner and an add button,
 * driven by an injected LeavePresenter. onCreate builds the layout, injects dependencies, hands
 * the activity to the presenter and subscribes it. The presenter then calls back into the public
 * methods to fill the cards, list, years and title. User actions (add, year choice, item menu) go
 * back to the presenter, and the subscription ends in onDestroy.
 */
package com.selmebex.workhours.android.leave;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.android.common.ShareableContextActivity;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.update.Subject;
import com.selmebex.workhours.databinding.LeaveActivityBinding;

import java.util.List;

import javax.inject.Inject;

public class LeaveActivity extends ShareableContextActivity {

    private LeaveActivityBinding binding;

    /**
     * Both adapters are null until setupRecyclerWithAdapter runs, so setData, dataChanged and
     * setYears need it to have been called first.
     */
    private YearAdapter yearAdapter;
    LeaveRecyclerAdapter leaveAdapter;

    @Inject
    LeavePresenter leavePresenter;
    @Inject
    Subject subject;
    @Inject
    Formatter formatter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LeaveActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnAdd.setOnClickListener(view -> onAddClicked());

        setupToolbar();
        // Injection must come before the presenter calls below, because they use leavePresenter.
        Pracomierz.applicationComponent().inject(this);

        leavePresenter.onCreate(this);
        leavePresenter.subscribe();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        leavePresenter.unsubscribe();
    }

    public void displayUsedLeave(List<LeaveStatBundle> leaveTypes) {
        // Old cards are removed first, so repeated calls replace the cards rather than adding to
        // them. An empty list leaves the container empty.
        binding.llLeaveStatsContainer.removeAllViews();
        for (LeaveStatBundle bundle : leaveTypes) {
            LeaveCardView cardView = new LeaveCardView(this);
            cardView.setData(bundle.getTitle(), bundle.getFormattedValue());
            binding.llLeaveStatsContainer.addView(cardView);
        }
    }

    public void setupRecyclerWithAdapter() {
        leaveAdapter = new LeaveRecyclerAdapter(formatter);
        // Item menu clicks go to the listener that the presenter supplies.
        leaveAdapter.setOnMenuClickListener(leavePresenter.getOnItemSelectedListener());

        binding.recyclerLeaves.setAdapter(leaveAdapter);
        binding.recyclerLeaves.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerLeaves.setNestedScrollingEnabled(false);

        yearAdapter = new YearAdapter(this);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Items are read as String, so the year adapter must hold strings. The chosen text
                // goes to the presenter unchanged.
                String selectedItem = (String) adapterView.getItemAtPosition(i);
                leavePresenter.onYearSelected(selectedItem);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.spinner.setAdapter(yearAdapter);
    }

    public void onAddClicked() {
        leavePresenter.onAddLeaveClick();
    }

    public void showLeaveEditDialog() {
        LeaveAddingEditingDialog.instance(this).show();
    }

    public void dataChanged() {
        leaveAdapter.notifyDataSetChanged();
    }

    /**
     * Only hands the list to the adapter. dataChanged is the method here that tells the recycler
     * to redraw.
     */
    public void setData(List<Leave> leaves) {
        leaveAdapter.setDataSet(leaves);
    }

    public void setToolbarTitle(String currentDisplayed) {
        binding.toolbar.setTitle(currentDisplayed);
    }

    public void setYears(List<String> years) {
        yearAdapter.setData(years);
        yearAdapter.notifyDataSetChanged();
    }

    private void setupToolbar() {
        binding.toolbar.setTitle(Pracomierz.labelProvider().getString(com.selmebex.workhours.R.string.leaves));
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar returns the action bar set up from the toolbar on the previous line,
        // so it is non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
