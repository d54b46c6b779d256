/*
 * Supplies ConfigRepository instances for Dagger injection. Each get() call takes a ConfigDb from
 * its provider and builds a new repository, so the cache is not shared between those instances.
 * The constructor is private, so factories come from create.
 */
package com.selmebex.workhours.core.config;

import com.selmebex.workhours.android.db.ConfigDb;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private final Provider<ConfigDb> configDbProvider;

  private ConfigRepository_Factory(Provider<ConfigDb> configDbProvider) {
    this.configDbProvider = configDbProvider;
  }

  @Override
  public ConfigRepository get() {
    return newInstance(configDbProvider.get());
  }

  public static ConfigRepository_Factory create(Provider<ConfigDb> configDbProvider) {
    return new ConfigRepository_Factory(configDbProvider);
  }

  public static ConfigRepository newInstance(ConfigDb configDb) {
    return new ConfigRepository(configDb);
  }
}
