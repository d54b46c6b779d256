/*
 * Dagger factory for LogSalaryService that holds two providers, one for the repository and one for
 * the salary service. Each get call takes a fresh value from both providers, in constructor order,
 * and hands them to newInstance, which calls the injectable constructor. The constructor is
 * private, so the static create method is the only way to build the factory from the two
 * providers.
 */
package com.selmebex.workhours.core.log.salary;

import com.selmebex.workhours.core.salary.SalaryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogSalaryService_Factory implements Factory<LogSalaryService> {
  private final Provider<LogSalaryRepository> logSalaryRepositoryProvider;
  private final Provider<SalaryService> salaryServiceProvider;

  private LogSalaryService_Factory(
      Provider<LogSalaryRepository> logSalaryRepositoryProvider,
      Provider<SalaryService> salaryServiceProvider) {
    this.logSalaryRepositoryProvider = logSalaryRepositoryProvider;
    this.salaryServiceProvider = salaryServiceProvider;
  }

  @Override
  public LogSalaryService get() {
    return newInstance(logSalaryRepositoryProvider.get(), salaryServiceProvider.get());
  }

  public static LogSalaryService_Factory create(
      Provider<LogSalaryRepository> logSalaryRepositoryProvider,
      Provider<SalaryService> salaryServiceProvider) {
    return new LogSalaryService_Factory(logSalaryRepositoryProvider, salaryServiceProvider);
  }

  /** Proxies {@link LogSalaryService#LogSalaryService(LogSalaryRepository, SalaryService)}. */
  public static LogSalaryService newInstance(
      LogSalaryRepository logSalaryRepository, SalaryService salaryService) {
    return new LogSalaryService(logSalaryRepository, salaryService);
  }
}
