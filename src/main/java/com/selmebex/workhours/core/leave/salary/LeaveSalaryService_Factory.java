/*
 * Dagger factory for LeaveSalaryService. Each get call pulls a repository and a salary service
 * from their providers and passes them to the constructor, so whether instances are shared is
 * decided by the providers and not here. create is the only way to obtain a factory.
 */
package com.selmebex.workhours.core.leave.salary;

import com.selmebex.workhours.core.salary.SalaryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaveSalaryService_Factory implements Factory<LeaveSalaryService> {
  private final Provider<LeaveSalaryRepository> leaveSalaryRepositoryProvider;

  private final Provider<SalaryService> salaryServiceProvider;

  private LeaveSalaryService_Factory(
      Provider<LeaveSalaryRepository> leaveSalaryRepositoryProvider,
      Provider<SalaryService> salaryServiceProvider) {
    this.leaveSalaryRepositoryProvider = leaveSalaryRepositoryProvider;
    this.salaryServiceProvider = salaryServiceProvider;
  }

  @Override
  public LeaveSalaryService get() {
    // Both providers are read on every call, the repository first, because Java evaluates
    // arguments left to right.
    return newInstance(leaveSalaryRepositoryProvider.get(), salaryServiceProvider.get());
  }

  public static LeaveSalaryService_Factory create(
      Provider<LeaveSalaryRepository> leaveSalaryRepositoryProvider,
      Provider<SalaryService> salaryServiceProvider) {
    return new LeaveSalaryService_Factory(leaveSalaryRepositoryProvider, salaryServiceProvider);
  }

  /**
   * Builds the service from ready dependencies, without going through any provider.
   */
  public static LeaveSalaryService newInstance(LeaveSalaryRepository leaveSalaryRepository,
      SalaryService salaryService) {
    return new LeaveSalaryService(leaveSalaryRepository, salaryService);
  }
}
