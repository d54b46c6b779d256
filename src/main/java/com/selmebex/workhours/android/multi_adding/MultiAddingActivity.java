/*
 * Runs the screen that adds one work log to several calendar days at once. It inflates the layout,
 * sends every click to the injected MultiAddingPresenter, and offers setters and pickers that the
 * presenter calls back. Injection must come before presenter.onCreate, because that call wires the
 * calendar listener, builds the salary picker and loads calendar data through methods here.
 * Methods that post their work with runOnUiThread can be called from any thread; the rest expect
 * the main thread.
 */
package com.selmebex.workhours.android.multi_adding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.calendar.OnCalendarItemClickListener;
import com.selmebex.workhours.android.common.ShareableContextActivity;
import com.selmebex.workhours.android.common.picker.TimePicker;
import com.selmebex.workhours.android.employers.EmployerDetailsActivity;
import com.selmebex.workhours.android.employers.EmployerSalary;
import com.selmebex.workhours.android.employersalarypicker.EmployerSalaryPicker;
import com.selmebex.workhours.core.calendar.CalendarItem;
import com.selmebex.workhours.databinding.DialogMultipleLogAddingBinding;

import java.util.List;

import javax.inject.Inject;

public class MultiAddingActivity extends ShareableContextActivity {
    /**
     * Set by dependency injection, not by the constructor, so it stays null until the inject call
     * in onCreate.
     */
    @Inject
    MultiAddingPresenter multiAddingPresenter;
    private EmployerSalaryPicker employerSalaryPicker;
    private TimePicker timePicker;
    private DialogMultipleLogAddingBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMultipleLogAddingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The lambdas read the presenter field only when clicked, so registering them before
        // injection works.
        binding.btnStages.setOnClickListener(view -> onSalaryChooseClicked());
        binding.etOutTime.setOnClickListener(view -> onOutEditClick());
        binding.btnCommit.setOnClickListener(view -> onConfirmClicked());
        binding.etInTime.setOnClickListener(view -> onInEditClick());


        Pracomierz.applicationComponent().inject(this);
        // The button starts disabled and half transparent; the presenter enables it once a time
        // pair and at least one day are chosen.
        activeConfirmButton(false);
        // Must come after injection and binding setup, since the presenter at once calls
        // setupSalaryPicker, setOnCalendarClickListener and setData on this view.
        multiAddingPresenter.onCreate(this);
        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        multiAddingPresenter.onDestroy();
    }

    public void onConfirmClicked() {
        multiAddingPresenter.confirm();
    }

    public void onInEditClick() {
        multiAddingPresenter.onInEditClick();
    }

    public void onOutEditClick() {
        multiAddingPresenter.onOutEditClick();
    }

    public void onSalaryChooseClicked() {
        multiAddingPresenter.onSalaryChooseClicked();
    }

    public void setSalaryTitle(String title) {
        binding.btnStages.setText(title);
    }

    /**
     * setupSalaryPicker must have run first, otherwise employerSalaryPicker is still null.
     */
    public void showSalaryPicker(final List<EmployerSalary> employerSalaryList) {
        employerSalaryPicker.show(employerSalaryList);
    }

    public void showPicker(int hourOfDay, int minute) {
        // A new picker is made on each call, seeded with the time to show, and the presenter is
        // passed in as its listener because it implements TimePickerDialog.OnTimeSetListener.
        timePicker = new TimePicker(this, multiAddingPresenter, hourOfDay, minute, true);
        timePicker.show();
    }

    public void setOutTimeText(String text) {
        binding.etOutTime.setText(text);
    }

    public void setInTimeText(String text) {
        binding.etInTime.setText(text);
    }

    public void setOnCalendarClickListener(OnCalendarItemClickListener listener) {
        binding.calendar.setOnCalendarClickListener(listener);
    }

    public void setData(List<CalendarItem> data) {
        binding.calendar.setData(data);
    }

    public void notifyDataChanged() {
        runOnUiThread(() -> binding.calendar.notifyDataChanged());
    }

    public void close() {
        finish();
    }

    public void showToast(String message) {
        runOnUiThread(() -> Toast.makeText(MultiAddingActivity.this, message, Toast.LENGTH_SHORT).show());
    }

    /**
     * setEnabled alone would not change the look, so alpha 0.5 marks the disabled state and 1
     * restores it.
     */
    public void activeConfirmButton(boolean active) {
        if (active) {
            binding.btnCommit.setAlpha((float) 1);
        } else {
            binding.btnCommit.setAlpha((float) 0.5);
        }
        binding.btnCommit.setEnabled(active);
    }

    public void setupSalaryPicker() {
        // A picked salary goes to onSalaryChosen, and the stages action goes to onStagesShow,
        // which opens employer details.
        employerSalaryPicker = new EmployerSalaryPicker(this, new EmployerSalaryPicker.OnEmployerPicked() {

            @Override
            public void picked(EmployerSalary pickedSalary) {
                MultiAddingActivity.this.multiAddingPresenter.onSalaryChosen(pickedSalary);
            }

            @Override
            public void stages() {
                MultiAddingActivity.this.multiAddingPresenter.onStagesShow();
            }
        });
    }

    public void openEmployerDetails() {
        startActivity(new Intent(this, EmployerDetailsActivity.class));
    }

    public void showProgressBar() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        // Unlike showProgressBar, this posts to the UI thread, because it is also called from the
        // premium fallback runnable and from the save stream's callbacks.
        runOnUiThread(() -> binding.progressBar.setVisibility(View.GONE));
    }

    private void setupToolbar() {
        binding.includedToolbar.toolbar.setTitle(Pracomierz.labelProvider().getString(R.string.add_several));
        setSupportActionBar(binding.includedToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow acts like the system back button.
        binding.includedToolbar.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}
