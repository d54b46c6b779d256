/*
 * Builds LeaveAddingEditingPresenter instances from nine providers, one for each constructor
 * dependency. create stores the providers. get resolves each of them at call time and passes the
 * results to newInstance, which calls the presenter's constructor directly. Nothing is cached
 * here, so every get call yields a new presenter and asks each provider again.
 */
package com.selmebex.workhours.android.leave;

import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryService;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.salary.SalaryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so a component can call get whenever it needs a presenter.
 */
public final class LeaveAddingEditingPresenter_Factory implements Factory<LeaveAddingEditingPresenter> {
  /**
   * Providers are kept instead of resolved instances, so each dependency is looked up only when
   * get runs, and that provider decides whether the lookup shares an instance.
   */
  private final Provider<LeaveService> leaveServiceProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<Formatter> formatterProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<DataBus> dataBusProvider;

  private final Provider<SalaryService> salaryServiceProvider;

  private final Provider<LeaveSalaryService> leaveSalaryServiceProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<EmployerContext> employerContextProvider;

  /**
   * Private, so instances come only from create, which passes the providers through in the same
   * parameter order.
   */
  private LeaveAddingEditingPresenter_Factory(
      Provider<LeaveService> leaveServiceProvider,
      Provider<LogService> logServiceProvider,
      Provider<Formatter> formatterProvider,
      Provider<AdService> adServiceProvider,
      Provider<DataBus> dataBusProvider,
      Provider<SalaryService> salaryServiceProvider,
      Provider<LeaveSalaryService> leaveSalaryServiceProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<EmployerContext> employerContextProvider) {
    this.leaveServiceProvider = leaveServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.formatterProvider = formatterProvider;
    this.adServiceProvider = adServiceProvider;
    this.dataBusProvider = dataBusProvider;
    this.salaryServiceProvider = salaryServiceProvider;
    this.leaveSalaryServiceProvider = leaveSalaryServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.employerContextProvider = employerContextProvider;
  }

  @Override
  public LeaveAddingEditingPresenter get() {
    // Providers are called left to right in Java's argument-evaluation order. A failure in any one
    // of them propagates out of get before the presenter is constructed.
    return newInstance(leaveServiceProvider.get(), logServiceProvider.get(), formatterProvider.get(), adServiceProvider.get(), dataBusProvider.get(), salaryServiceProvider.get(), leaveSalaryServiceProvider.get(), configRepositoryProvider.get(), employerContextProvider.get());
  }

  /**
   * Does no null checks, so a null provider only fails later, when get dereferences it.
   */
  public static LeaveAddingEditingPresenter_Factory create(
      Provider<LeaveService> leaveServiceProvider,
      Provider<LogService> logServiceProvider,
      Provider<Formatter> formatterProvider,
      Provider<AdService> adServiceProvider,
      Provider<DataBus> dataBusProvider,
      Provider<SalaryService> salaryServiceProvider,
      Provider<LeaveSalaryService> leaveSalaryServiceProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<EmployerContext> employerContextProvider) {
    return new LeaveAddingEditingPresenter_Factory(leaveServiceProvider, logServiceProvider, formatterProvider, adServiceProvider, dataBusProvider, salaryServiceProvider, leaveSalaryServiceProvider, configRepositoryProvider, employerContextProvider);
  }

  /**
   * Lets callers build the presenter from dependencies they have already resolved, bypassing the
   * providers. get also goes through this method, so both paths share one constructor call.
   */
  public static LeaveAddingEditingPresenter newInstance(LeaveService leaveService,
      LogService logService, Formatter formatter, AdService adService, DataBus dataBus,
      SalaryService salaryService, LeaveSalaryService leaveSalaryService,
      ConfigRepository configRepository, EmployerContext employerContext) {
    return new LeaveAddingEditingPresenter(leaveService, logService, formatter, adService, dataBus, salaryService, leaveSalaryService, configRepository, employerContext);
  }
}
