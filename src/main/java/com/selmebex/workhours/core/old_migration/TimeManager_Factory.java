/*
 * Dagger factory for TimeManager: create stores a provider of OldLogInOutDb, and each get call
 * takes a value from it and builds a new TimeManager through newInstance, with no caching.
 */
package com.selmebex.workhours.core.old_migration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeManager_Factory implements Factory<TimeManager> {
  private final Provider<OldLogInOutDb> dataBaseAdapterProvider;

  private TimeManager_Factory(Provider<OldLogInOutDb> dataBaseAdapterProvider) {
    this.dataBaseAdapterProvider = dataBaseAdapterProvider;
  }

  @Override
  public TimeManager get() {
    return newInstance(dataBaseAdapterProvider.get());
  }

  public static TimeManager_Factory create(
      Provider<OldLogInOutDb> dataBaseAdapterProvider) {
    return new TimeManager_Factory(dataBaseAdapterProvider);
  }

  public static TimeManager newInstance(OldLogInOutDb dataBaseAdapter) {
    return new TimeManager(dataBaseAdapter);
  }
}
