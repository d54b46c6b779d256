/*
 * Collects the pay amount and whether it is hourly or monthly, writing both into the shared
 * AccountBuilder before asking the listener to advance the wizard. Each time the page resumes, it
 * stores the current time as the account start timestamp and focuses the salary field, which opens
 * the soft keyboard through the focus listener. Next checks, in order, for an empty amount, then a
 * missing type, then an unparsable number; the first failure sets an error and returns, so nothing
 * reaches the builder.
 */
package com.selmebex.workhours.android.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.databinding.FragmentSalaryBinding;

import java.util.Date;

public class SalaryFragment extends WizardFragment {
    private FragmentSalaryBinding binding;

    /**
     * setParams must run before the page is shown, because onResume and onNextClick use builder
     * and listener without null checks.
     */
    public static Fragment instance(AccountBuilder builder, OnDataCorrectListener next){
        SalaryFragment salaryFragment = new SalaryFragment();
        salaryFragment.setParams(builder, next);
        return salaryFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSalaryBinding.inflate(getLayoutInflater());

        binding.btnNext.setOnClickListener(_view -> onNextClick());

        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Overwritten on every resume, so the stored start is the latest time this page became
        // visible.
        builder.setStartTimestamp(new Date().getTime());
        binding.etSalary.setOnFocusChangeListener((view, b) -> {
            if (b) showKeyboard(view);
            else hideKeyboard(view);
        });
        // The focus listener is installed first, so this request triggers showKeyboard for the
        // field.
        binding.etSalary.requestFocus();
    }

    public void onNextClick(){
        if(binding.etSalary.getText().toString().equals("")){
            binding.etSalary.setError(Pracomierz.labelProvider().getString(R.string.must_input_quota));
            return;
        }
        // -1 means no button in the group is checked; both buttons get the error.
        if(binding.rgSalaryType.getCheckedRadioButtonId() == -1){
            binding.rbMotnthly.setError(Pracomierz.labelProvider().getString(R.string.select_salary_type));
            binding.rbHourly.setError(Pracomierz.labelProvider().getString(R.string.select_salary_type));
            return;
        }
        double salary;
        try {
            // Text that is non-empty but still fails to parse, such as "1,5", reuses the
            // empty-field message.
            salary = Double.parseDouble(binding.etSalary.getText().toString());
        } catch (NumberFormatException e) {
            binding.etSalary.setError(Pracomierz.labelProvider().getString(R.string.must_input_quota));
            return;
        }
        builder.setSalary(salary);
        // Any checked id other than rbHourly is treated as monthly.
        if(binding.rgSalaryType.getCheckedRadioButtonId() == R.id.rbHourly) builder.setSalaryType(AccountBuilder.SalaryType.HOURLY);
        else builder.setSalaryType(AccountBuilder.SalaryType.MONTHLY);
        listener.next();
    }
}
