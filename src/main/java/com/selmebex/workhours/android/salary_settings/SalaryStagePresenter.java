/*
 * Drives SalaryStageActivity for one salary stage, using the Salary stored in DataBus. When
 * DataBus holds a Salary, the screen is filled from it and save updates that record. Otherwise the
 * screen starts empty and save creates a new stage for the employer whose id DataBus holds. save
 * checks the raw field texts with SalaryValidator, turns radio ids into model values and writes
 * through SalaryService. It then clears the DataBus salary, shows an ad and signals a model
 * change. onCreate must come first, because it sets the view and the ad displayer that later calls
 * use.
 */
package com.selmebex.workhours.android.salary_settings;

import android.text.format.DateUtils;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.ad.AdDisplayer;
import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.salary.SalaryService;
import com.selmebex.workhours.core.time.model.Period;

import java.math.BigDecimal;

import javax.inject.Inject;

class SalaryStagePresenter {

  private final SalaryService salaryService;
  private final DataBus dataBus;
  private final AdService adService;
  private final EmployersRepository employersRepository;
  private AdDisplayer adDisplayer;
  private final EmployerContext employerContext;
  /**
   * Set in onCreate. The change handlers and save use it, so calling them before onCreate fails.
   */
  private SalaryStageActivity view;

  @Inject
  public SalaryStagePresenter(SalaryService salaryService,
                              DataBus dataBus,
                              AdService adService,
                              EmployersRepository employersRepository, EmployerContext employerContext) {
    this.salaryService = salaryService;
    this.dataBus = dataBus;
    this.adService = adService;
    this.employersRepository = employersRepository;
    this.employerContext = employerContext;
  }

  public void onCreate(SalaryStageActivity view) {
    this.view = view;
    init();
  }

  private void init() {
    Employer employer = employerContext.employerOfContext();
    // The currency symbol always fills the first label; only the rate labels switch between it and
    // "%".
    final String currencyLabel = employer.getCurrency().getSymbol();
    final Salary salary = dataBus.getSalary();
    if (salary != null) {
      view.setStagesValues(salary);
      // The value type picks the rate unit: PERCENT gives "%", any other value gives the currency
      // symbol.
      view.setLabels(currencyLabel, salary.getValueType().equals(Salary.ValueType.PERCENT) ? "%" : currencyLabel);
      view.firstStageDurationVisibility(salary.isDoubleStages());
    } else {
      // With no stored stage, rates are labelled "%" and the first-stage duration row is hidden.
      view.setLabels(currencyLabel, "%");
      view.firstStageDurationVisibility(false);
    }
    view.setPeriodSalaryTypeLabel(resovleTitleForTimeSpan(employer.getTimeSpan()));
    // Fetched here and used by save to show an ad after the stage is stored.
    adDisplayer = adService.adDisplayer();
  }

  /**
   * Only MONTH gives the monthly label; any other time span, including null, gives weekly.
   */
  private String resovleTitleForTimeSpan(Period.TimeSpan timeSpan) {
    if (Period.TimeSpan.MONTH.equals(timeSpan)) {
      return Pracomierz.labelProvider().getString(R.string.monthly);
    }
    return Pracomierz.labelProvider().getString(R.string.weekly);
  }

  public void save(String day,
                   String night,
                   String dayWeekend,
                   String nightWeekend,
                   String dayOver,
                   String nightOver,
                   String dayWeekendOver,
                   String nightWeekendOver,
                   int salaryType,
                   int isDoubleStages,
                   int firstStageDuration,
                   boolean isDefault,
                   String name,
                   int valueType
  ) throws SalaryValidator.WrongDataException {

    // The builder receives the raw texts and radio ids; only the value type is converted first,
    // into the enum constant's string.
    SalaryValidator salaryValidator = SalaryValidator.builder().day(day)
        .night(night)
        .dayWeekend(dayWeekend)
        .nightWeekend(nightWeekend)
        .dayOver(dayOver)
        .nightOver(nightOver)
        .dayWeekendOver(dayWeekendOver)
        .nightWeekendOver(nightWeekendOver)
        .salaryType(salaryType)
        .doubleStages(isDoubleStages)
        .firstStageDuration(firstStageDuration)
        .isDefault(isDefault)
        .name(name)
        .valueType(resolveValueType(valueType))
        .build();
    // Throws WrongDataException before anything is read or stored, so an invalid form leaves the
    // data unchanged and the activity shows the message.
    salaryValidator.validate();

    Salary salary = dataBus.getSalary();
    // The employer is looked up by the id held in DataBus, not through the employer context used
    // in init.
    Employer employer = employersRepository.findById(dataBus.getEmployerId().getId());
    if (salary == null) {
      // Each text passes through defaultValue, then BigDecimal, then double. An empty field is
      // stored as 0, and "12.50" becomes 12.5. Text that BigDecimal cannot parse throws
      // NumberFormatException, which the activity reports as wrong data.
      salaryService.create(
          employer.getId(),
          new BigDecimal(defaultValue(day)).doubleValue(),
          new BigDecimal(defaultValue(night)).doubleValue(),
          new BigDecimal(defaultValue(dayWeekend)).doubleValue(),
          new BigDecimal(defaultValue(nightWeekend)).doubleValue(),
          new BigDecimal(defaultValue(dayOver)).doubleValue(),
          new BigDecimal(defaultValue(nightOver)).doubleValue(),
          new BigDecimal(defaultValue(dayWeekendOver)).doubleValue(),
          new BigDecimal(defaultValue(nightWeekendOver)).doubleValue(),
          resolveSalaryType(salaryType),
          resolveDoubleStages(isDoubleStages),
          resolveFirstStageDuration(firstStageDuration),
          isDefault,
          name,
          salaryValidator.getValueType()
      );
    } else {
      // The existing record keeps its id, and every rate, type, flag and the name are replaced
      // with the submitted values.
      salaryService.update(
          employer.getId().getId(),
          salary.getId(),
          new BigDecimal(defaultValue(day)).doubleValue(),
          new BigDecimal(defaultValue(night)).doubleValue(),
          new BigDecimal(defaultValue(dayWeekend)).doubleValue(),
          new BigDecimal(defaultValue(nightWeekend)).doubleValue(),
          new BigDecimal(defaultValue(dayOver)).doubleValue(),
          new BigDecimal(defaultValue(nightOver)).doubleValue(),
          new BigDecimal(defaultValue(dayWeekendOver)).doubleValue(),
          new BigDecimal(defaultValue(nightWeekendOver)).doubleValue(),
          resolveSalaryType(salaryType),
          resolveDoubleStages(isDoubleStages),
          resolveFirstStageDuration(firstStageDuration),
          isDefault,
          name,
          salaryValidator.getValueType()
      );
    }
    // After this, the next opening of the stage screen starts as a new stage unless something
    // stores a Salary in DataBus again.
    dataBus.setSalary(null);
    adDisplayer.show(view);
    // Signals a model change with this presenter as the source, after the write and the ad.
    Pracomierz.modelChangedNotifier().onDataChanged(this);
  }

  /**
   * Only the exact empty string becomes "0"; whitespace-only text is passed on unchanged to
   * BigDecimal.
   */
  private String defaultValue(String value) {
    return (value.isEmpty()) ? "0" : value;
  }

  /**
   * The result is later passed to Salary.ValueType.valueOf, so it has to match a constant name.
   * Every id except rbPercent, including -1 for no selection, gives AMOUNT.
   */
  private String resolveValueType(int valueType) {
    if (valueType == R.id.rbPercent) {
      return Salary.ValueType.PERCENT.toString();
    }
    return Salary.ValueType.AMOUNT.toString();
  }

  /**
   * rb_first_stage_one gives 3,600,000 ms; any other id, including -1, gives 7,200,000 ms.
   */
  private long resolveFirstStageDuration(int firstStageDuration) {
    if (firstStageDuration == R.id.rb_first_stage_one) {
      return DateUtils.HOUR_IN_MILLIS;
    }
    return 2 * DateUtils.HOUR_IN_MILLIS;
  }

  /**
   * Any id other than rb_single_stage counts as double stages, so no selection (-1) also gives
   * true.
   */
  private boolean resolveDoubleStages(int isDoubleStages) {
    return isDoubleStages != R.id.rb_single_stage;
  }

  /**
   * Only rbPeriodSalary maps to MONTHLY; that button may be labelled weekly, but the stored type
   * is MONTHLY either way.
   */
  private Salary.Type resolveSalaryType(int salaryType) {
    if (salaryType == R.id.rbPeriodSalary) {
      return Salary.Type.MONTHLY;
    }
    return Salary.Type.HOURLY;
  }

  /**
   * Reads the currency symbol from the employer context again on each change and relabels the rate
   * fields for the newly chosen value type.
   */
  public void onTypeValueChanged(int typeValue) {
    final String currencyLabel = employerContext.employerOfContext().getCurrency().getSymbol();
    if (Salary.ValueType.PERCENT.equals(Salary.ValueType.valueOf(resolveValueType(typeValue)))) {
      view.setLabels(currencyLabel, "%");
    } else {
      view.setLabels(currencyLabel, currencyLabel);
    }
  }

  /**
   * The duration row stays visible for any id except rb_single_stage.
   */
  public void onDoubleStageChanged(int checkedId) {
    if (checkedId == R.id.rb_single_stage) {
      view.firstStageDurationVisibility(false);
    } else {
      view.firstStageDurationVisibility(true);
    }
  }
}
