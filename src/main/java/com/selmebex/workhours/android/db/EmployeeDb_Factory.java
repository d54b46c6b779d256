/*
 * Dagger Factory that builds a new EmployeeDb on every get() call, asking the DataBaseAdapter
 * provider for an adapter each time; newInstance builds one directly from an adapter the caller
 * already holds.
 */
package com.selmebex.workhours.android.db;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmployeeDb_Factory implements Factory<EmployeeDb> {
  private final Provider<DataBaseAdapter> dataBaseAdapterProvider;

  private EmployeeDb_Factory(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    this.dataBaseAdapterProvider = dataBaseAdapterProvider;
  }

  @Override
  public EmployeeDb get() {
    return newInstance(dataBaseAdapterProvider.get());
  }

  public static EmployeeDb_Factory create(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    return new EmployeeDb_Factory(dataBaseAdapterProvider);
  }

  public static EmployeeDb newInstance(DataBaseAdapter dataBaseAdapter) {
    return new EmployeeDb(dataBaseAdapter);
  }
}
