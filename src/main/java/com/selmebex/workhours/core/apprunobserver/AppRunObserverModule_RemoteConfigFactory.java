/*
 * Dagger factory that supplies the module's RemoteConfig, calling remoteConfig() on each get() and
 * throwing NullPointerException when the module returns null. Caching comes from the DoubleCheck
 * wrapper that the component puts around it.
 */
package com.selmebex.workhours.core.apprunobserver;

import com.selmebex.workhours.core.config.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRunObserverModule_RemoteConfigFactory implements Factory<RemoteConfig> {
  private final AppRunObserverModule module;

  private AppRunObserverModule_RemoteConfigFactory(AppRunObserverModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfig get() {
    return remoteConfig(module);
  }

  public static AppRunObserverModule_RemoteConfigFactory create(AppRunObserverModule module) {
    return new AppRunObserverModule_RemoteConfigFactory(module);
  }

  public static RemoteConfig remoteConfig(AppRunObserverModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.remoteConfig());
  }
}
