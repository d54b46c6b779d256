/*
 * Builds CalendarPresenter objects in two steps. First it calls the constructor with a DataBus, a
 * CalendarService and an EmployerContext taken from their providers. Then it injects a Subject
 * into the new presenter through BasePresenter_MembersInjector. Each get pulls one value from
 * every provider.
 */
package com.selmebex.workhours.android.calendar;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.calendar.CalendarService;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  private final Provider<DataBus> dataBusProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<EmployerContext> employerContextProvider;

  /**
   * Not a constructor argument: the Subject is set after construction, as a BasePresenter member.
   */
  private final Provider<Subject> subjectProvider;

  private CalendarPresenter_Factory(Provider<DataBus> dataBusProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<EmployerContext> employerContextProvider, Provider<Subject> subjectProvider) {
    this.dataBusProvider = dataBusProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.employerContextProvider = employerContextProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public CalendarPresenter get() {
    // The presenter is fully built before its Subject is set, so the constructor cannot use the
    // Subject.
    CalendarPresenter instance = newInstance(dataBusProvider.get(), calendarServiceProvider.get(), employerContextProvider.get());
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
    return instance;
  }

  public static CalendarPresenter_Factory create(Provider<DataBus> dataBusProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<EmployerContext> employerContextProvider, Provider<Subject> subjectProvider) {
    // Only stores the providers; no values are drawn from them until get.
    return new CalendarPresenter_Factory(dataBusProvider, calendarServiceProvider, employerContextProvider, subjectProvider);
  }

  /**
   * Builds a presenter without setting its Subject; get adds that as a separate step.
   */
  public static CalendarPresenter newInstance(DataBus dataBus, CalendarService calendarService,
      EmployerContext employerContext) {
    return new CalendarPresenter(dataBus, calendarService, employerContext);
  }
}
