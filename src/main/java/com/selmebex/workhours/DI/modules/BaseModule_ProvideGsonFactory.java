/*
 * Factory whose get() calls the module's provideGson, so each call produces a separate Gson with
 * default settings. A null result throws instead of being returned.
 */
package com.selmebex.workhours.DI.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideGsonFactory implements Factory<Gson> {
  private final BaseModule module;

  private BaseModule_ProvideGsonFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static BaseModule_ProvideGsonFactory create(BaseModule module) {
    return new BaseModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(BaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
