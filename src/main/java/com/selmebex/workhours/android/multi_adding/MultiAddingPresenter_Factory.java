/*
 * Builds MultiAddingPresenter instances. get takes each of the seven constructor dependencies from
 * its provider, constructs through newInstance, and then sets the Subject field inherited from
 * BasePresenter. The Subject provider is held with the others but isn't a constructor argument,
 * because BasePresenter gets it by field injection after construction. The constructor is private,
 * so create is the only way to make a factory.
 */
package com.selmebex.workhours.android.multi_adding;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.calendar.CalendarService;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.premium.PremiumService;
import com.selmebex.workhours.core.salary.SalaryService;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiAddingPresenter_Factory implements Factory<MultiAddingPresenter> {
  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<PremiumService> premiumServiceProvider;

  private final Provider<SalaryService> salaryServiceProvider;

  private final Provider<DataBus> dataBusProvider;

  private final Provider<Formatter> formatterProvider;

  private final Provider<EmployerContext> employerContextProvider;

  // Feeds the inherited BasePresenter field, not the constructor.
  private final Provider<Subject> subjectProvider;

  private MultiAddingPresenter_Factory(Provider<CalendarService> calendarServiceProvider,
      Provider<LogService> logServiceProvider, Provider<PremiumService> premiumServiceProvider,
      Provider<SalaryService> salaryServiceProvider, Provider<DataBus> dataBusProvider,
      Provider<Formatter> formatterProvider, Provider<EmployerContext> employerContextProvider,
      Provider<Subject> subjectProvider) {
    this.calendarServiceProvider = calendarServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.premiumServiceProvider = premiumServiceProvider;
    this.salaryServiceProvider = salaryServiceProvider;
    this.dataBusProvider = dataBusProvider;
    this.formatterProvider = formatterProvider;
    this.employerContextProvider = employerContextProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public MultiAddingPresenter get() {
    // The providers are asked on every get, so each presenter receives fresh or shared
    // dependencies according to each provider.
    MultiAddingPresenter instance = newInstance(calendarServiceProvider.get(), logServiceProvider.get(), premiumServiceProvider.get(), salaryServiceProvider.get(), dataBusProvider.get(), formatterProvider.get(), employerContextProvider.get());
    // Runs after construction, so the Subject field is still unset while the constructor runs.
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
    return instance;
  }

  public static MultiAddingPresenter_Factory create(
      Provider<CalendarService> calendarServiceProvider,
      Provider<LogService> logServiceProvider,
      Provider<PremiumService> premiumServiceProvider,
      Provider<SalaryService> salaryServiceProvider, Provider<DataBus> dataBusProvider,
      Provider<Formatter> formatterProvider, Provider<EmployerContext> employerContextProvider,
      Provider<Subject> subjectProvider) {
    return new MultiAddingPresenter_Factory(calendarServiceProvider, logServiceProvider, premiumServiceProvider, salaryServiceProvider, dataBusProvider, formatterProvider, employerContextProvider, subjectProvider);
  }

  // Builds a presenter from dependencies already at hand, but unlike get it does not set the
  // Subject field.
  public static MultiAddingPresenter newInstance(CalendarService calendarService,
      LogService logService, PremiumService premiumService, SalaryService salaryService,
      DataBus dataBus, Formatter formatter, EmployerContext employerContext) {
    return new MultiAddingPresenter(calendarService, logService, premiumService, salaryService, dataBus, formatter, employerContext);
  }
}
