/*
 * Creates a default, active first employer plus a starting hourly salary. Its settings are copied
 * from the stored profile configuration when one is available. rewrite() acts only when no
 * employers exist and the config store counts exactly two records, and it adds the salary only if
 * none is found. forceRewrite() runs unconditionally, falls back to fixed values when there is no
 * profile configuration, and always adds the salary.
 */
package com.selmebex.workhours.android.employers;

import android.text.format.DateUtils;
import android.util.Log;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.app.Currency;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.config.HourMinute;
import com.selmebex.workhours.core.config.NormType;
import com.selmebex.workhours.core.config.ProfileConfiguration;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.salary.SalaryService;
import com.selmebex.workhours.core.time.model.Period;

import javax.inject.Inject;

public class EmployerConfigRewriter {

  private final EmployersRepository employersRepository;
  private final ConfigRepository configRepository;
  private final SalaryService salaryService;

  @Inject
  EmployerConfigRewriter(EmployersRepository employersRepository, ConfigRepository configRepository, SalaryService salaryService) {
    this.employersRepository = employersRepository;
    this.configRepository = configRepository;
    this.salaryService = salaryService;
  }

  /**
   * There is no check for existing employers, so each call adds one more default employer with its
   * own salary.
   */
  public void forceRewrite() {
    ProfileConfiguration conf = configRepository.profileConfiguration();
    Employer employer;

    if (conf != null) {
      Log.d("EMPLOYER_CONFIG", "forceRewrite 1");
      // Every profile setting is copied onto the employer, and the profile's first day of month
      // becomes the first day of the settlement period.
      employer = employersRepository.create(Employer.builder()
          .name(Pracomierz.labelProvider().getString(R.string.pracodawca_1))
          .norm(conf.getNorm())
          .isWeekendAndHolidaysAsOverHours(conf.isWeekendAndHolidaysAsOverHours())
          .currency(conf.getCurrency())
          .normType(conf.getNormIn())
          .timeSpan(conf.getTimeSpan())
          .firstStageDuration(conf.getFirstStageDuration())
          .isDoubleStages(conf.isDoubleStages())
          .subtractUnderHoursFromOverHours(conf.isSubtractUnderHoursFromOverHours())
          .startNight(conf.getStartNight())
          .finishNight(conf.getFinishNight())
          .firstDayOfSettlementPeriod(conf.getFirstDayOfMonth())
          .leaveAmountInYear(conf.getLeaveAmountInYear())
          .isDefault(true)
          .isActive(true)
          .build());
    }else{
      Log.d("EMPLOYER_CONFIG", "forceRewrite2");
      // Fixed fallback values used when no profile configuration is stored: one-hour first stage,
      // night from 21:00 to 07:00, settlement starting on day 1 and 21 leave days a year.
      employer = employersRepository.create(Employer.builder()
          .name(Pracomierz.labelProvider().getString(R.string.pracodawca_1))
          .norm(24_000_000L)
          .isWeekendAndHolidaysAsOverHours(false)
          .currency(Currency.PLN)
          .normType(NormType.EVERY_WORK_DAY)
          .timeSpan(Period.TimeSpan.MONTH)
          .firstStageDuration(DateUtils.HOUR_IN_MILLIS)
          .isDoubleStages(false)
          .subtractUnderHoursFromOverHours(true)
          .startNight(new HourMinute(21, 0))
          .finishNight(new HourMinute(7, 0))
          .firstDayOfSettlementPeriod(1)
          .leaveAmountInYear(21)
          .isDefault(true)
          .isActive(true)
          .build());
    }

    // Unlike rewrite, the salary is created here without first looking for an existing default
    // one, and it uses the same fixed arguments.
    salaryService.create(employer.getId(), 10.0,
        100.0,
        100.0,
        100.0,
        100.0,
        100.0,
        100.0,
        100.0,
        Salary.Type.HOURLY,
        false,
        DateUtils.HOUR_IN_MILLIS,
        true,
        Pracomierz.labelProvider().getString(R.string.new_stage),
        Salary.ValueType.PERCENT.toString());
  }

  public void rewrite() {
    // Both counts are read before anything is written, so the employer created below does not
    // change this call's decision.
    long employersCount = employersRepository.countEmployers();
    boolean isFreshInstall = configRepository.count() == 2;


    // Both conditions must hold. If any employer exists, or the config count is anything but two,
    // the method does nothing.
    if (employersCount == 0 && isFreshInstall) {
      Log.d("EMPLOYER_CONFIG", "rewrite");
      // The employer fields are copied from the profile the same way as in forceRewrite's first
      // branch.
      ProfileConfiguration conf = configRepository.profileConfiguration();
      Employer employer = employersRepository.create(Employer.builder()
          .name(Pracomierz.labelProvider().getString(R.string.pracodawca_1))
          .norm(conf.getNorm())
          .isWeekendAndHolidaysAsOverHours(conf.isWeekendAndHolidaysAsOverHours())
          .currency(conf.getCurrency())
          .normType(conf.getNormIn())
          .timeSpan(conf.getTimeSpan())
          .firstStageDuration(conf.getFirstStageDuration())
          .isDoubleStages(conf.isDoubleStages())
          .subtractUnderHoursFromOverHours(conf.isSubtractUnderHoursFromOverHours())
          .startNight(conf.getStartNight())
          .finishNight(conf.getFinishNight())
          .firstDayOfSettlementPeriod(conf.getFirstDayOfMonth())
          .leaveAmountInYear(conf.getLeaveAmountInYear())
          .isDefault(true)
          .isActive(true)
          .build());

      // The new employer's id is used to ask whether a default salary already exists, and a salary
      // is created only when the answer is null.
      Salary defaultSalary = salaryService.defaultSalaryFor(employer.getId());

      if (defaultSalary == null) {
        salaryService.create(employer.getId(), 10.0,
            100.0,
            100.0,
            100.0,
            100.0,
            100.0,
            100.0,
            100.0,
            Salary.Type.HOURLY,
            false,
            DateUtils.HOUR_IN_MILLIS,
            true,
            Pracomierz.labelProvider().getString(R.string.new_stage),
            Salary.ValueType.PERCENT.toString());
      }
    }
  }
}
