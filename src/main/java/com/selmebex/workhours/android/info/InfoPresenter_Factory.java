/*
 * Builds InfoPresenter instances from seven providers: six feed the constructor and one supplies
 * the Subject held by BasePresenter. Each get() call takes fresh values from every provider and
 * returns a new presenter. Whether services are shared between presenters therefore depends on the
 * providers passed to create.
 */
package com.selmebex.workhours.android.info;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.context.DisplayTime;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.info.InfoService;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InfoPresenter_Factory implements Factory<InfoPresenter> {
  private final Provider<InfoService> infoServiceProvider;

  private final Provider<PeriodProvider> periodProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<LeaveService> leaveServiceProvider;

  private final Provider<EmployerContext> employerContextProvider;

  private final Provider<DisplayTime> displayTimeProvider;

  /**
   * The only dependency not passed to the constructor. It is set after construction.
   */
  private final Provider<Subject> subjectProvider;

  private InfoPresenter_Factory(Provider<InfoService> infoServiceProvider,
      Provider<PeriodProvider> periodProvider, Provider<LogService> logServiceProvider,
      Provider<LeaveService> leaveServiceProvider,
      Provider<EmployerContext> employerContextProvider,
      Provider<DisplayTime> displayTimeProvider, Provider<Subject> subjectProvider) {
    this.infoServiceProvider = infoServiceProvider;
    this.periodProvider = periodProvider;
    this.logServiceProvider = logServiceProvider;
    this.leaveServiceProvider = leaveServiceProvider;
    this.employerContextProvider = employerContextProvider;
    this.displayTimeProvider = displayTimeProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public InfoPresenter get() {
    // The constructor runs first, so the subject is not yet set while the InfoPresenter
    // constructor executes. It is injected on the next line, before the instance is returned.
    InfoPresenter instance = newInstance(infoServiceProvider.get(), periodProvider.get(), logServiceProvider.get(), leaveServiceProvider.get(), employerContextProvider.get(), displayTimeProvider.get());
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
    return instance;
  }

  /**
   * The constructor is private, so factories are made only through this method.
   */
  public static InfoPresenter_Factory create(Provider<InfoService> infoServiceProvider,
      Provider<PeriodProvider> periodProvider, Provider<LogService> logServiceProvider,
      Provider<LeaveService> leaveServiceProvider,
      Provider<EmployerContext> employerContextProvider,
      Provider<DisplayTime> displayTimeProvider, Provider<Subject> subjectProvider) {
    return new InfoPresenter_Factory(infoServiceProvider, periodProvider, logServiceProvider, leaveServiceProvider, employerContextProvider, displayTimeProvider, subjectProvider);
  }

  /**
   * Only calls the constructor. Unlike get(), it does not inject the subject.
   */
  public static InfoPresenter newInstance(InfoService infoService, PeriodProvider periodProvider,
      LogService logService, LeaveService leaveService, EmployerContext employerContext,
      DisplayTime displayTime) {
    return new InfoPresenter(infoService, periodProvider, logService, leaveService, employerContext, displayTime);
  }
}
