/*
 * Builds SalaryStagePresenter instances for Dagger. The factory keeps one provider per constructor
 * dependency. Each get() call pulls a value from every provider and passes them to newInstance in
 * the order the presenter's constructor takes them. The constructor is private, so create is the
 * way to obtain a factory. newInstance lets callers build a presenter directly from dependencies
 * they have already resolved.
 */
package com.selmebex.workhours.android.salary_settings;

import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.salary.SalaryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SalaryStagePresenter_Factory implements Factory<SalaryStagePresenter> {
  /**
   * Providers are stored rather than resolved, so dependencies are looked up only when get() runs,
   * not when the factory is created.
   */
  private final Provider<SalaryService> salaryServiceProvider;

  private final Provider<DataBus> dataBusProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<EmployersRepository> employersRepositoryProvider;

  private final Provider<EmployerContext> employerContextProvider;

  private SalaryStagePresenter_Factory(
      Provider<SalaryService> salaryServiceProvider,
      Provider<DataBus> dataBusProvider,
      Provider<AdService> adServiceProvider,
      Provider<EmployersRepository> employersRepositoryProvider,
      Provider<EmployerContext> employerContextProvider) {
    this.salaryServiceProvider = salaryServiceProvider;
    this.dataBusProvider = dataBusProvider;
    this.adServiceProvider = adServiceProvider;
    this.employersRepositoryProvider = employersRepositoryProvider;
    this.employerContextProvider = employerContextProvider;
  }

  @Override
  public SalaryStagePresenter get() {
    // Each call asks every provider again, so whether two presenters share a SalaryService or
    // another dependency depends on how those providers are bound.
    return newInstance(
        salaryServiceProvider.get(),
        dataBusProvider.get(),
        adServiceProvider.get(),
        employersRepositoryProvider.get(),
        employerContextProvider.get());
  }

  public static SalaryStagePresenter_Factory create(
      Provider<SalaryService> salaryServiceProvider,
      Provider<DataBus> dataBusProvider,
      Provider<AdService> adServiceProvider,
      Provider<EmployersRepository> employersRepositoryProvider,
      Provider<EmployerContext> employerContextProvider) {
    return new SalaryStagePresenter_Factory(
        salaryServiceProvider,
        dataBusProvider,
        adServiceProvider,
        employersRepositoryProvider,
        employerContextProvider);
  }

  /**
   * The argument order here must match SalaryStagePresenter's constructor, and get() relies on
   * that order.
   */
  public static SalaryStagePresenter newInstance(
      SalaryService salaryService,
      DataBus dataBus,
      AdService adService,
      EmployersRepository employersRepository,
      EmployerContext employerContext) {
    return new SalaryStagePresenter(
        salaryService, dataBus, adService, employersRepository, employerContext);
  }
}
