/*
 * Builds SalaryDetailPresenter instances for Dagger from one Provider per dependency. create
 * stores ten providers. Each get call reads every provider, builds the presenter through
 * newInstance with the nine constructor dependencies, and then sets the Subject on the new
 * instance through BasePresenter_MembersInjector. newInstance is the bare constructor path without
 * member injection, so a presenter made only by it has no Subject set.
 */
package com.selmebex.workhours.android.statistics.salarydetails;

import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.counters.SalaryCounter;
import com.selmebex.workhours.core.counters.TimeCounter;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SalaryDetailPresenter_Factory implements Factory<SalaryDetailPresenter> {
  private final Provider<SalaryCounter> salaryCounterProvider;

  private final Provider<PeriodProvider> periodProvider;

  private final Provider<Formatter> formatterProvider;

  private final Provider<TimeCounter> timeCounterProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<LeaveService> leaveServiceProvider;

  private final Provider<EmployerContext> employerContextProvider;

  /**
   * This is the one provider not passed to the presenter constructor; get sets its value after
   * construction.
   */
  private final Provider<Subject> subjectProvider;

  /**
   * Private, so instances are obtained only through create.
   */
  private SalaryDetailPresenter_Factory(Provider<SalaryCounter> salaryCounterProvider,
      Provider<PeriodProvider> periodProvider, Provider<Formatter> formatterProvider,
      Provider<TimeCounter> timeCounterProvider, Provider<LogService> logServiceProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<AdService> adServiceProvider,
      Provider<LeaveService> leaveServiceProvider,
      Provider<EmployerContext> employerContextProvider, Provider<Subject> subjectProvider) {
    this.salaryCounterProvider = salaryCounterProvider;
    this.periodProvider = periodProvider;
    this.formatterProvider = formatterProvider;
    this.timeCounterProvider = timeCounterProvider;
    this.logServiceProvider = logServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.adServiceProvider = adServiceProvider;
    this.leaveServiceProvider = leaveServiceProvider;
    this.employerContextProvider = employerContextProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public SalaryDetailPresenter get() {
    // Every provider is queried on each get call, so whether a dependency is shared or new depends
    // on that provider, not on this factory. The argument order must match the presenter
    // constructor.
    SalaryDetailPresenter instance = newInstance(salaryCounterProvider.get(), periodProvider.get(), formatterProvider.get(), timeCounterProvider.get(), logServiceProvider.get(), configRepositoryProvider.get(), adServiceProvider.get(), leaveServiceProvider.get(), employerContextProvider.get());
    // Member injection needs the built instance, so it has to follow construction; skipping it
    // would leave the presenter's Subject unset.
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the private constructor, with Subject last.
   */
  public static SalaryDetailPresenter_Factory create(
      Provider<SalaryCounter> salaryCounterProvider, Provider<PeriodProvider> periodProvider,
      Provider<Formatter> formatterProvider, Provider<TimeCounter> timeCounterProvider,
      Provider<LogService> logServiceProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<AdService> adServiceProvider,
      Provider<LeaveService> leaveServiceProvider,
      Provider<EmployerContext> employerContextProvider, Provider<Subject> subjectProvider) {
    return new SalaryDetailPresenter_Factory(salaryCounterProvider, periodProvider, formatterProvider, timeCounterProvider, logServiceProvider, configRepositoryProvider, adServiceProvider, leaveServiceProvider, employerContextProvider, subjectProvider);
  }

  /**
   * Builds the presenter from ready values and does not inject the Subject; get adds that step.
   */
  public static SalaryDetailPresenter newInstance(SalaryCounter salaryCounter,
      PeriodProvider periodProvider, Formatter formatter, TimeCounter timeCounter,
      LogService logService, ConfigRepository configRepository, AdService adService,
      LeaveService leaveService, EmployerContext employerContext) {
    return new SalaryDetailPresenter(salaryCounter, periodProvider, formatter, timeCounter, logService, configRepository, adService, leaveService, employerContext);
  }
}
