/*
 * Dagger factory for LogMigrator with one provider for each constructor argument: the time
 * manager, the log repository and the old in/out database. Every get call asks all three providers
 * for a value, in constructor order, and passes them to newInstance, which calls the injectable
 * constructor, so each call returns a new migrator. The constructor is private, so the static
 * create method is the only way to obtain the factory.
 */
package com.selmebex.workhours.core.old_migration;

import com.selmebex.workhours.core.log.LogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogMigrator_Factory implements Factory<LogMigrator> {
  private final Provider<TimeManager> timeManagerProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<OldLogInOutDb> dataBaseAdapterProvider;

  private LogMigrator_Factory(
      Provider<TimeManager> timeManagerProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<OldLogInOutDb> dataBaseAdapterProvider) {
    this.timeManagerProvider = timeManagerProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.dataBaseAdapterProvider = dataBaseAdapterProvider;
  }

  @Override
  public LogMigrator get() {
    return newInstance(
        timeManagerProvider.get(),
        logRepositoryProvider.get(),
        dataBaseAdapterProvider.get());
  }

  public static LogMigrator_Factory create(
      Provider<TimeManager> timeManagerProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<OldLogInOutDb> dataBaseAdapterProvider) {
    return new LogMigrator_Factory(
        timeManagerProvider, logRepositoryProvider, dataBaseAdapterProvider);
  }

  /**
   * Proxies {@link LogMigrator#LogMigrator(TimeManager, LogRepository, OldLogInOutDb)}.
   */
  public static LogMigrator newInstance(
      TimeManager timeManager,
      LogRepository logRepository,
      OldLogInOutDb dataBaseAdapter) {
    return new LogMigrator(timeManager, logRepository, dataBaseAdapter);
  }
}
