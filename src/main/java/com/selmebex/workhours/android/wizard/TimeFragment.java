/*
 * Collects the daily working-time norm and how it is applied, storing both in the shared
 * AccountBuilder. Tapping the norm field opens a time picker, and the chosen time becomes a
 * millisecond duration that is written to the builder and shown in the field. When the view is
 * created, the field shows the norm the builder already holds. Next checks that the field is
 * non-empty and a radio button is checked, then sets the norm type and advances.
 */
package com.selmebex.workhours.android.wizard;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.common.picker.TimePicker;
import com.selmebex.workhours.core.config.NormType;
import com.selmebex.workhours.core.time.TimesUtils;
import com.selmebex.workhours.databinding.FragmentTimeBinding;

public class TimeFragment extends WizardFragment implements TimePickerDialog.OnTimeSetListener {
    private FragmentTimeBinding binding;

    public static Fragment instance(AccountBuilder builder, OnDataCorrectListener next){
        TimeFragment normFragment = new TimeFragment();
        normFragment.setParams(builder, next);
        return normFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTimeBinding.inflate(getLayoutInflater());

        binding.etNorm.setOnClickListener(v -> onNormClicked());
        binding.btnNext.setOnClickListener(_view -> onNextClick());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Formats the builder's current norm with TimesUtils, so the field reflects whatever the
        // builder holds when the view appears.
        binding.etNorm.setText(TimesUtils.durationShortString(builder.getNorm()));
    }

    public void onNormClicked() {
        // Opens at 8:00 each time, not at the stored norm; the chosen time comes back to onTimeSet
        // because this fragment is passed as the listener.
        TimePicker timePicker = new TimePicker(getContext(), this, 8, 0, true);
        timePicker.show();
    }

    public void onNextClick(){
        // An empty field gets an error and the method returns before anything is written.
        if(binding.etNorm.getText().toString().isEmpty()) {
            binding.etNorm.setError(Pracomierz.labelProvider().getString(R.string.input_norm));
            return;
        }
        if(binding.rgSalaryType.getCheckedRadioButtonId() == -1) {
            binding.rbEveryWorkDayNorm.setError(Pracomierz.labelProvider().getString(R.string.select_norm_calculation_type));
            binding.rbEveryWorkedDayNorm.setError(Pracomierz.labelProvider().getString(R.string.select_norm_calculation_type));
            return;
        }
        // Any checked id other than rbEveryWorkDayNorm maps to EVERY_WORKED_DAY.
        if(binding.rgSalaryType.getCheckedRadioButtonId() == R.id.rbEveryWorkDayNorm) builder.setNormType(NormType.EVERY_WORK_DAY);
        else builder.setNormType(NormType.EVERY_WORKED_DAY);
        listener.next();
    }

    @Override
    public void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute) {
        // 00:00 stands for a full 24-hour norm
        if(hourOfDay == 0 && minute == 0) hourOfDay = 24;

        // The 60L keeps the arithmetic in long. For example, 7:30 gives 450 minutes, or 27,000,000
        // ms, and 00:00 becomes 1440 minutes, or 86,400,000 ms.
        long norm = (hourOfDay * 60L + minute) * DateUtils.MINUTE_IN_MILLIS;
        builder.setNorm(norm);
        binding.etNorm.setText(TimesUtils.durationShortString(norm));
    }
}
