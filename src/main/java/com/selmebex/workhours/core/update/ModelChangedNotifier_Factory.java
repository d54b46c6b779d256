/*
 * Supplies ModelChangedNotifier to Dagger from providers of its three dependencies. create() keeps
 * the providers, and each get() resolves all three anew and hands them to newInstance(), so every
 * get() returns a new notifier.
 */
package com.selmebex.workhours.core.update;

import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.core.context.DisplayTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModelChangedNotifier_Factory implements Factory<ModelChangedNotifier> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<DisplayTime> displayTimeProvider;

  private final Provider<Subject> subjectProvider;

  /**
   * Reachable only through create().
   */
  private ModelChangedNotifier_Factory(Provider<Preferences> preferencesProvider,
      Provider<DisplayTime> displayTimeProvider, Provider<Subject> subjectProvider) {
    this.preferencesProvider = preferencesProvider;
    this.displayTimeProvider = displayTimeProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public ModelChangedNotifier get() {
    // Values are fetched in constructor order: preferences, display time, subject.
    return newInstance(preferencesProvider.get(), displayTimeProvider.get(), subjectProvider.get());
  }

  public static ModelChangedNotifier_Factory create(Provider<Preferences> preferencesProvider,
      Provider<DisplayTime> displayTimeProvider, Provider<Subject> subjectProvider) {
    return new ModelChangedNotifier_Factory(preferencesProvider, displayTimeProvider, subjectProvider);
  }

  /**
   * Constructs a notifier from ready values, skipping the providers.
   */
  public static ModelChangedNotifier newInstance(Preferences preferences,
      DisplayTime displayTime, Subject subject) {
    return new ModelChangedNotifier(preferences, displayTime, subject);
  }
}
