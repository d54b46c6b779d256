/*
 * Dagger factory for PeriodProvider. Unlike the argument-free factories, create() builds a new
 * factory on each call, and each get() takes a DisplayTime from the stored provider and wraps it
 * in a new PeriodProvider.
 */
package com.selmebex.workhours.core.context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PeriodProvider_Factory implements Factory<PeriodProvider> {
  private final Provider<DisplayTime> displayTimeProvider;

  private PeriodProvider_Factory(Provider<DisplayTime> displayTimeProvider) {
    this.displayTimeProvider = displayTimeProvider;
  }

  @Override
  public PeriodProvider get() {
    return newInstance(displayTimeProvider.get());
  }

  public static PeriodProvider_Factory create(Provider<DisplayTime> displayTimeProvider) {
    return new PeriodProvider_Factory(displayTimeProvider);
  }

  public static PeriodProvider newInstance(DisplayTime displayTime) {
    return new PeriodProvider(displayTime);
  }
}
