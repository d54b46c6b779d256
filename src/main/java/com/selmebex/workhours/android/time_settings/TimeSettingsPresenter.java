/*
 * Loads and saves the time settings of the employer whose id the data bus holds. onCreate stores
 * the activity and fills every widget from the stored employer. Night start, night finish and norm
 * are written as soon as a picker returns. Each of these reloads the employer, changes one field
 * through its builder and updates the repository. The remaining settings are written together in
 * save, which then notifies that data changed and closes the screen. Small helpers map
 * radio-button ids to enums and back, with a default for anything unmatched.
 */
package com.selmebex.workhours.android.time_settings;

import android.text.format.DateUtils;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.config.HourMinute;
import com.selmebex.workhours.core.config.NormType;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.time.TimesUtils;
import com.selmebex.workhours.core.time.model.Period;

import javax.inject.Inject;

public class TimeSettingsPresenter {

    private TimeSettingsActivity view;
    private final EmployersRepository employersRepository;
    private final DataBus dataBus;

    @Inject
    public TimeSettingsPresenter(EmployersRepository employersRepository, DataBus dataBus) {
        this.employersRepository = employersRepository;
        this.dataBus = dataBus;
    }

    public void onCreate(TimeSettingsActivity view) {
        this.view = view;
        init();
    }

    private void init() {
        // The employer is looked up again in every method instead of being kept, so each change
        // starts from what is stored.
        Employer employer = employersRepository.findById(dataBus.getEmployerId().getId());

        view.setNightStartLabel(employer.getStartNight().toString());
        view.setNightFinishLabel(employer.getFinishNight().toString());
        view.setNormLabel(TimesUtils.durationShortString(employer.getNorm()));
        view.setWeekendAsOverhours(employer.isWeekendAndHolidaysAsOverHours());
        NormType normType = employer.getNormType();
        // Only these two norm types check a button; any other leaves the group as the layout set
        // it.
        switch (normType) {
            case EVERY_WORK_DAY:
                view.setRadioGroup(R.id.rb_every_work_day);
                break;
            case EVERY_WORKED_DAY:
                view.setRadioGroup(R.id.rb_every_worked_day);
                break;
        }
        view.setSubtractionCheckboxSelected(employer.isSubtractUnderHoursFromOverHours());
        // Uses the same rule as the activity's radio listener, which is not attached yet when this
        // runs.
        view.setSubtractionCheckBoxVisibility(NormType.EVERY_WORKED_DAY.equals(employer.getNormType()));
        view.setFirstDayOfMonthSectionVisibility(Period.TimeSpan.MONTH.equals(employer.getTimeSpan()));

        view.setFirstDayOfMonth(Integer.toString(employer.getFirstDayOfSettlementPeriod()));
        view.setLeaveAmount(Integer.toString(employer.getLeaveAmountInYear()));
        view.setTimeSapn(resolveTimeSpanId(employer.getTimeSpan()));
    }

    private int resolveTimeSpanId(Period.TimeSpan timeSpan) {
        if (Period.TimeSpan.MONTH.equals(timeSpan)) {
            return R.id.rbMonthlyTimeSpan;
        }
        // Any span other than MONTH maps to the weekly button.
        return R.id.rbWeeklyTimeSpan;
    }

    public void onStartTimeChosen(int hourOfDay, int minute) {
        // Reloading here means night start, night finish and norm changes made earlier on the same
        // screen are kept.
        Employer employer = employersRepository.findById(dataBus.getEmployerId().getId());
        HourMinute start = new HourMinute(hourOfDay, minute);
        employer = employer.toBuilder().startNight(start).build();
        employersRepository.update(employer);

        view.setNightStartLabel(start.toString());
    }

    public void onFinishTimeChosen(int hourOfDay, int minute) {
        Employer employer = employersRepository.findById(dataBus.getEmployerId().getId());
        HourMinute finis = new HourMinute(hourOfDay, minute);
        employer = employer.toBuilder().finishNight(finis).build();
        employersRepository.update(employer);

        view.setNightFinishLabel(finis.toString());
    }

    public void save(int radioGroupId, boolean subtractUnderHoursFromOverHours, String firstDayOfmonth, String leaveAmount, int timeSpanRadioButtonId, boolean weekendAsOverhours) {
        // Empty fields fall back to "1" for the first day and "26" leave days before parsing.
        if (firstDayOfmonth.isEmpty()) {
            firstDayOfmonth = "1";
        }
        if (leaveAmount.isEmpty()) {
            leaveAmount = "26";
        }
        // Any id other than the every-worked-day button, including -1 when nothing is checked,
        // gives EVERY_WORK_DAY.
        NormType normType = resolveNormIn(radioGroupId);
        Employer employer = employersRepository.findById(dataBus.getEmployerId().getId());
        employer = employer.toBuilder()
                .normType(normType)
                .subtractUnderHoursFromOverHours(subtractUnderHoursFromOverHours)
                .firstDayOfSettlementPeriod(Integer.parseInt(firstDayOfmonth))
                .leaveAmountInYear(Integer.parseInt(leaveAmount))
                .timeSpan(resolveTimeSpan(timeSpanRadioButtonId))
                .isWeekendAndHolidaysAsOverHours(weekendAsOverhours)
                .build();
        employersRepository.update(employer);

        // Runs after the update so listeners see the saved values.
        Pracomierz.modelChangedNotifier().onDataChanged(this);

        // Closes the screen; the activity's onBackPressed relies on this, since it does not finish
        // itself.
        view.finish();
    }

    private NormType resolveNormIn(int radioGroupId) {
        if (radioGroupId == R.id.rb_every_worked_day) {
            return NormType.EVERY_WORKED_DAY;
        }
        return NormType.EVERY_WORK_DAY;
    }

    private Period.TimeSpan resolveTimeSpan(int radioButtonId) {
        if (radioButtonId == R.id.rbMonthlyTimeSpan) {
            return Period.TimeSpan.MONTH;
        }
        // Any id other than the monthly button, including none checked, gives WEEK.
        return Period.TimeSpan.WEEK;
    }

    public void onNormChosen(int hourOfDay, int minute) {
        // Reads a picked 00:00 as a 24-hour norm instead of zero.
        if (hourOfDay == 0 && minute == 0) {
            hourOfDay = 24;
        }
        // Converts to milliseconds: 8:30 gives 510 minutes, or 30,600,000 ms; 00:00 becomes 1440
        // minutes, or 86,400,000 ms.
        long norm = (hourOfDay * 60L + minute) * DateUtils.MINUTE_IN_MILLIS;
        Employer employer = employersRepository.findById(dataBus.getEmployerId().getId());
        employer = employer.toBuilder().norm(norm).build();
        employersRepository.update(employer);

        view.setNormLabel(TimesUtils.durationShortString(norm));
    }
}
