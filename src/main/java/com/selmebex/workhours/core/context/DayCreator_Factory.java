/*
 * Dagger factory for DayCreator: create() always returns one lazily built shared factory, and
 * get() or newInstance() returns a new DayCreator on each call.
 */
package com.selmebex.workhours.core.context;

import dagger.internal.Factory;

public final class DayCreator_Factory implements Factory<DayCreator> {
  @Override
  public DayCreator get() {
    return newInstance();
  }

  public static DayCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DayCreator newInstance() {
    return new DayCreator();
  }

  private static final class InstanceHolder {
    static final DayCreator_Factory INSTANCE = new DayCreator_Factory();
  }
}
