/*
 * create returns one shared factory, while get and newInstance build a new watcher on each call.
 */
package com.selmebex.workhours.android.main;

import dagger.internal.Factory;

public final class InactivityWatcher_Factory implements Factory<InactivityWatcher> {
  @Override
  public InactivityWatcher get() {
    return newInstance();
  }

  public static InactivityWatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InactivityWatcher newInstance() {
    return new InactivityWatcher();
  }

  /**
   * The holder class is initialised once, on first use of create, so the factory is made lazily.
   */
  private static final class InstanceHolder {
    static final InactivityWatcher_Factory INSTANCE = new InactivityWatcher_Factory();
  }
}
