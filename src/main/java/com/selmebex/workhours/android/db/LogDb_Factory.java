/*
 * Builds LogDb objects for Dagger: each get call asks the stored provider for a DataBaseAdapter
 * and hands it to newInstance, which calls the LogDb constructor directly.
 */
package com.selmebex.workhours.android.db;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogDb_Factory implements Factory<LogDb> {
  private final Provider<DataBaseAdapter> dataBaseAdapterProvider;

  private LogDb_Factory(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    this.dataBaseAdapterProvider = dataBaseAdapterProvider;
  }

  @Override
  public LogDb get() {
    return newInstance(dataBaseAdapterProvider.get());
  }

  /**
   * Since the constructor is private, this is the only way to obtain the factory.
   */
  public static LogDb_Factory create(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    return new LogDb_Factory(dataBaseAdapterProvider);
  }

  public static LogDb newInstance(DataBaseAdapter dataBaseAdapter) {
    return new LogDb(dataBaseAdapter);
  }
}
