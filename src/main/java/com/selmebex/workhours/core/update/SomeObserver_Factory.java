/*
 * Supplies SomeObserver to Dagger; create() returns one shared factory, yet each get() builds a
 * new SomeObserver.
 */
package com.selmebex.workhours.core.update;

import dagger.internal.Factory;

public final class SomeObserver_Factory implements Factory<SomeObserver> {
  @Override
  public SomeObserver get() {
    return newInstance();
  }

  public static SomeObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SomeObserver newInstance() {
    return new SomeObserver();
  }

  /**
   * The JVM initializes this holder once, on first use, so the shared factory is created lazily.
   */
  private static final class InstanceHolder {
    static final SomeObserver_Factory INSTANCE = new SomeObserver_Factory();
  }
}
