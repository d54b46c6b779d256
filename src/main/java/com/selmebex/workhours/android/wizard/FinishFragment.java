/*
 * Final setup-wizard step: shows how long the setup took and, when next is tapped, writes the
 * initial app state and hands control back to the wizard. onNextClick marks the app configured,
 * saves a new AppConfiguration, creates an employer from the AccountBuilder's norm settings and
 * its salary, points the employer context at it, then calls listener.next(). Dependencies are
 * field-injected in onCreateView before the view is returned, so they are set by the time the
 * button can be tapped.
 */
package com.selmebex.workhours.android.wizard;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.db.EmployeeDb;
import com.selmebex.workhours.android.dialogs.ProgressBarDialog;
import com.selmebex.workhours.core.config.AppConfiguration;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.config.HourMinute;
import com.selmebex.workhours.core.config.NormType;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.salary.SalaryService;
import com.selmebex.workhours.core.time.model.Period;
import com.selmebex.workhours.databinding.FragmentFinishBinding;

import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lombok.val;

public class FinishFragment extends WizardFragment {

    @Inject
    EmployeeDb employeeDb;

    @Inject
    Preferences preferences;

    @Inject
    ConfigRepository configRepository;

    @Inject
    SalaryService salaryService;

    @Inject
    EmployersRepository employersRepository;

    private FragmentFinishBinding binding;

    /**
     * Passes the shared AccountBuilder and the wizard's listener through the inherited setParams,
     * which is where builder and listener come from later.
     */
    public static WizardFragment instance(AccountBuilder builder, OnDataCorrectListener
            listener) {
        FinishFragment finishFragment = new FinishFragment();
        finishFragment.setParams(builder, listener);
        return finishFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentFinishBinding.inflate(getLayoutInflater());
        binding.btnNext.setOnClickListener(v -> onNextClick());

        Pracomierz.baseComponent().inject(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume, so the shown duration grows if the user leaves the screen
        // and returns.
        val setupDuration = calculateSetupDurationTime();
        binding.tvSetupDuration.setText(setupDuration);
    }

    /**
     * Measures from the builder's start timestamp to now; for example, a start of 10:00:00.000 and
     * a now of 10:02:05.250 give 125,250 ms, shown as "125.250s".
     */
    private String calculateSetupDurationTime() {
        long start = builder.getStartTimestamp();
        long finish = new Date().getTime();

        return Times.durationString(new Period(start, finish).duration());
    }

    @Override
    public void onNextClick() {
        // Disabled first so a second tap cannot run the setup twice; nothing in this method
        // enables it again.
        binding.btnNext.setEnabled(false);
        ProgressBarDialog dialog =
                ProgressBarDialog.instance(getContext(), Pracomierz.labelProvider().getString(
                        R.string.working_please_wait));
        dialog.show();

        // Sets the configured flag that both widgets check before reading employer data.
        writeTypeOfAppToSharedPref();

        // A new random UUID and the current time as first-run time are saved each time this method
        // runs.
        AppConfiguration appConfiguration = AppConfiguration.builder()
                .uuid(UUID.randomUUID().toString())
                .firstRunTime(new Date().getTime())
                .build();
        configRepository.saveConfig(appConfiguration);
        Log.d("EMPLOYER_CONFIG", "finish");

        // Night hours run 21:00 to 07:00, and weekends and holidays count as overtime only for the
        // EVERY_WORK_DAY norm type. countEmployers() is evaluated while the builder is assembled,
        // before create runs, so the new employer is default only when none existed.
        val employer = employersRepository.create(Employer.builder()
                .name(Pracomierz.labelProvider().getString(R.string.default_employer))
                .startNight(new HourMinute(21, 0))
                .finishNight(new HourMinute(7, 0))
                .norm(builder.getNorm())
                .normType(builder.getNormType())
                .isWeekendAndHolidaysAsOverHours(builder.getNormType() == NormType.EVERY_WORK_DAY)
                .isDefault(employersRepository.countEmployers() == 0)
                .build());

        // The wizard's salary type maps one-to-one onto Salary.Type.
        salaryService.create(
                employer.getId(),
                builder.getSalary(),
                100.0,
                100.0,
                100.0,
                100.0,
                100.0,
                100.0,
                100.0,
                builder.getSalaryType() == AccountBuilder.SalaryType.MONTHLY ? Salary.Type.MONTHLY : Salary.Type.HOURLY,
                false,
                DateUtils.HOUR_IN_MILLIS,
                true,
                Pracomierz.labelProvider().getString(R.string.new_stage),
                Salary.ValueType.PERCENT.toString());


        // Points the base component's employer context at the new employer, after its salary has
        // been created.
        Pracomierz.baseComponent().employerContext().setEmployerId(employer.getId());

        dialog.hide();
        listener.next();
    }

    private void writeTypeOfAppToSharedPref() {
        preferences.setAppConfigured();
        preferences.updatePreferences();
    }

    static class Times {
        /**
         * toMillis on a millisecond value returns it unchanged, so the fraction is millis minus
         * its whole seconds, that is millis % 1000, zero-padded to three digits; 1,005 ms gives
         * "1.005s".
         */
        static String durationString(long millis) {
            return TimeUnit.MILLISECONDS.toSeconds(millis)
                    + "."
                    + String.format(Locale.ROOT, "%03d", TimeUnit.MILLISECONDS.toMillis(millis) - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(millis)))
                    + "s";
        }
    }
}
