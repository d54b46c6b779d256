/*
 * Builds StatisticsPresenter for Dagger from one Provider per constructor dependency, plus a
 * Provider of Subject. get takes one value from each provider and builds the presenter through
 * newInstance. It then sets the Subject on the BasePresenter part through
 * BasePresenter_MembersInjector before returning. The Subject is therefore set only after the
 * constructor has finished. create is the static way to get a factory, and newInstance builds a
 * presenter without setting the Subject.
 */
package com.selmebex.workhours.android.statistics;

import com.selmebex.workhours.android.statistics.salarydetails.SalaryDetailPresenter;
import com.selmebex.workhours.android.statistics.timedetails.TimeDetailPresenter;
import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.info.InfoService;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatisticsPresenter_Factory implements Factory<StatisticsPresenter> {
  private final Provider<InfoService> infoServiceProvider;

  private final Provider<PeriodProvider> periodProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<LeaveService> leaveServiceProvider;

  private final Provider<SalaryDetailPresenter> salaryDetailPresenterProvider;

  private final Provider<TimeDetailPresenter> timeDetailPresenterProvider;

  private final Provider<EmployerContext> employerContextProvider;

  /**
   * Not a constructor argument: the Subject belongs to BasePresenter and is set after
   * construction.
   */
  private final Provider<Subject> subjectProvider;

  private StatisticsPresenter_Factory(Provider<InfoService> infoServiceProvider,
      Provider<PeriodProvider> periodProvider, Provider<LogService> logServiceProvider,
      Provider<LeaveService> leaveServiceProvider,
      Provider<SalaryDetailPresenter> salaryDetailPresenterProvider,
      Provider<TimeDetailPresenter> timeDetailPresenterProvider,
      Provider<EmployerContext> employerContextProvider, Provider<Subject> subjectProvider) {
    this.infoServiceProvider = infoServiceProvider;
    this.periodProvider = periodProvider;
    this.logServiceProvider = logServiceProvider;
    this.leaveServiceProvider = leaveServiceProvider;
    this.salaryDetailPresenterProvider = salaryDetailPresenterProvider;
    this.timeDetailPresenterProvider = timeDetailPresenterProvider;
    this.employerContextProvider = employerContextProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public StatisticsPresenter get() {
    // The providers are read in the constructor's parameter order, and each call of get builds a
    // new StatisticsPresenter.
    StatisticsPresenter instance = newInstance(infoServiceProvider.get(), periodProvider.get(), logServiceProvider.get(), leaveServiceProvider.get(), salaryDetailPresenterProvider.get(), timeDetailPresenterProvider.get(), employerContextProvider.get());
    // Because this runs after the constructor, the StatisticsPresenter constructor must not use
    // the Subject.
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
    return instance;
  }

  public static StatisticsPresenter_Factory create(Provider<InfoService> infoServiceProvider,
      Provider<PeriodProvider> periodProvider, Provider<LogService> logServiceProvider,
      Provider<LeaveService> leaveServiceProvider,
      Provider<SalaryDetailPresenter> salaryDetailPresenterProvider,
      Provider<TimeDetailPresenter> timeDetailPresenterProvider,
      Provider<EmployerContext> employerContextProvider, Provider<Subject> subjectProvider) {
    return new StatisticsPresenter_Factory(infoServiceProvider, periodProvider, logServiceProvider, leaveServiceProvider, salaryDetailPresenterProvider, timeDetailPresenterProvider, employerContextProvider, subjectProvider);
  }

  /**
   * Sets no Subject, so a presenter made only through this method has no Subject until one is set
   * separately.
   */
  public static StatisticsPresenter newInstance(InfoService infoService,
      PeriodProvider periodProvider, LogService logService, LeaveService leaveService,
      SalaryDetailPresenter salaryDetailPresenter, TimeDetailPresenter timeDetailPresenter,
      EmployerContext employerContext) {
    return new StatisticsPresenter(infoService, periodProvider, logService, leaveService, salaryDetailPresenter, timeDetailPresenter, employerContext);
  }
}
