/*
 * Supplies LogSalaryDb instances to Dagger: get pulls a DataBaseAdapter from the stored provider
 * on each call and passes it through newInstance to the public constructor.
 */
package com.selmebex.workhours.android.db;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogSalaryDb_Factory implements Factory<LogSalaryDb> {
  private final Provider<DataBaseAdapter> dataBaseAdapterProvider;

  private LogSalaryDb_Factory(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    this.dataBaseAdapterProvider = dataBaseAdapterProvider;
  }

  @Override
  public LogSalaryDb get() {
    return newInstance(dataBaseAdapterProvider.get());
  }

  /**
   * The private constructor leaves this static method as the only way to build the factory.
   */
  public static LogSalaryDb_Factory create(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    return new LogSalaryDb_Factory(dataBaseAdapterProvider);
  }

  public static LogSalaryDb newInstance(DataBaseAdapter db) {
    return new LogSalaryDb(db);
  }
}
