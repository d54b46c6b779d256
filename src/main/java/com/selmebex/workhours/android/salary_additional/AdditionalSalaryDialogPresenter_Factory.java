/*
 * Builds AdditionalSalaryDialogPresenter instances for Dagger from five providers, one per
 * constructor argument. create wraps the providers in a factory. Each get call pulls one value
 * from every provider and passes them to newInstance, which runs the presenter's injecting
 * constructor in the same argument order.
 */
package com.selmebex.workhours.android.salary_additional;

import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.core.additional_money.CashService;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdditionalSalaryDialogPresenter_Factory implements Factory<AdditionalSalaryDialogPresenter> {
  /**
   * Despite its name, this field holds a Provider of PeriodProvider, not a PeriodProvider.
   */
  private final Provider<PeriodProvider> periodProvider;

  private final Provider<CashService> cashServiceProvider;

  private final Provider<DataBus> dataBusProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<EmployerContext> employerContextProvider;

  private AdditionalSalaryDialogPresenter_Factory(Provider<PeriodProvider> periodProvider,
      Provider<CashService> cashServiceProvider, Provider<DataBus> dataBusProvider,
      Provider<AdService> adServiceProvider, Provider<EmployerContext> employerContextProvider) {
    this.periodProvider = periodProvider;
    this.cashServiceProvider = cashServiceProvider;
    this.dataBusProvider = dataBusProvider;
    this.adServiceProvider = adServiceProvider;
    this.employerContextProvider = employerContextProvider;
  }

  @Override
  public AdditionalSalaryDialogPresenter get() {
    // A new presenter is built on every call. Whether presenters share the five dependencies
    // depends only on what the providers return.
    return newInstance(periodProvider.get(), cashServiceProvider.get(), dataBusProvider.get(), adServiceProvider.get(), employerContextProvider.get());
  }

  public static AdditionalSalaryDialogPresenter_Factory create(
      Provider<PeriodProvider> periodProvider, Provider<CashService> cashServiceProvider,
      Provider<DataBus> dataBusProvider, Provider<AdService> adServiceProvider,
      Provider<EmployerContext> employerContextProvider) {
    return new AdditionalSalaryDialogPresenter_Factory(periodProvider, cashServiceProvider, dataBusProvider, adServiceProvider, employerContextProvider);
  }

  /**
   * Lets the arguments be supplied directly, bypassing the providers; their order must match the
   * constructor's.
   */
  public static AdditionalSalaryDialogPresenter newInstance(PeriodProvider periodProvider,
      CashService cashService, DataBus dataBus, AdService adService,
      EmployerContext employerContext) {
    return new AdditionalSalaryDialogPresenter(periodProvider, cashService, dataBus, adService, employerContext);
  }
}
