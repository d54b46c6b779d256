/*
 * Dagger members injector for FinishFragment. It keeps one provider per injected field;
 * injectMembers asks each provider for a value and writes it straight into the fragment's
 * package-private field through the static inject methods.
 */
package com.selmebex.workhours.android.wizard;

import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.db.EmployeeDb;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.salary.SalaryService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FinishFragment_MembersInjector implements MembersInjector<FinishFragment> {
  /**
   * Whether a provider hands back a new or a shared instance is decided by its binding, not here.
   */
  private final Provider<EmployeeDb> employeeDbProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SalaryService> salaryServiceProvider;

  private final Provider<EmployersRepository> employersRepositoryProvider;

  /**
   * Private so instances come only from create, which takes the providers in the same order as the
   * fields.
   */
  private FinishFragment_MembersInjector(Provider<EmployeeDb> employeeDbProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SalaryService> salaryServiceProvider,
      Provider<EmployersRepository> employersRepositoryProvider) {
    this.employeeDbProvider = employeeDbProvider;
    this.preferencesProvider = preferencesProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.salaryServiceProvider = salaryServiceProvider;
    this.employersRepositoryProvider = employersRepositoryProvider;
  }

  /**
   * Only stores the providers without calling any of them, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<FinishFragment> create(Provider<EmployeeDb> employeeDbProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SalaryService> salaryServiceProvider,
      Provider<EmployersRepository> employersRepositoryProvider) {
    return new FinishFragment_MembersInjector(
        employeeDbProvider,
        preferencesProvider,
        configRepositoryProvider,
        salaryServiceProvider,
        employersRepositoryProvider);
  }

  @Override
  public void injectMembers(FinishFragment instance) {
    injectEmployeeDb(instance, employeeDbProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectSalaryService(instance, salaryServiceProvider.get());
    injectEmployersRepository(instance, employersRepositoryProvider.get());
  }

  public static void injectEmployeeDb(FinishFragment instance, EmployeeDb employeeDb) {
    instance.employeeDb = employeeDb;
  }

  public static void injectPreferences(FinishFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectConfigRepository(FinishFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectSalaryService(FinishFragment instance, SalaryService salaryService) {
    instance.salaryService = salaryService;
  }

  public static void injectEmployersRepository(FinishFragment instance,
      EmployersRepository employersRepository) {
    instance.employersRepository = employersRepository;
  }
}
