/*
 * Injects the Subject member that CalendarPresenter inherits from BasePresenter into an instance
 * that already exists. Each call to injectMembers takes one Subject from the provider and passes
 * it to BasePresenter_MembersInjector.
 */
package com.selmebex.workhours.android.calendar;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.update.Subject;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CalendarPresenter_MembersInjector implements MembersInjector<CalendarPresenter> {
  private final Provider<Subject> subjectProvider;

  private CalendarPresenter_MembersInjector(Provider<Subject> subjectProvider) {
    this.subjectProvider = subjectProvider;
  }

  public static MembersInjector<CalendarPresenter> create(Provider<Subject> subjectProvider) {
    return new CalendarPresenter_MembersInjector(subjectProvider);
  }

  @Override
  public void injectMembers(CalendarPresenter instance) {
    // Only the inherited Subject is set; the presenter's constructor dependencies are left as they
    // are.
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
  }
}
