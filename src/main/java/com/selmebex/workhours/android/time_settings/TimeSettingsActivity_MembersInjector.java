/*
 * Dagger members injector for TimeSettingsActivity. injectMembers takes one presenter from the
 * provider on each call and stores it through injectPresenter, which writes the package-visible
 * presenter field directly.
 */
package com.selmebex.workhours.android.time_settings;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TimeSettingsActivity_MembersInjector implements MembersInjector<TimeSettingsActivity> {
  private final Provider<TimeSettingsPresenter> presenterProvider;

  private TimeSettingsActivity_MembersInjector(Provider<TimeSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimeSettingsActivity> create(
      Provider<TimeSettingsPresenter> presenterProvider) {
    return new TimeSettingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimeSettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TimeSettingsActivity instance, TimeSettingsPresenter presenter) {
    // Writes the field directly, which is why presenter in the activity cannot be private.
    instance.presenter = presenter;
  }
}
