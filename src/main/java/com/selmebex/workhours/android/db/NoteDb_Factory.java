/*
 * Gives Dagger access to NoteDb's package-private constructor from the same package. Every get
 * call fetches a DataBaseAdapter from the provider and passes it to newInstance.
 */
package com.selmebex.workhours.android.db;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoteDb_Factory implements Factory<NoteDb> {
  private final Provider<DataBaseAdapter> dataBaseAdapterProvider;

  private NoteDb_Factory(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    this.dataBaseAdapterProvider = dataBaseAdapterProvider;
  }

  @Override
  public NoteDb get() {
    return newInstance(dataBaseAdapterProvider.get());
  }

  public static NoteDb_Factory create(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
    return new NoteDb_Factory(dataBaseAdapterProvider);
  }

  public static NoteDb newInstance(DataBaseAdapter db) {
    return new NoteDb(db);
  }
}
