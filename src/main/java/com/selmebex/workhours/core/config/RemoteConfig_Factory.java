/*
 * Supplies RemoteConfig instances to Dagger, holding providers for its two dependencies and
 * resolving them only when an instance is requested.
 */
package com.selmebex.workhours.core.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} for generating
 * {@link RemoteConfig}.
 */
public final class RemoteConfig_Factory implements Factory<RemoteConfig> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<Gson> gsonProvider;

  private RemoteConfig_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<Gson> gsonProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoteConfig get() {
    // Both providers are resolved on each call, so every get constructs a new RemoteConfig rather
    // than returning a shared one.
    return newInstance(firebaseRemoteConfigProvider.get(), gsonProvider.get());
  }

  public static RemoteConfig_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider) {
    return new RemoteConfig_Factory(firebaseRemoteConfigProvider, gsonProvider);
  }

  /**
   * Constructs directly from already resolved dependencies; get delegates here after resolving its
   * providers.
   */
  public static RemoteConfig newInstance(FirebaseRemoteConfig firebaseRemoteConfig, Gson gson) {
    return new RemoteConfig(firebaseRemoteConfig, gson);
  }
}
