/*
 * Dagger factory for AdService: it holds one provider per constructor argument and, on each get(),
 * asks every provider for a value and passes them to a new AdService in constructor order.
 */
package com.selmebex.workhours.android.ad;

import android.content.Context;

import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.config.RemoteConfig;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdService_Factory implements Factory<AdService> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Subject> subjectProvider;

  /**
   * Private, so instances come only from create().
   */
  private AdService_Factory(Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<Subject> subjectProvider) {
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.subjectProvider = subjectProvider;
  }

  /**
   * Builds a fresh AdService per call; any sharing of one instance comes from the component that
   * holds this factory, not from here.
   */
  @Override
  public AdService get() {
    return newInstance(contextProvider.get(), configRepositoryProvider.get(),
        remoteConfigProvider.get(), preferencesProvider.get(), subjectProvider.get());
  }

  /**
   * Takes providers rather than values, so dependencies are resolved only when get() runs.
   */
  public static AdService_Factory create(Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<Subject> subjectProvider) {
    return new AdService_Factory(contextProvider, configRepositoryProvider, remoteConfigProvider,
        preferencesProvider, subjectProvider);
  }

  /**
   * Builds an AdService from ready values without providers; the argument order must match the
   * AdService constructor.
   */
  public static AdService newInstance(Context context, ConfigRepository configRepository,
      RemoteConfig remoteConfig, Preferences preferences, Subject subject) {
    return new AdService(context, configRepository, remoteConfig, preferences, subject);
  }
}
