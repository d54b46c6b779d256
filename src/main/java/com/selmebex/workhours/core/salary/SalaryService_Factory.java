/*
 * Builds SalaryService instances from four Providers, one for each repository the constructor
 * needs. create only stores the providers. Each get() call asks every provider for a value and
 * passes the results to newInstance in constructor order. Every get() therefore returns a new
 * SalaryService.
 */
package com.selmebex.workhours.core.salary;

import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryRepository;
import com.selmebex.workhours.core.log.salary.LogSalaryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SalaryService_Factory implements Factory<SalaryService> {
  private final Provider<SalaryRepository> salaryRepositoryProvider;

  private final Provider<LogSalaryRepository> logSalaryRepositoryProvider;

  private final Provider<LeaveSalaryRepository> leaveSalaryRepositoryProvider;

  private final Provider<EmployersRepository> employersRepositoryProvider;

  private SalaryService_Factory(Provider<SalaryRepository> salaryRepositoryProvider,
      Provider<LogSalaryRepository> logSalaryRepositoryProvider,
      Provider<LeaveSalaryRepository> leaveSalaryRepositoryProvider,
      Provider<EmployersRepository> employersRepositoryProvider) {
    this.salaryRepositoryProvider = salaryRepositoryProvider;
    this.logSalaryRepositoryProvider = logSalaryRepositoryProvider;
    this.leaveSalaryRepositoryProvider = leaveSalaryRepositoryProvider;
    this.employersRepositoryProvider = employersRepositoryProvider;
  }

  @Override
  public SalaryService get() {
    // The providers are asked on every call rather than once, so any scoping comes from the
    // providers themselves.
    return newInstance(salaryRepositoryProvider.get(), logSalaryRepositoryProvider.get(), leaveSalaryRepositoryProvider.get(), employersRepositoryProvider.get());
  }

  public static SalaryService_Factory create(Provider<SalaryRepository> salaryRepositoryProvider,
      Provider<LogSalaryRepository> logSalaryRepositoryProvider,
      Provider<LeaveSalaryRepository> leaveSalaryRepositoryProvider,
      Provider<EmployersRepository> employersRepositoryProvider) {
    return new SalaryService_Factory(salaryRepositoryProvider, logSalaryRepositoryProvider, leaveSalaryRepositoryProvider, employersRepositoryProvider);
  }

  /**
   * This lets callers that already hold the repositories build a service directly, skipping the
   * providers. The argument order must match the SalaryService constructor.
   */
  public static SalaryService newInstance(SalaryRepository salaryRepository,
      LogSalaryRepository logSalaryRepository, LeaveSalaryRepository leaveSalaryRepository,
      EmployersRepository employersRepository) {
    return new SalaryService(salaryRepository, logSalaryRepository, leaveSalaryRepository, employersRepository);
  }
}
