/*
 * Supplies LabelProvider instances for Dagger injection. get() takes a Context from its provider
 * on each call and builds a new LabelProvider with it. Factories are obtained through create,
 * since the constructor is private.
 */
package com.selmebex.workhours.core.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LabelProvider_Factory implements Factory<LabelProvider> {
  private final Provider<Context> contextProvider;

  private LabelProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LabelProvider get() {
    return newInstance(contextProvider.get());
  }

  public static LabelProvider_Factory create(Provider<Context> contextProvider) {
    return new LabelProvider_Factory(contextProvider);
  }

  public static LabelProvider newInstance(Context context) {
    return new LabelProvider(context);
  }
}
