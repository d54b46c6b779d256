/*
 * Dagger Factory that builds a new ConfigDb on every get() call, asking the DataBaseAdapter
 * provider for an adapter each time; newInstance builds one directly from an adapter the caller
 * already holds.
 */
package com.selmebex.workhours.android.db;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigDb_Factory implements Factory<ConfigDb> {
  private final Provider<DataBaseAdapter> dataBaseAdapterProvider;

  private ConfigDb_Factory(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    this.dataBaseAdapterProvider = dataBaseAdapterProvider;
  }

  @Override
  public ConfigDb get() {
    return newInstance(dataBaseAdapterProvider.get());
  }

  public static ConfigDb_Factory create(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    return new ConfigDb_Factory(dataBaseAdapterProvider);
  }

  public static ConfigDb newInstance(DataBaseAdapter dataBaseAdapter) {
    return new ConfigDb(dataBaseAdapter);
  }
}
