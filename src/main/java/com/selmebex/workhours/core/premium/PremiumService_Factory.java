/*
 * Dagger factory for PremiumService. create stores providers for RemoteConfig, ConfigRepository
 * and ActualContext. Each get call draws one value from each provider and passes them to
 * newInstance, which calls the constructor. Every get therefore returns a new PremiumService with
 * its own freshly built policy objects.
 */
package com.selmebex.workhours.core.premium;

import com.selmebex.workhours.android.common.ActualContext;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.config.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumService_Factory implements Factory<PremiumService> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ActualContext> actualContextProvider;

  private PremiumService_Factory(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ActualContext> actualContextProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.actualContextProvider = actualContextProvider;
  }

  @Override
  public PremiumService get() {
    // The values are passed in constructor order: remote config, config repository, then context.
    return newInstance(
        remoteConfigProvider.get(), configRepositoryProvider.get(), actualContextProvider.get());
  }

  public static PremiumService_Factory create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ActualContext> actualContextProvider) {
    return new PremiumService_Factory(
        remoteConfigProvider, configRepositoryProvider, actualContextProvider);
  }

  /**
   * Builds a PremiumService from values that are already resolved, without going through the
   * providers.
   */
  public static PremiumService newInstance(
      RemoteConfig remoteConfig,
      ConfigRepository configRepository,
      ActualContext actualContext) {
    return new PremiumService(remoteConfig, configRepository, actualContext);
  }
}
