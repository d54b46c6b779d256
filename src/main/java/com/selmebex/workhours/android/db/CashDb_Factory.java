/*
 * Dagger Factory that builds a new CashDb on every get() call, asking the DataBaseAdapter provider
 * for an adapter each time; newInstance builds one directly from an adapter the caller already
 * holds.
 */
package com.selmebex.workhours.android.db;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashDb_Factory implements Factory<CashDb> {
  private final Provider<DataBaseAdapter> dataBaseAdapterProvider;

  private CashDb_Factory(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    this.dataBaseAdapterProvider = dataBaseAdapterProvider;
  }

  @Override
  public CashDb get() {
    return newInstance(dataBaseAdapterProvider.get());
  }

  public static CashDb_Factory create(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    return new CashDb_Factory(dataBaseAdapterProvider);
  }

  public static CashDb newInstance(DataBaseAdapter dataBaseAdapter) {
    return new CashDb(dataBaseAdapter);
  }
}
