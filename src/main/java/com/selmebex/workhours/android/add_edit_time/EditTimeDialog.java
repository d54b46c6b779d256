/*
 * Bottom dialog for adding or editing one work-time log: it forwards every click to
 * EditTimePresenter and offers setters that the presenter calls to fill the date, time and salary
 * fields. Lifecycle callbacks are passed on in order. Attaching fills the fields, detaching clears
 * the time texts, and stopping lets the presenter drop the shared log. The salary picker is built
 * only when the presenter calls setupStagePicker during its onCreate.
 */
package com.selmebex.workhours.android.add_edit_time;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.android.common.BottomDialog;
import com.selmebex.workhours.android.common.picker.DatePicker;
import com.selmebex.workhours.android.common.picker.TimePicker;
import com.selmebex.workhours.android.employers.EmployerDetailsActivity;
import com.selmebex.workhours.android.employers.EmployerSalary;
import com.selmebex.workhours.android.employersalarypicker.EmployerSalaryPicker;
import com.selmebex.workhours.databinding.DialogEditTimeBinding;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class EditTimeDialog extends BottomDialog {

    private final Activity activity;
    /**
     * Filled by the application component in onCreate, so it is null until then.
     */
    @Inject EditTimePresenter presenter;

    private DialogEditTimeBinding binding;
    /**
     * Stays null until setupStagePicker runs, so showSalaryPicker depends on the presenter having
     * been created first.
     */
    private EmployerSalaryPicker employerSalaryPicker;

    @Inject AdService adService;

    public EditTimeDialog(Activity activity) {
        super(activity);

        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogEditTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The lambdas read the presenter field only when a click happens, so they can be set up
        // before injection.
        binding.etInTime.setOnClickListener(view -> presenter.onInEditClick());
        binding.etOutTime.setOnClickListener(view -> presenter.onOutEditClick());
        binding.btnStages.setOnClickListener(view -> presenter.onSalaryChooseClicked());
        binding.etDateIn.setOnClickListener(view -> presenter.onDateInPickClicked());
        binding.etDateOut.setOnClickListener(view -> presenter.onDateOutPickClicked());
        binding.includeButtons.btnCancel.setOnClickListener(view -> this.dismiss());
        binding.includeButtons.btnCommit.setOnClickListener(view -> presenter.onCommitClick());
        binding.btnDeleteLog.setOnClickListener(view -> presenter.onDeleteLogClicked());

        // Injection has to come before presenter.onCreate below, because the presenter field is
        // still empty before this call.
        Pracomierz.applicationComponent().inject(this);

        presenter.onCreate(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        presenter.onAttachedToWindow();
    }

    @Override
    protected void onStop() {
        super.onStop();

        presenter.onStop();
    }

    /**
     * Uses the picker built in setupStagePicker.
     */
    public void showSalaryPicker(List<EmployerSalary> employerSalariesById) {
        employerSalaryPicker.show(employerSalariesById);
    }

    public void setupStagePicker() {
        // A chosen salary goes to the presenter's onSalaryChosen, and the picker's stages action
        // leads to the employer details screen through the presenter.
        employerSalaryPicker = new EmployerSalaryPicker(getContext(), new EmployerSalaryPicker.OnEmployerPicked() {
            @Override
            public void picked(EmployerSalary salary) {
                presenter.onSalaryChosen(salary);
            }

            @Override
            public void stages() {
                presenter.openEmployerDetails();
            }
        });
    }

    public void openEmployerDetails() {
        // The intent and startActivity both use the activity passed to the constructor.
        Intent intent = new Intent(activity, EmployerDetailsActivity.class);
        getActivity().startActivity(intent);
    }

    public void showDatePicker(LocalDate date) {
        // The presenter is passed in as the listener, and it implements the framework date-set and
        // time-set callbacks, so a picked value comes back to onDateSet or onTimeSet.
        DatePicker dp = new DatePicker(getContext(), date, presenter);
        dp.show();
    }

    public void showTimePicker(int hour, int minute) {
        TimePicker timePicker = new TimePicker(getContext(), presenter, hour, minute, true);
        timePicker.show();
    }

    public void hideEditDialog() {
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        presenter.onDetachFromWindow();
    }

    public void clearEditText() {
        // Only the two time fields are cleared; the date fields and salary title keep their text.
        binding.etInTime.getText().clear();
        binding.etOutTime.getText().clear();
    }

    public void showToast(String toast) {
        Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
    }

    public void setOutTimeText(String time) {
        binding.etOutTime.setText(time);
    }

    public void setInTimeText(String time) {
        binding.etInTime.setText(time);
    }

    public void setSalaryTitle(String title) {
        binding.btnStages.setText(title);
    }

    public void setDateIn(LocalDate dateIn) {
        // Written as two-digit day, month and year joined by dots.
        binding.etDateIn.setText(dateIn.toString("dd.MM.yy"));
    }

    public void setDateOut(LocalDate dateOut) {
        binding.etDateOut.setText(dateOut.toString("dd.MM.yy"));
    }

    /**
     * Package-private so the presenter can reach the host activity for ads, confirmation dialogs
     * and starting screens.
     */
    Activity getActivity() {
        return activity;
    }

    public void hideDeleteButton() {
        binding.btnDeleteLog.setVisibility(View.GONE);
    }

    public void showDeleteButton() {
        binding.btnDeleteLog.setVisibility(View.VISIBLE);
    }
}
