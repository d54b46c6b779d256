/*
 * Dagger factory that reads Preferences from AppRunObserverModule on every get() and fails with
 * NullPointerException if the module returns null. It does no caching itself; the component wraps
 * it in DoubleCheck, so the module is asked only once.
 */
package com.selmebex.workhours.core.apprunobserver;

import com.selmebex.workhours.android.common.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRunObserverModule_PreferencesFactory implements Factory<Preferences> {
  private final AppRunObserverModule module;

  private AppRunObserverModule_PreferencesFactory(AppRunObserverModule module) {
    this.module = module;
  }

  @Override
  public Preferences get() {
    return preferences(module);
  }

  public static AppRunObserverModule_PreferencesFactory create(AppRunObserverModule module) {
    return new AppRunObserverModule_PreferencesFactory(module);
  }

  public static Preferences preferences(AppRunObserverModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.preferences());
  }
}
