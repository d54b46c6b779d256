package com.selmebex.workhours.core.apprunobserver;

import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.core.config.RemoteConfig;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds an AppRunObserver from three providers, pulling the Subject,
 * Preferences and RemoteConfig when get() runs, not when the factory is created. The component
 * passes in caching providers and wraps this factory in DoubleCheck, so the constructor runs once
 * per component.
 */
public final class AppRunObserver_Factory implements Factory<AppRunObserver> {
  private final Provider<Subject> subjectProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private AppRunObserver_Factory(Provider<Subject> subjectProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.subjectProvider = subjectProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AppRunObserver get() {
    // Creates a new observer on every call. The argument order must match the AppRunObserver
    // constructor: subject, preferences, remoteConfig.
    return newInstance(subjectProvider.get(), preferencesProvider.get(), remoteConfigProvider.get());
  }

  public static AppRunObserver_Factory create(Provider<Subject> subjectProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new AppRunObserver_Factory(subjectProvider, preferencesProvider, remoteConfigProvider);
  }

  public static AppRunObserver newInstance(Subject subject, Preferences preferences,
      RemoteConfig remoteConfig) {
    return new AppRunObserver(subject, preferences, remoteConfig);
  }
}
