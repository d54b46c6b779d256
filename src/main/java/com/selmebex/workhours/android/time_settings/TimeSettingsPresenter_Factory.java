/*
 * Dagger factory for TimeSettingsPresenter. create wraps the repository and data-bus providers.
 * Each get call asks both providers for a value and passes them to newInstance, which calls the
 * injectable constructor. newInstance can also be used directly when both dependencies are already
 * at hand.
 */
package com.selmebex.workhours.android.time_settings;

import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.employers.EmployersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeSettingsPresenter_Factory implements Factory<TimeSettingsPresenter> {
  private final Provider<EmployersRepository> employersRepositoryProvider;

  private final Provider<DataBus> dataBusProvider;

  /**
   * Private, so instances come only through create.
   */
  private TimeSettingsPresenter_Factory(Provider<EmployersRepository> employersRepositoryProvider,
      Provider<DataBus> dataBusProvider) {
    this.employersRepositoryProvider = employersRepositoryProvider;
    this.dataBusProvider = dataBusProvider;
  }

  @Override
  public TimeSettingsPresenter get() {
    // Both providers are asked on every call; whether the same objects come back depends on their
    // bindings.
    return newInstance(employersRepositoryProvider.get(), dataBusProvider.get());
  }

  public static TimeSettingsPresenter_Factory create(
      Provider<EmployersRepository> employersRepositoryProvider, Provider<DataBus> dataBusProvider) {
    return new TimeSettingsPresenter_Factory(employersRepositoryProvider, dataBusProvider);
  }

  public static TimeSettingsPresenter newInstance(EmployersRepository employersRepository,
      DataBus dataBus) {
    return new TimeSettingsPresenter(employersRepository, dataBus);
  }
}
