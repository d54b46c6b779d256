/*
 * Dagger factory for EmployerConfigRewriter. It keeps one provider for each constructor
 * dependency, and each get() pulls current values from them and builds a rewriter through
 * newInstance. Code obtains the factory through create(), because its constructor is private.
 */
package com.selmebex.workhours.android.employers;

import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.salary.SalaryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmployerConfigRewriter_Factory implements Factory<EmployerConfigRewriter> {
  private final Provider<EmployersRepository> employersRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SalaryService> salaryServiceProvider;

  private EmployerConfigRewriter_Factory(
      Provider<EmployersRepository> employersRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SalaryService> salaryServiceProvider) {
    this.employersRepositoryProvider = employersRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.salaryServiceProvider = salaryServiceProvider;
  }

  /**
   * Nothing is cached here, so each call yields a new rewriter built from whatever the providers
   * return at that moment.
   */
  @Override
  public EmployerConfigRewriter get() {
    return newInstance(
        employersRepositoryProvider.get(),
        configRepositoryProvider.get(),
        salaryServiceProvider.get());
  }

  public static EmployerConfigRewriter_Factory create(
      Provider<EmployersRepository> employersRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SalaryService> salaryServiceProvider) {
    return new EmployerConfigRewriter_Factory(employersRepositoryProvider, configRepositoryProvider, salaryServiceProvider);
  }

  /**
   * Public route to the package-private constructor, so code outside this package can build a
   * rewriter from plain values.
   */
  public static EmployerConfigRewriter newInstance(
      EmployersRepository employersRepository, ConfigRepository configRepository,
      SalaryService salaryService) {
    return new EmployerConfigRewriter(employersRepository, configRepository, salaryService);
  }
}
