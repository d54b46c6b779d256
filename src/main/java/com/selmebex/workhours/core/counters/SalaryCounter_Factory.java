/*
 * Builds SalaryCounter objects for Dagger injection. create stores three providers. Each get call
 * asks every provider for an instance and passes the three to newInstance, which calls the
 * constructor directly, so one factory can produce many counters.
 */
package com.selmebex.workhours.core.counters;

import com.selmebex.workhours.core.additional_money.CashService;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryService;
import com.selmebex.workhours.core.salary.SalaryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SalaryCounter_Factory implements Factory<SalaryCounter> {
  private final Provider<CashService> cashServiceProvider;

  private final Provider<SalaryService> salaryServiceProvider;

  private final Provider<LeaveSalaryService> leaveSalaryServiceProvider;

  private SalaryCounter_Factory(Provider<CashService> cashServiceProvider,
      Provider<SalaryService> salaryServiceProvider,
      Provider<LeaveSalaryService> leaveSalaryServiceProvider) {
    this.cashServiceProvider = cashServiceProvider;
    this.salaryServiceProvider = salaryServiceProvider;
    this.leaveSalaryServiceProvider = leaveSalaryServiceProvider;
  }

  @Override
  public SalaryCounter get() {
    // The providers are queried on every call, so whether dependencies are shared across counters
    // depends on how those dependencies are scoped.
    return newInstance(cashServiceProvider.get(), salaryServiceProvider.get(),
        leaveSalaryServiceProvider.get());
  }

  public static SalaryCounter_Factory create(Provider<CashService> cashServiceProvider,
      Provider<SalaryService> salaryServiceProvider,
      Provider<LeaveSalaryService> leaveSalaryServiceProvider) {
    return new SalaryCounter_Factory(cashServiceProvider, salaryServiceProvider,
        leaveSalaryServiceProvider);
  }

  /**
   * Lets callers that already hold the three services build a counter without going through
   * providers.
   */
  public static SalaryCounter newInstance(CashService cashService, SalaryService salaryService,
      LeaveSalaryService leaveSalaryService) {
    return new SalaryCounter(cashService, salaryService, leaveSalaryService);
  }
}
