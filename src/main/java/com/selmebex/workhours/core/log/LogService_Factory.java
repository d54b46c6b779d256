/*
 * Supplies LogService instances to the Dagger graph. create stores one provider per constructor
 * dependency. Each get call asks every provider for its current value and passes them to
 * newInstance, which calls the LogService constructor. No instance is cached here, so any scoping
 * comes from the providers themselves.
 */
package com.selmebex.workhours.core.log;

import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.salary.LogSalaryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogService_Factory implements Factory<LogService> {
  private final Provider<PeriodProvider> periodProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<LogSalaryService> logSalaryServiceProvider;

  private final Provider<LeaveService> leaveServiceProvider;

  private LogService_Factory(
      Provider<PeriodProvider> periodProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<LogSalaryService> logSalaryServiceProvider,
      Provider<LeaveService> leaveServiceProvider) {
    this.periodProvider = periodProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.logSalaryServiceProvider = logSalaryServiceProvider;
    this.leaveServiceProvider = leaveServiceProvider;
  }

  @Override
  public LogService get() {
    return newInstance(
        periodProvider.get(),
        logRepositoryProvider.get(),
        logSalaryServiceProvider.get(),
        leaveServiceProvider.get());
  }

  public static LogService_Factory create(
      Provider<PeriodProvider> periodProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<LogSalaryService> logSalaryServiceProvider,
      Provider<LeaveService> leaveServiceProvider) {
    return new LogService_Factory(
        periodProvider, logRepositoryProvider, logSalaryServiceProvider, leaveServiceProvider);
  }

  /**
   * Static entry point that builds a LogService straight from ready dependencies, bypassing the
   * providers.
   */
  public static LogService newInstance(
      PeriodProvider periodProvider,
      LogRepository logRepository,
      LogSalaryService logSalaryService,
      LeaveService leaveService) {
    return new LogService(periodProvider, logRepository, logSalaryService, leaveService);
  }
}
