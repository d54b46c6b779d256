/*
 * Supplies CalendarItemCreator instances: a single shared factory is created lazily through the
 * holder class, and each get() call returns a new CalendarItemCreator.
 */
package com.selmebex.workhours.core.calendar;

import dagger.internal.Factory;

public final class CalendarItemCreator_Factory implements Factory<CalendarItemCreator> {
  @Override
  public CalendarItemCreator get() {
    return newInstance();
  }

  public static CalendarItemCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarItemCreator newInstance() {
    return new CalendarItemCreator();
  }

  private static final class InstanceHolder {
    static final CalendarItemCreator_Factory INSTANCE = new CalendarItemCreator_Factory();
  }
}
