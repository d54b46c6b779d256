/*
 * Fills the StatisticsActivity presenter field for Dagger. create wraps a Provider of
 * StatisticsPresenter, and injectMembers asks that provider for a presenter on every injection. It
 * hands the presenter to the static injectStatisticsPresenter, which assigns the package-private
 * field directly.
 */
package com.selmebex.workhours.android.statistics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StatisticsActivity_MembersInjector implements MembersInjector<StatisticsActivity> {
  private final Provider<StatisticsPresenter> statisticsPresenterProvider;

  private StatisticsActivity_MembersInjector(
      Provider<StatisticsPresenter> statisticsPresenterProvider) {
    this.statisticsPresenterProvider = statisticsPresenterProvider;
  }

  public static MembersInjector<StatisticsActivity> create(
      Provider<StatisticsPresenter> statisticsPresenterProvider) {
    return new StatisticsActivity_MembersInjector(statisticsPresenterProvider);
  }

  @Override
  public void injectMembers(StatisticsActivity instance) {
    // Each injection calls get again and overwrites the field with what the provider returns.
    injectStatisticsPresenter(instance, statisticsPresenterProvider.get());
  }

  public static void injectStatisticsPresenter(StatisticsActivity instance,
      StatisticsPresenter statisticsPresenter) {
    // A direct field write, possible only because the field is not private and this class is in
    // the same package.
    instance.statisticsPresenter = statisticsPresenter;
  }
}
