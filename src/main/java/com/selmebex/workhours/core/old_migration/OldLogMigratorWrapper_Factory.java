/*
 * Dagger factory that creates an OldLogMigratorWrapper from providers of a DataBaseAdapter and a
 * LogRepository. create stores the providers. Each get call draws a value from each provider and
 * passes them to newInstance, which calls the constructor directly, so every get builds a new
 * wrapper and nothing is cached.
 */
package com.selmebex.workhours.core.old_migration;

import com.selmebex.workhours.android.db.DataBaseAdapter;
import com.selmebex.workhours.core.log.LogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OldLogMigratorWrapper_Factory implements Factory<OldLogMigratorWrapper> {
  private final Provider<DataBaseAdapter> dataBaseAdapterProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  private OldLogMigratorWrapper_Factory(
      Provider<DataBaseAdapter> dataBaseAdapterProvider,
      Provider<LogRepository> logRepositoryProvider) {
    this.dataBaseAdapterProvider = dataBaseAdapterProvider;
    this.logRepositoryProvider = logRepositoryProvider;
  }

  @Override
  public OldLogMigratorWrapper get() {
    // The provider values are passed in constructor order, adapter first and repository second.
    return newInstance(dataBaseAdapterProvider.get(), logRepositoryProvider.get());
  }

  public static OldLogMigratorWrapper_Factory create(
      Provider<DataBaseAdapter> dataBaseAdapterProvider,
      Provider<LogRepository> logRepositoryProvider) {
    return new OldLogMigratorWrapper_Factory(dataBaseAdapterProvider, logRepositoryProvider);
  }

  public static OldLogMigratorWrapper newInstance(DataBaseAdapter dataBaseAdapter,
      LogRepository logRepository) {
    return new OldLogMigratorWrapper(dataBaseAdapter, logRepository);
  }
}
