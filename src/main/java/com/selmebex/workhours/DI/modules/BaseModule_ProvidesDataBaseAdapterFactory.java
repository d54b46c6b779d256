/*
 * Factory that hands out database adapters. get() asks its provider for a Context and calls the
 * module's providesDataBaseAdapter, which constructs an adapter and opens it before returning.
 * Each call therefore yields a separate adapter that is already opened.
 */
package com.selmebex.workhours.DI.modules;

import android.content.Context;

import com.selmebex.workhours.android.db.DataBaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BaseModule_ProvidesDataBaseAdapterFactory implements Factory<DataBaseAdapter> {
  private final BaseModule module;

  private final Provider<Context> contextProvider;

  private BaseModule_ProvidesDataBaseAdapterFactory(BaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataBaseAdapter get() {
    return providesDataBaseAdapter(module, contextProvider.get());
  }

  public static BaseModule_ProvidesDataBaseAdapterFactory create(BaseModule module,
      Provider<Context> contextProvider) {
    return new BaseModule_ProvidesDataBaseAdapterFactory(module, contextProvider);
  }

  /**
   * A null result from the module throws here instead of reaching the caller.
   */
  public static DataBaseAdapter providesDataBaseAdapter(BaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDataBaseAdapter(context));
  }
}
