/*
 * Factory whose get() calls the module's remoteConfig. Each call re-applies the defaults and
 * starts another fetch, even though the same shared FirebaseRemoteConfig instance comes back.
 */
package com.selmebex.workhours.DI.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final BaseModule module;

  private BaseModule_RemoteConfigFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return remoteConfig(module);
  }

  public static BaseModule_RemoteConfigFactory create(BaseModule module) {
    return new BaseModule_RemoteConfigFactory(module);
  }

  /**
   * A null config from the module throws.
   */
  public static FirebaseRemoteConfig remoteConfig(BaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.remoteConfig());
  }
}
