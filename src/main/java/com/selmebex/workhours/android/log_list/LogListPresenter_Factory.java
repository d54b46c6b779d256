/*
 * Creates LogListPresenter instances. get reads one value from each of the eight constructor
 * providers, builds the presenter through newInstance, then injects the Subject that BasePresenter
 * holds. create captures all nine providers. Because the providers are read on every get, each
 * call yields a new presenter. newInstance alone builds without member injection, leaving the
 * Subject unset.
 */
package com.selmebex.workhours.android.log_list;

import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.context.DayCreator;
import com.selmebex.workhours.core.context.DisplayTime;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.LogService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogListPresenter_Factory implements Factory<LogListPresenter> {
  private final Provider<LogService> logServiceProvider;

  private final Provider<LeaveService> leaveServiceProvider;

  private final Provider<PeriodProvider> periodProvider;

  private final Provider<DataBus> dataBusProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<DayCreator> dayCreatorProvider;

  private final Provider<EmployerContext> employerContextProvider;

  private final Provider<DisplayTime> displayTimeProvider;

  /**
   * Subject is not a constructor argument; it is applied to the instance after construction.
   */
  private final Provider<com.selmebex.workhours.core.update.Subject> subjectProvider;

  private LogListPresenter_Factory(Provider<LogService> logServiceProvider,
      Provider<LeaveService> leaveServiceProvider, Provider<PeriodProvider> periodProvider,
      Provider<DataBus> dataBusProvider, Provider<AdService> adServiceProvider,
      Provider<DayCreator> dayCreatorProvider, Provider<EmployerContext> employerContextProvider,
      Provider<DisplayTime> displayTimeProvider,
      Provider<com.selmebex.workhours.core.update.Subject> subjectProvider) {
    this.logServiceProvider = logServiceProvider;
    this.leaveServiceProvider = leaveServiceProvider;
    this.periodProvider = periodProvider;
    this.dataBusProvider = dataBusProvider;
    this.adServiceProvider = adServiceProvider;
    this.dayCreatorProvider = dayCreatorProvider;
    this.employerContextProvider = employerContextProvider;
    this.displayTimeProvider = displayTimeProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public LogListPresenter get() {
    LogListPresenter instance = newInstance(logServiceProvider.get(), leaveServiceProvider.get(), periodProvider.get(), dataBusProvider.get(), adServiceProvider.get(), dayCreatorProvider.get(), employerContextProvider.get(), displayTimeProvider.get());
    // Runs after construction because it targets the built instance; member injection uses the
    // same helper as LogListPresenter_MembersInjector.
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
    return instance;
  }

  public static LogListPresenter_Factory create(Provider<LogService> logServiceProvider,
      Provider<LeaveService> leaveServiceProvider, Provider<PeriodProvider> periodProvider,
      Provider<DataBus> dataBusProvider, Provider<AdService> adServiceProvider,
      Provider<DayCreator> dayCreatorProvider, Provider<EmployerContext> employerContextProvider,
      Provider<DisplayTime> displayTimeProvider,
      Provider<com.selmebex.workhours.core.update.Subject> subjectProvider) {
    return new LogListPresenter_Factory(logServiceProvider, leaveServiceProvider, periodProvider, dataBusProvider, adServiceProvider, dayCreatorProvider, employerContextProvider, displayTimeProvider, subjectProvider);
  }

  /**
   * The arguments are passed in the constructor's exact order, so reordering either side would mix
   * same-typed slots only if types matched, otherwise fail to build.
   */
  public static LogListPresenter newInstance(LogService logService, LeaveService leaveService,
      PeriodProvider periodProvider, DataBus dataBus, AdService adService, DayCreator dayCreator,
      EmployerContext employerContext, DisplayTime displayTime) {
    return new LogListPresenter(logService, leaveService, periodProvider, dataBus, adService, dayCreator, employerContext, displayTime);
  }
}
