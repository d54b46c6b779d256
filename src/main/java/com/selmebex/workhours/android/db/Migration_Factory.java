/*
 * Lets Dagger build Migration, whose constructor is package-private; this works because the
 * factory shares its package. Each get call takes a DataBaseAdapter from the provider and hands it
 * to newInstance.
 */
package com.selmebex.workhours.android.db;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Migration_Factory implements Factory<Migration> {
  private final Provider<DataBaseAdapter> dataBaseAdapterProvider;

  private Migration_Factory(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    this.dataBaseAdapterProvider = dataBaseAdapterProvider;
  }

  @Override
  public Migration get() {
    return newInstance(dataBaseAdapterProvider.get());
  }

  public static Migration_Factory create(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    return new Migration_Factory(dataBaseAdapterProvider);
  }

  public static Migration newInstance(DataBaseAdapter db) {
    return new Migration(db);
  }
}
