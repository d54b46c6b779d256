/*
 * Dagger factory for SubscriptionService that asks the RemoteConfig provider for a value on each
 * get call.
 */
package com.selmebex.workhours.android.premium.subscription;

import com.selmebex.workhours.core.config.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionService_Factory implements Factory<SubscriptionService> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private SubscriptionService_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SubscriptionService get() {
    return newInstance(remoteConfigProvider.get());
  }

  /**
   * Instances are created only through this method, since the constructor is private.
   */
  public static SubscriptionService_Factory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new SubscriptionService_Factory(remoteConfigProvider);
  }

  /**
   * Static path that skips the provider, so callers can pass a RemoteConfig they already hold.
   */
  public static SubscriptionService newInstance(RemoteConfig remoteConfig) {
    return new SubscriptionService(remoteConfig);
  }
}
