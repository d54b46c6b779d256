/*
 * Factory that returns the context stored in the module on each get(). The module method hands
 * back its field, so every call yields the same object.
 */
package com.selmebex.workhours.DI.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideContextFactory implements Factory<Context> {
  private final BaseModule module;

  private BaseModule_ProvideContextFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static BaseModule_ProvideContextFactory create(BaseModule module) {
    return new BaseModule_ProvideContextFactory(module);
  }

  /**
   * A null result from the module raises an exception here.
   */
  public static Context provideContext(BaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
