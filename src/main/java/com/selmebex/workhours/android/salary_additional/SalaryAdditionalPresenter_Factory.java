/*
 * Builds SalaryAdditionalPresenter instances for Dagger. Each get() call takes one value from each
 * of six providers and passes them to the constructor through newInstance. It then takes a Subject
 * from the seventh provider and sets it with BasePresenter_MembersInjector.injectSubject before
 * returning. The providers are fixed when the factory is made, and the static create method is the
 * only way to get a factory because the constructor is private.
 */
package com.selmebex.workhours.android.salary_additional;

import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.additional_money.CashService;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SalaryAdditionalPresenter_Factory implements Factory<SalaryAdditionalPresenter> {
  private final Provider<Formatter> formatterProvider;

  private final Provider<CashService> cashServiceProvider;

  private final Provider<PeriodProvider> periodProvider;

  private final Provider<DataBus> dataBusProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<EmployerContext> employerContextProvider;

  private final Provider<Subject> subjectProvider;

  private SalaryAdditionalPresenter_Factory(Provider<Formatter> formatterProvider,
      Provider<CashService> cashServiceProvider, Provider<PeriodProvider> periodProvider,
      Provider<DataBus> dataBusProvider, Provider<AdService> adServiceProvider,
      Provider<EmployerContext> employerContextProvider, Provider<Subject> subjectProvider) {
    this.formatterProvider = formatterProvider;
    this.cashServiceProvider = cashServiceProvider;
    this.periodProvider = periodProvider;
    this.dataBusProvider = dataBusProvider;
    this.adServiceProvider = adServiceProvider;
    this.employerContextProvider = employerContextProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public SalaryAdditionalPresenter get() {
    // Only the constructor dependencies go in here; the Subject is a member rather than a
    // constructor argument, so it can only be set once the object exists.
    SalaryAdditionalPresenter instance = newInstance(formatterProvider.get(), cashServiceProvider.get(), periodProvider.get(), dataBusProvider.get(), adServiceProvider.get(), employerContextProvider.get());
    // Without this step the presenter returned by get() would have no Subject set through the
    // BasePresenter member injection.
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
    return instance;
  }

  public static SalaryAdditionalPresenter_Factory create(
      Provider<Formatter> formatterProvider, Provider<CashService> cashServiceProvider,
      Provider<PeriodProvider> periodProvider, Provider<DataBus> dataBusProvider,
      Provider<AdService> adServiceProvider, Provider<EmployerContext> employerContextProvider,
      Provider<Subject> subjectProvider) {
    // Each call to create builds a new factory. Every later get() on it builds a new presenter
    // from whatever its providers return at that moment.
    return new SalaryAdditionalPresenter_Factory(formatterProvider, cashServiceProvider, periodProvider, dataBusProvider, adServiceProvider, employerContextProvider, subjectProvider);
  }

  /**
   * Public and static so code that already holds the six dependencies can build a presenter
   * without providers. It does not set the Subject, so such a caller has to inject that
   * separately.
   */
  public static SalaryAdditionalPresenter newInstance(Formatter formatter, CashService cashService,
      PeriodProvider periodProvider, DataBus dataBus, AdService adService,
      EmployerContext employerContext) {
    return new SalaryAdditionalPresenter(formatter, cashService, periodProvider, dataBus, adService, employerContext);
  }
}
