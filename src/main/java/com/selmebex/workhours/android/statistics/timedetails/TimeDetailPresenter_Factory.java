/*
 * Dagger factory that builds TimeDetailPresenter instances. create wraps the three providers. Each
 * get call pulls a value from every provider and hands them to newInstance, which only calls the
 * injectable constructor. newInstance can also be used directly when the three dependencies are
 * already at hand.
 */
package com.selmebex.workhours.android.statistics.timedetails;

import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.time_details.TimeDetailsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeDetailPresenter_Factory implements Factory<TimeDetailPresenter> {
  private final Provider<TimeDetailsService> timeDetailsServiceProvider;

  private final Provider<PeriodProvider> periodProvider;

  private final Provider<EmployerContext> employerContextProvider;

  /**
   * Private, so instances come only through create.
   */
  private TimeDetailPresenter_Factory(Provider<TimeDetailsService> timeDetailsServiceProvider,
      Provider<PeriodProvider> periodProvider,
      Provider<EmployerContext> employerContextProvider) {
    this.timeDetailsServiceProvider = timeDetailsServiceProvider;
    this.periodProvider = periodProvider;
    this.employerContextProvider = employerContextProvider;
  }

  @Override
  public TimeDetailPresenter get() {
    // Providers are asked on every call; whether they return shared or new objects depends on how
    // they were bound.
    return newInstance(timeDetailsServiceProvider.get(), periodProvider.get(), employerContextProvider.get());
  }

  public static TimeDetailPresenter_Factory create(
      Provider<TimeDetailsService> timeDetailsServiceProvider,
      Provider<PeriodProvider> periodProvider,
      Provider<EmployerContext> employerContextProvider) {
    return new TimeDetailPresenter_Factory(timeDetailsServiceProvider, periodProvider, employerContextProvider);
  }

  public static TimeDetailPresenter newInstance(TimeDetailsService timeDetailsService,
      PeriodProvider periodProvider, EmployerContext employerContext) {
    return new TimeDetailPresenter(timeDetailsService, periodProvider, employerContext);
  }
}
