/*
 * Shows a dialog form for creating or editing a leave: start and finish dates, leave type,
 * sick-pay percentage, weekend counting, daily hour norm and the salary used. The dialog only
 * renders the form and forwards input. Each click goes to the injected
 * LeaveAddingEditingPresenter, which calls the public setters here to fill fields, open pickers,
 * show errors or close. The presenter is injected and attached in onCreate, so every other method
 * assumes onCreate has run. The presenter fills the form in onStart and drops its dialog reference
 * in onDetachedFromWindow.
 */
package com.selmebex.workhours.android.leave;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.common.BottomDialog;
import com.selmebex.workhours.android.common.picker.DatePicker;
import com.selmebex.workhours.android.common.picker.TimePicker;
import com.selmebex.workhours.android.employers.EmployerDetailsActivity;
import com.selmebex.workhours.android.employers.EmployerSalary;
import com.selmebex.workhours.android.employersalarypicker.EmployerSalaryPicker;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.databinding.ActivityLeaveAddEditBinding;

import java.util.List;

import javax.inject.Inject;

public class LeaveAddingEditingDialog
    extends BottomDialog
{

    // Order matches the items shown in the leave type spinner
    private static final Leave.Type[] TYPES = new Leave.Type[] { Leave.Type.PAYD, Leave.Type.DEMAND,
        Leave.Type.NOT_PAID, Leave.Type.HEALTH, Leave.Type.BLOOD, Leave.Type.CARING,
        Leave.Type.INCIDENTAL };

    /**
     * Set by injection during onCreate and null before that; the click lambdas read it only when
     * clicked, so none may fire earlier.
     */
    @Inject
    LeaveAddingEditingPresenter presenter;

    /**
     * Created only when the presenter calls setupSalaryPicker from its own onCreate;
     * showSalaryPicker depends on that having happened.
     */
    private EmployerSalaryPicker employerSalaryPicker;

    private ActivityLeaveAddEditBinding binding;

    /**
     * Kept as the host activity because the date and time pickers, toasts and the presenter's
     * confirmation dialog are all built on it.
     */
    private final Activity activity;

    public LeaveAddingEditingDialog(final Activity activity)
    {
        super(activity);
        this.activity = activity;
    }

    public static LeaveAddingEditingDialog instance(final Activity activity)
    {
        return new LeaveAddingEditingDialog(activity);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The binding must exist before any listener or setter touches a view, so inflation comes
        // first.
        binding = ActivityLeaveAddEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.etLeaveNorm.setOnClickListener(view -> showHolidayNormPicker());
        binding.etFinishLeave.setOnClickListener(view -> onFinishLeaveClick());
        binding.etStartLeave.setOnClickListener(view -> onStartLeaveClick());
        binding.includeButtons.btnCommit.setOnClickListener(view -> onCommitClick());
        binding.includeButtons.btnCancel.setOnClickListener(view -> this.dismiss());
        binding.btnLeaveStage.setOnClickListener(view -> presenter.onSalarySelectClicked());
        binding.btnDeleteLeave.setOnClickListener(view -> presenter.onDeleteClicked());
        // Injection must come before presenter.onCreate, which stores this dialog and asks it to
        // build the salary picker.
        Pracomierz.applicationComponent().inject(this);
        presenter.onCreate(this);
        Spinner spinnerLeaveType = binding.spinnerLeaveType;
        // Entries follow the TYPES order one for one, with labels from the app's label provider;
        // LeaveItem.toString supplies the text the adapter shows.
        LeaveItem[] items = new LeaveItem[] {
            new LeaveItem(Leave.Type.PAYD,
                Pracomierz.labelProvider().getString(R.string.vacation)),
            new LeaveItem(Leave.Type.DEMAND,
                Pracomierz.labelProvider().getString(R.string.on_demand)),
            new LeaveItem(Leave.Type.NOT_PAID,
                Pracomierz.labelProvider().getString(R.string.unpaid)),
            new LeaveItem(Leave.Type.HEALTH,
                Pracomierz.labelProvider().getString(R.string.health)),
            new LeaveItem(Leave.Type.BLOOD, Pracomierz.labelProvider().getString(R.string.blood)),
            new LeaveItem(Leave.Type.CARING,
                Pracomierz.labelProvider().getString(R.string.caring)),
            new LeaveItem(Leave.Type.INCIDENTAL,
                Pracomierz.labelProvider().getString(R.string.incidental)) };

        spinnerLeaveType
            .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {

                @Override
                public void onItemSelected(final AdapterView<?> adapterView, final View view,
                    final int i, final long l)
                {
                    // Only the health type shows the 80/100 percent radio group; other selections
                    // hide it, but its checked button is not cleared and is still read on commit.
                    Leave.Type type = resolve(i);
                    if (type == Leave.Type.HEALTH)
                    {
                        binding.radioGroupL4Money.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        binding.radioGroupL4Money.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(final AdapterView<?> adapterView)
                {

                }
            });

        spinnerLeaveType.setAdapter(
            new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, items));
    }

    public boolean isCountWeekends()
    {
        return binding.countingWeekends.isChecked();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        presenter.onDetachedFromWindow();
    }

    public void onStartLeaveClick()
    {
        presenter.onStartLeaveClick();
    }

    public void onFinishLeaveClick()
    {
        presenter.onFinishLeaveClick();
    }

    public void onCommitClick()
    {
        // The cast holds because the adapter contains only LeaveItem entries; an unchecked radio
        // group gives -1, which the presenter maps to a percent of -1.
        presenter.onCommitClick(((LeaveItem)binding.spinnerLeaveType.getSelectedItem()).getType(),
            binding.radioGroupL4Money.getCheckedRadioButtonId(), isCountWeekends());
    }

    public void showSalaryPicker(final List<EmployerSalary> employerSalaries)
    {
        employerSalaryPicker.show(employerSalaries);
    }

    public void showHolidayNormPicker()
    {
        presenter.onHolidayNormPickerClicked();
    }

    /**
     * Maps a spinner position directly into TYPES; a position outside 0..6 would throw, so the
     * items in onCreate must match TYPES in count and order.
     */
    private Leave.Type resolve(int i)
    {
        return TYPES[i];
    }

    public void hideDialog()
    {
        this.dismiss();
    }

    public void resetErrors()
    {
        binding.etFinishLeave.setError(null);
        binding.etStartLeave.setError(null);
        binding.rbL480.setError(null);
        binding.rbL4100.setError(null);
    }

    /**
     * Called by the presenter at the start of every onStart, so a reopened dialog begins with
     * empty dates, no percent chosen and the radio group hidden; type, weekend flag and norm are
     * set elsewhere.
     */
    public void resetDialog()
    {
        binding.etFinishLeave.getText().clear();
        binding.etStartLeave.getText().clear();
        binding.rbL480.setChecked(false);
        binding.rbL4100.setChecked(false);
        this.setL4StageVisibility(false);
    }

    public void showDatePicker(final int day, final int month, final int year)
    {
        // The presenter passes day, month, year and the picker takes year, month, day; the month
        // is zero-based, and the picked date comes back through the presenter's onDateSet.
        new DatePicker(activity, presenter, year, month, day).show();
    }

    public void setStartLeaveLabel(final String label)
    {
        binding.etStartLeave.setText(label);
    }

    public void setFinishLeaveLabel(final String label)
    {
        binding.etFinishLeave.setText(label);
    }

    /**
     * Validation messages appear as a short toast, not as field errors.
     */
    public void setError(final String message)
    {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public void setIsCountingWeekend(final boolean isCountingWeekend)
    {
        binding.countingWeekends.setChecked(isCountingWeekend);
    }

    /**
     * Linear search over TYPES; for HEALTH index 3 is selected, and a type not in the array leaves
     * the current selection unchanged.
     */
    public void setType(final Leave.Type type)
    {
        for (int i = 0; i < TYPES.length; i++)
        {
            if (TYPES[i] == type)
            {
                binding.spinnerLeaveType.setSelection(i);
                return;
            }
        }
    }

    /**
     * Receives a radio button id from the presenter; -1, used when the stored percent is neither
     * 80 nor 100, makes RadioGroup clear its selection.
     */
    public void setL4Stage(final int checkedResource)
    {
        binding.radioGroupL4Money.check(checkedResource);
    }

    /**
     * Toggles the visibility of the L4 radio group.
     */
    public void setL4StageVisibility(final boolean visible)
    {
        if (visible)
        {
            binding.radioGroupL4Money.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.radioGroupL4Money.setVisibility(View.GONE);
        }
    }

    public void setupSalaryPicker()
    {
        // Both callbacks go straight to the presenter: a picked salary replaces the leave's
        // salary, and the stages action opens employer details.
        employerSalaryPicker = new EmployerSalaryPicker(activity,
            new EmployerSalaryPicker.OnEmployerPicked()
            {

                @Override
                public void picked(final EmployerSalary employerSalary)
                {
                    presenter.onSalaryChosen(employerSalary);
                }

                @Override
                public void stages()
                {
                    presenter.onOpenSalarysClicked();
                }
            });
    }

    public void openEmployerDetails()
    {
        // The presenter puts the employer id on the data bus just before calling this.
        Intent intent = new Intent(getContext(), EmployerDetailsActivity.class);
        getContext().startActivity(intent);
    }

    public void setSalaryTitle(final String title)
    {
        binding.btnLeaveStage.setText(title);
    }

    public void showTimeNormPicker(final int hourOfDay, final int minute)
    {
        // Picked hours and minutes come back through the presenter's onTimeSet, which turns them
        // into the leave's hour norm.
        new TimePicker(activity, presenter,
            hourOfDay, minute, true).show();
    }

    public void setNorm4Leave(final String string)
    {
        binding.etLeaveNorm.setText(string);
    }

    public Activity getActivity()
    {
        return activity;
    }

    public void hideDeleteButton()
    {
        binding.btnDeleteLeave.setVisibility(View.GONE);
    }

    public void showDeleteButton()
    {
        binding.btnDeleteLeave.setVisibility(View.VISIBLE);
    }

    /**
     * Spinner entry pairing a leave type with its label; toString returns only the label because
     * ArrayAdapter renders each item by its toString.
     */
    static final class LeaveItem
    {

        private final Leave.Type type;

        private final String title;

        public LeaveItem(Leave.Type type, String title)
        {
            this.type = type;
            this.title = title;
        }

        /**
         * Equal when both type and title match, with null counting as equal to null.
         */
        @Override
        public boolean equals(final Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof LeaveItem))
                return false;
            final LeaveItem other = (LeaveItem)o;
            final Object this$type = this.getType();
            final Object other$type = other.getType();
            if (this$type == null ? other$type != null : !this$type.equals(other$type))
                return false;
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title))
                return false;
            return true;
        }

        /**
         * Combines type and title with multiplier 59, using 43 for a null field; two null fields
         * give (1*59+43)*59+43 = 6061.
         */
        @Override
        public int hashCode()
        {
            final int PRIME = 59;
            int result = 1;
            final Object $type = this.getType();
            result = result * PRIME + ($type == null ? 43 : $type.hashCode());
            final Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            return result;
        }

        public Leave.Type getType()
        {
            return this.type;
        }

        public String getTitle()
        {
            return this.title;
        }

        @Override
        public String toString()
        {
            return title;
        }
    }
}
