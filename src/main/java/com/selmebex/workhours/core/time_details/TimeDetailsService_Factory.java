/*
 * Supplies TimeDetailsService to Dagger from four providers, one per constructor dependency.
 * create() stores the providers, and each get() asks every provider for a value. It passes the
 * four values, in constructor order, to newInstance(), which calls the constructor. Nothing is
 * cached here, so every get() returns a new TimeDetailsService; whether its dependencies are
 * shared depends on the providers given to create().
 */
package com.selmebex.workhours.core.time_details;

import com.selmebex.workhours.core.counters.TimeCounter;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.LogService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeDetailsService_Factory implements Factory<TimeDetailsService> {
  private final Provider<TimeCounter> timeCounterProvider;

  private final Provider<EmployersRepository> employersRepositoryProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<LeaveService> leaveServiceProvider;

  /**
   * Private, so instances come only through create().
   */
  private TimeDetailsService_Factory(Provider<TimeCounter> timeCounterProvider,
      Provider<EmployersRepository> employersRepositoryProvider,
      Provider<LogService> logServiceProvider, Provider<LeaveService> leaveServiceProvider) {
    this.timeCounterProvider = timeCounterProvider;
    this.employersRepositoryProvider = employersRepositoryProvider;
    this.logServiceProvider = logServiceProvider;
    this.leaveServiceProvider = leaveServiceProvider;
  }

  @Override
  public TimeDetailsService get() {
    // All four providers are resolved again on each call, before the service is built.
    return newInstance(timeCounterProvider.get(), employersRepositoryProvider.get(), logServiceProvider.get(), leaveServiceProvider.get());
  }

  public static TimeDetailsService_Factory create(Provider<TimeCounter> timeCounterProvider,
      Provider<EmployersRepository> employersRepositoryProvider,
      Provider<LogService> logServiceProvider, Provider<LeaveService> leaveServiceProvider) {
    return new TimeDetailsService_Factory(timeCounterProvider, employersRepositoryProvider, logServiceProvider, leaveServiceProvider);
  }

  /**
   * Builds the service from values already in hand, with no providers involved.
   */
  public static TimeDetailsService newInstance(TimeCounter timeCounter,
      EmployersRepository employersRepository, LogService logService, LeaveService leaveService) {
    return new TimeDetailsService(timeCounter, employersRepository, logService, leaveService);
  }
}
