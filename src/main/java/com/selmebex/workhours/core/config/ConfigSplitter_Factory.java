/*
 * Supplies ConfigSplitter instances for Dagger injection. get() pulls a ConfigRepository from its
 * provider on each call and passes it to newInstance, which builds a new splitter. Factories are
 * obtained through create, since the constructor is private.
 */
package com.selmebex.workhours.core.config;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigSplitter_Factory implements Factory<ConfigSplitter> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private ConfigSplitter_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ConfigSplitter get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static ConfigSplitter_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new ConfigSplitter_Factory(configRepositoryProvider);
  }

  public static ConfigSplitter newInstance(ConfigRepository configRepository) {
    return new ConfigSplitter(configRepository);
  }
}
