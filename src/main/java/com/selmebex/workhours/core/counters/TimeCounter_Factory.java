/*
 * Dagger factory for TimeCounter. create wraps a SalaryService provider, and each get call builds
 * a fresh TimeCounter through newInstance, so no instance is cached here.
 */
package com.selmebex.workhours.core.counters;

import com.selmebex.workhours.core.salary.SalaryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeCounter_Factory implements Factory<TimeCounter> {
  private final Provider<SalaryService> salaryServiceProvider;

  private TimeCounter_Factory(Provider<SalaryService> salaryServiceProvider) {
    this.salaryServiceProvider = salaryServiceProvider;
  }

  @Override
  public TimeCounter get() {
    // The provider is queried on every call, so each TimeCounter receives whatever service it
    // returns at that moment.
    return newInstance(salaryServiceProvider.get());
  }

  public static TimeCounter_Factory create(Provider<SalaryService> salaryServiceProvider) {
    return new TimeCounter_Factory(salaryServiceProvider);
  }

  public static TimeCounter newInstance(SalaryService salaryService) {
    return new TimeCounter(salaryService);
  }
}
