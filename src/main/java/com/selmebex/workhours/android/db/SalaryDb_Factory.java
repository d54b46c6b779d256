/*
 * Produces SalaryDb objects for Dagger. get asks the provider for a DataBaseAdapter on every call,
 * while newInstance lets code that already holds an adapter skip the provider.
 */
package com.selmebex.workhours.android.db;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SalaryDb_Factory implements Factory<SalaryDb> {
  private final Provider<DataBaseAdapter> dataBaseAdapterProvider;

  private SalaryDb_Factory(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    this.dataBaseAdapterProvider = dataBaseAdapterProvider;
  }

  @Override
  public SalaryDb get() {
    return newInstance(dataBaseAdapterProvider.get());
  }

  public static SalaryDb_Factory create(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    return new SalaryDb_Factory(dataBaseAdapterProvider);
  }

  public static SalaryDb newInstance(DataBaseAdapter db) {
    return new SalaryDb(db);
  }
}
