/*
 * Screen for editing the current employer's time settings: night start and finish, daily norm,
 * norm type, settlement time span, first day of the month, yearly leave days and weekends as
 * overtime. After injection the presenter loads the employer and fills the widgets through the
 * setters here. Time pickers report back through the presenter, which saves each picked value at
 * once. The other fields are read only when leaving the screen and handed to presenter.save, which
 * stores them and closes the activity. Radio-group listeners show or hide dependent sections as
 * the user changes choices.
 */
package com.selmebex.workhours.android.time_settings;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.TimePicker;
import android.widget.Toast;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.common.ShareableContextActivity;
import com.selmebex.workhours.databinding.ActivityTimeSettingsBinding;

import javax.inject.Inject;

public class TimeSettingsActivity extends ShareableContextActivity implements TimePickerDialog.OnTimeSetListener {

    private ActivityTimeSettingsBinding binding;

    /**
     * Night start and finish each need their own listener because both share the same callback
     * signature; the activity itself handles the norm picker.
     */
    TimePickerDialog.OnTimeSetListener startTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            presenter.onStartTimeChosen(hourOfDay, minute);
        }
    };

    TimePickerDialog.OnTimeSetListener finishTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            presenter.onFinishTimeChosen(hourOfDay, minute);
        }
    };

    /**
     * Assigned during the inject call in onCreate; it stays null until then.
     */
    @Inject
    TimeSettingsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTimeSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Safe to attach before injection because the presenter is touched only once a picker is
        // confirmed.
        binding.etNightFinish.setOnClickListener(v -> onClickNightFinish());
        binding.etNightStart.setOnClickListener(v -> onClickEtNightStart());
        binding.etNorm.setOnClickListener(v -> onNormClicked());

        // Must precede presenter.onCreate below, otherwise presenter is still null.
        Pracomierz.applicationComponent().inject(this);
        setupToolbar();

        // The presenter checks the radio buttons before the listeners below are attached, so those
        // first checks do not fire them; it sets the dependent visibility itself.
        presenter.onCreate(this);

        RadioGroup radioGroup = binding.radioGroup;
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The subtraction checkbox and its note only apply to the every-worked-day norm
                // type.
                setSubtractionCheckBoxVisibility(radioGroup.getCheckedRadioButtonId() == R.id.rb_every_worked_day);
            }
        });

        RadioGroup dayOfSettlement = binding.rgTimeSpan;
        dayOfSettlement.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The first-day-of-month section only applies to the monthly time span.
                setFirstDayOfMonthSectionVisibility(dayOfSettlement.getCheckedRadioButtonId() == R.id.rbMonthlyTimeSpan);
            }
        });

        binding.etFirstDayOfMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                if(!s1.isEmpty()) {
                    int i = Integer.parseInt(s1);
                    if (i<1 || i >28) {
                        // Keeps only the first digit of an out-of-range value, so "35" becomes
                        // "3"; a single "0" is unchanged here because the range starting at 1 is
                        // empty.
                        s.replace(1, s.length(), "");
                    }
                    // A zero is turned into "1", so "0" ends as "1"; editing s inside
                    // afterTextChanged calls this watcher again on the new text.
                    if (i == 0) {
                        s.replace(0, s.length(), "1");
                    }
                }
            }
        });
    }

    private void setupToolbar() {
        CharSequence title = Pracomierz.labelProvider().getString(R.string.time_settings);
        binding.include5.toolbar.setTitle(title);
        setSupportActionBar(binding.include5.toolbar);

        // Non-null here because setSupportActionBar has just been called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.include5.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the up arrow through onBackPressed so leaving by the toolbar also saves.
                onBackPressed();
            }
        });
    }

    public void onClickNightFinish() {
        // The picker always opens at 07:00 in 24-hour mode, not at the stored value.
        showPicker(7, 0, finishTimeSetListener);
    }

    public void onClickEtNightStart() {
        showPicker(21, 0, startTimeSetListener);
    }

    public void onNormClicked() {
        com.selmebex.workhours.android.common.picker.TimePicker timePicker =
                new com.selmebex.workhours.android.common.picker.TimePicker(this, this, 8, 0, true);
        timePicker.show();
    }

    public void setNightFinishLabel(String time) {
        binding.etNightFinish.setText(time);
    }

    public void setNightStartLabel(String time) {
        binding.etNightStart.setText(time);
    }

    public void setNormLabel(String time) {
        binding.etNorm.setText(time);
    }

    public void setErrorLabel(String s) {
        // The error text is made visible before it is set, and nothing here hides it again.
        binding.tvError.setVisibility(View.VISIBLE);
        binding.tvError.setText(s);
    }

    private void showPicker(int hour, int min, TimePickerDialog.OnTimeSetListener listener) {
        com.selmebex.workhours.android.common.picker.TimePicker timePicker =
                new com.selmebex.workhours.android.common.picker.TimePicker(this, listener, hour, min, true);
        timePicker.show();
    }

    public void showToast(String s) {
        Toast toast = Toast.makeText(this, s, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onBackPressed() {
        int radioGroupId = binding.radioGroup.getCheckedRadioButtonId();
        boolean subtractUnderHoursFromOverHours = binding.cbSubstact.isChecked();
        // Raw strings are passed on; presenter.save replaces empty ones with defaults.
        String firstDayOfmonth = binding.etFirstDayOfMonth.getText().toString();
        String leaveAmount = binding.etAmountLeaveDays.getText().toString();
        int timeSpanRadioButtonId = binding.rgTimeSpan.getCheckedRadioButtonId();
        boolean addWeekendAsOverHours = binding.cbWeekendAsOverhours.isChecked();
        presenter.save(radioGroupId, subtractUnderHoursFromOverHours, firstDayOfmonth, leaveAmount, timeSpanRadioButtonId, addWeekendAsOverHours);
        // Runs after save has asked the activity to finish, so the keyboard does not stay open
        // over the next screen.
        hideKeyboard();
    }

    public void setSubtractionCheckBoxVisibility(boolean isVisible) {
        binding.cbSubstact.setVisibility(isVisible ? View.VISIBLE:View.GONE);
        binding.tvSubstractInfo.setVisibility(isVisible ? View.VISIBLE:View.GONE);
    }

    public void setFirstDayOfMonthSectionVisibility(boolean visibility) {
        binding.llFirstDayOdMonth.setVisibility(visibility ? View.VISIBLE:View.GONE);
    }

    public void setSubtractionCheckboxSelected(boolean subtractUnderHoursFromOverHours) {
        binding.cbSubstact.setChecked(subtractUnderHoursFromOverHours);
    }

    public void setRadioGroup(int rg_normTypePerWeek) {
        binding.radioGroup.check(rg_normTypePerWeek);
    }

    public void setFirstDayOfMonth(String s) {
        binding.etFirstDayOfMonth.setText(s);
    }

    public void setLeaveAmount(String s) {
        binding.etAmountLeaveDays.setText(s);
    }

    public void setTimeSapn(int rg_time_span) {
        binding.rgTimeSpan.check(rg_time_span);
    }

    public void setWeekendAsOverhours(boolean weekendAsOverHours) {
        binding.cbWeekendAsOverhours.setChecked(weekendAsOverHours);
    }

    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        presenter.onNormChosen(hour, minute);
    }
}
