/*
 * Dagger factory for InfoService. It holds one provider per constructor dependency and, on each
 * get, pulls a value from every provider and builds the service through newInstance. create wraps
 * the four providers into a factory, and newInstance builds the service straight from ready
 * dependencies. No instance is cached here, so any scoping is left to the component that uses the
 * factory.
 */
package com.selmebex.workhours.core.info;

import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.counters.SalaryCounter;
import com.selmebex.workhours.core.counters.TimeCounter;
import com.selmebex.workhours.core.employers.EmployersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InfoService_Factory implements Factory<InfoService> {
  private final Provider<TimeCounter> timeCounterProvider;

  private final Provider<SalaryCounter> salaryCounterProvider;

  private final Provider<Formatter> formatterProvider;

  private final Provider<EmployersRepository> employersRepositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private InfoService_Factory(
      Provider<TimeCounter> timeCounterProvider,
      Provider<SalaryCounter> salaryCounterProvider,
      Provider<Formatter> formatterProvider,
      Provider<EmployersRepository> employersRepositoryProvider) {
    this.timeCounterProvider = timeCounterProvider;
    this.salaryCounterProvider = salaryCounterProvider;
    this.formatterProvider = formatterProvider;
    this.employersRepositoryProvider = employersRepositoryProvider;
  }

  /**
   * Every call constructs a new InfoService; whether its dependencies are shared depends on what
   * each provider returns.
   */
  @Override
  public InfoService get() {
    return newInstance(
        timeCounterProvider.get(),
        salaryCounterProvider.get(),
        formatterProvider.get(),
        employersRepositoryProvider.get());
  }

  public static InfoService_Factory create(
      Provider<TimeCounter> timeCounterProvider,
      Provider<SalaryCounter> salaryCounterProvider,
      Provider<Formatter> formatterProvider,
      Provider<EmployersRepository> employersRepositoryProvider) {
    return new InfoService_Factory(
        timeCounterProvider,
        salaryCounterProvider,
        formatterProvider,
        employersRepositoryProvider);
  }

  public static InfoService newInstance(
      TimeCounter timeCounter,
      SalaryCounter salaryCounter,
      Formatter formatter,
      EmployersRepository employersRepository) {
    return new InfoService(timeCounter, salaryCounter, formatter, employersRepository);
  }
}
