/*
 * Shows a bottom dialog with a month wheel and a year wheel, starting at a given year and
 * zero-based month, and reports the pair to a callback when the commit button is pressed. The
 * wheels are set up in onCreate. One value-change listener copies both wheels into the year and
 * month fields, and the commit handler passes those fields on.
 */
package com.selmebex.workhours.android.timetodisplaypicker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.NumberPicker;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.common.BottomDialog;
import com.selmebex.workhours.databinding.WeekTimeToDisplayPickerDialogBinding;

public class MonthTimeToDisplayPickerDialog extends BottomDialog {
    private final OnContextSelected listener;
    private NumberPicker monthPicker;
    private NumberPicker yearPicker;

    /**
     * Hold the selection to report; both start as the constructor arguments and are overwritten
     * together by readSelection.
     */
    private int year;
    private int month;

    MonthTimeToDisplayPickerDialog(Context context, OnContextSelected listener, int year, int month) {
        super(context);
        this.listener = listener;
        this.year = year;
        this.month = month;
    }


    /**
     * Receives the committed year and the month as the month wheel's value, 0 for the first label
     * through 11 for the last.
     */
    public interface OnContextSelected {
        void onContextSelected(int year, int month);
    }


    public static MonthTimeToDisplayPickerDialog instance(int year, int month, Context context, OnContextSelected onContextSelected) {
        return new MonthTimeToDisplayPickerDialog(context, onContextSelected, year, month);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final WeekTimeToDisplayPickerDialogBinding binding = WeekTimeToDisplayPickerDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        monthPicker = binding.monthPicker;
        yearPicker = binding.yearPicker;

        // Dismisses first, then reports the fields last written by readSelection. If neither
        // picker was moved, the values given at construction are reported unchanged.
        binding
                .btnCommit
                .setOnClickListener(v -> {
                    dismiss();
                    listener.onContextSelected(this.year, month);
                });

        // Wheel values are zero-based, so the incoming month must already be in 0..11 to line up
        // with the labels below.
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);


        // Index i labels wheel value i, so the order of this array decides which name each value
        // shows, and its length must cover all 12 values.
        String[] months = {
            Pracomierz.baseComponent().labelProvider().getString(R.string.january),
            Pracomierz.baseComponent().labelProvider().getString(R.string.february),
            Pracomierz.baseComponent().labelProvider().getString(R.string.march),
            Pracomierz.baseComponent().labelProvider().getString(R.string.april),
            Pracomierz.baseComponent().labelProvider().getString(R.string.may),
            Pracomierz.baseComponent().labelProvider().getString(R.string.june),
            Pracomierz.baseComponent().labelProvider().getString(R.string.july),
            Pracomierz.baseComponent().labelProvider().getString(R.string.august),
            Pracomierz.baseComponent().labelProvider().getString(R.string.september),
            Pracomierz.baseComponent().labelProvider().getString(R.string.october),
            Pracomierz.baseComponent().labelProvider().getString(R.string.november),
            Pracomierz.baseComponent().labelProvider().getString(R.string.dicember),
        };
        monthPicker.setDisplayedValues(months);
        monthPicker.setValue(month);


        // Read from the field before any listener has run, so the range is centred on the
        // construction year: year Y gives Y-15 through Y+15, 31 values.
        final int currentYear = this.year;
        yearPicker.setMinValue(currentYear - 15);
        yearPicker.setMaxValue(currentYear + 15);
        yearPicker.setValue(currentYear);

        // One listener serves both wheels, and readSelection reads both, so moving either wheel
        // refreshes year and month together.
        NumberPicker.OnValueChangeListener onValueChangeListener =
                (picker, oldVal, newVal) -> {
                    readSelection();
                };

        monthPicker.setOnValueChangedListener(onValueChangeListener);
        yearPicker.setOnValueChangedListener(onValueChangeListener);

    }

    private void readSelection() {
        month = monthPicker.getValue();
        year = yearPicker.getValue();
    }
}
