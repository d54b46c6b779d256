/*
 * Sets the Subject on a day-details presenter that already exists by delegating to the
 * BasePresenter injector, for instances that were not built through the factory's get().
 */
package com.selmebex.workhours.android.day_details;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.update.Subject;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DayDetailsPresenter_MembersInjector implements MembersInjector<DayDetailsPresenter> {
  private final Provider<Subject> subjectProvider;

  private DayDetailsPresenter_MembersInjector(Provider<Subject> subjectProvider) {
    this.subjectProvider = subjectProvider;
  }

  @Override
  public void injectMembers(DayDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
  }

  public static MembersInjector<DayDetailsPresenter> create(Provider<Subject> subjectProvider) {
    return new DayDetailsPresenter_MembersInjector(subjectProvider);
  }
}
