/*
 * Fills the three injected fields of MainActivity from providers. create stores one provider per
 * dependency, and injectMembers asks each for an instance and writes it directly into the field
 * through the static helpers, in the order presenter, preferences, onceRunner. The static helpers
 * also let one field be set without providers.
 */
package com.selmebex.workhours.android.main;

import com.selmebex.workhours.android.common.OnceRunner;
import com.selmebex.workhours.android.common.Preferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainScreenPresenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<OnceRunner> onceRunnerProvider;

  /**
   * Private, so instances come only from create.
   */
  private MainActivity_MembersInjector(Provider<MainScreenPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider, Provider<OnceRunner> onceRunnerProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.onceRunnerProvider = onceRunnerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainScreenPresenter> presenterProvider, Provider<Preferences> preferencesProvider,
      Provider<OnceRunner> onceRunnerProvider) {
    return new MainActivity_MembersInjector(presenterProvider, preferencesProvider, onceRunnerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectOnceRunner(instance, onceRunnerProvider.get());
  }

  /**
   * Direct assignment works because the field is package-private and this class shares
   * MainActivity's package.
   */
  public static void injectPresenter(MainActivity instance, MainScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(MainActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectOnceRunner(MainActivity instance, OnceRunner onceRunner) {
    instance.onceRunner = onceRunner;
  }
}
