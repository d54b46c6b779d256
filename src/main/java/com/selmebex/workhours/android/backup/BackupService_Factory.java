/*
 * Dagger factory for BackupService that holds one provider for each constructor argument. Each get
 * call asks all three providers for a value and builds a new BackupService through newInstance.
 * create is the static entry point that wraps the providers, and newInstance can also be called
 * directly with ready values. Nothing here caches the instance, so every get returns a fresh
 * object.
 */
package com.selmebex.workhours.android.backup;

import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.db.DataBaseAdapter;
import com.selmebex.workhours.core.config.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BackupService_Factory implements Factory<BackupService> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<DataBaseAdapter> dataBaseAdapterProvider;

  private BackupService_Factory(Provider<Preferences> preferencesProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.dataBaseAdapterProvider = dataBaseAdapterProvider;
  }

  /**
   * The providers are queried in constructor-argument order on every call.
   */
  @Override
  public BackupService get() {
    return newInstance(preferencesProvider.get(), configRepositoryProvider.get(), dataBaseAdapterProvider.get());
  }

  public static BackupService_Factory create(Provider<Preferences> preferencesProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    return new BackupService_Factory(preferencesProvider, configRepositoryProvider, dataBaseAdapterProvider);
  }

  public static BackupService newInstance(Preferences preferences,
      ConfigRepository configRepository, DataBaseAdapter dataBaseAdapter) {
    return new BackupService(preferences, configRepository, dataBaseAdapter);
  }
}
