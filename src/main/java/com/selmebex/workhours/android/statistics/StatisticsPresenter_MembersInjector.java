/*
 * Sets the single injected member of StatisticsPresenter, the Subject it inherits from
 * BasePresenter. injectMembers takes one Subject from the provider and delegates to
 * BasePresenter_MembersInjector.injectSubject, which is the same step
 * StatisticsPresenter_Factory.get performs after construction.
 */
package com.selmebex.workhours.android.statistics;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.update.Subject;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StatisticsPresenter_MembersInjector implements MembersInjector<StatisticsPresenter> {
  private final Provider<Subject> subjectProvider;

  private StatisticsPresenter_MembersInjector(Provider<Subject> subjectProvider) {
    this.subjectProvider = subjectProvider;
  }

  public static MembersInjector<StatisticsPresenter> create(Provider<Subject> subjectProvider) {
    return new StatisticsPresenter_MembersInjector(subjectProvider);
  }

  @Override
  public void injectMembers(StatisticsPresenter instance) {
    // Each call asks the provider for a Subject again and replaces the one already set.
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
  }
}
