/*
 * Builds ReportPresenter instances for Dagger from four providers, one for each constructor
 * argument. get asks every provider for a value on each call and passes the values to newInstance,
 * so each call yields a new presenter. create wraps the providers, and newInstance can build a
 * presenter directly without any providers.
 */
package com.selmebex.workhours.android.report;

import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.premium.PremiumService;
import com.selmebex.workhours.core.report.ReportService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final Provider<PeriodProvider> providerProvider;

  private final Provider<ReportService> reportServiceProvider;

  private final Provider<PremiumService> premiumServiceProvider;

  private final Provider<EmployerContext> employerContextProvider;

  /**
   * The constructor is private, so instances are obtained only through create.
   */
  private ReportPresenter_Factory(
      Provider<PeriodProvider> providerProvider,
      Provider<ReportService> reportServiceProvider,
      Provider<PremiumService> premiumServiceProvider,
      Provider<EmployerContext> employerContextProvider) {
    this.providerProvider = providerProvider;
    this.reportServiceProvider = reportServiceProvider;
    this.premiumServiceProvider = premiumServiceProvider;
    this.employerContextProvider = employerContextProvider;
  }

  @Override
  public ReportPresenter get() {
    // Arguments are passed in constructor order: period provider, report service, premium service,
    // employer context.
    return newInstance(
        providerProvider.get(),
        reportServiceProvider.get(),
        premiumServiceProvider.get(),
        employerContextProvider.get());
  }

  public static ReportPresenter_Factory create(
      Provider<PeriodProvider> providerProvider,
      Provider<ReportService> reportServiceProvider,
      Provider<PremiumService> premiumServiceProvider,
      Provider<EmployerContext> employerContextProvider) {
    return new ReportPresenter_Factory(
        providerProvider,
        reportServiceProvider,
        premiumServiceProvider,
        employerContextProvider);
  }

  public static ReportPresenter newInstance(
      PeriodProvider provider,
      ReportService reportService,
      PremiumService premiumService,
      EmployerContext employerContext) {
    // Being in the same package lets this call reach ReportPresenter's package-private
    // constructor.
    return new ReportPresenter(provider, reportService, premiumService, employerContext);
  }
}
