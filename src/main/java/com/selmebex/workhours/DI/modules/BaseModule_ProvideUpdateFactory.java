/*
 * Factory whose get() returns a brand-new Subject from the module on every call, so two calls
 * never return the same Subject object.
 */
package com.selmebex.workhours.DI.modules;

import com.selmebex.workhours.core.update.Subject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideUpdateFactory implements Factory<Subject> {
  private final BaseModule module;

  private BaseModule_ProvideUpdateFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public Subject get() {
    return provideUpdate(module);
  }

  public static BaseModule_ProvideUpdateFactory create(BaseModule module) {
    return new BaseModule_ProvideUpdateFactory(module);
  }

  /**
   * Throws if the module returns null.
   */
  public static Subject provideUpdate(BaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdate());
  }
}
