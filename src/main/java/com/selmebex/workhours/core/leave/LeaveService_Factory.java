/*
 * Dagger factory that builds a LeaveService from providers of LeaveRepository and
 * LeaveSalaryService. Each get reads both providers and passes the results to the public
 * constructor.
 */
package com.selmebex.workhours.core.leave;

import com.selmebex.workhours.core.leave.salary.LeaveSalaryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaveService_Factory implements Factory<LeaveService> {
  private final Provider<LeaveRepository> leaveRepositoryProvider;

  private final Provider<LeaveSalaryService> leaveSalaryServiceProvider;

  private LeaveService_Factory(
      Provider<LeaveRepository> leaveRepositoryProvider,
      Provider<LeaveSalaryService> leaveSalaryServiceProvider) {
    this.leaveRepositoryProvider = leaveRepositoryProvider;
    this.leaveSalaryServiceProvider = leaveSalaryServiceProvider;
  }

  /**
   * Returns a new LeaveService on every call. Whether the dependencies are shared depends on what
   * the providers return.
   */
  @Override
  public LeaveService get() {
    return newInstance(leaveRepositoryProvider.get(), leaveSalaryServiceProvider.get());
  }

  /**
   * Only stores the two providers, and nothing is resolved until get is called.
   */
  public static LeaveService_Factory create(
      Provider<LeaveRepository> leaveRepositoryProvider,
      Provider<LeaveSalaryService> leaveSalaryServiceProvider) {
    return new LeaveService_Factory(leaveRepositoryProvider, leaveSalaryServiceProvider);
  }

  /**
   * Builds the service directly from already resolved dependencies, without going through
   * providers.
   */
  public static LeaveService newInstance(
      LeaveRepository leaveRepository, LeaveSalaryService leaveSalaryService) {
    return new LeaveService(leaveRepository, leaveSalaryService);
  }
}
