/*
 * Injects only BasePresenter's Subject into an already built LogListPresenter, reading the
 * provider once per injectMembers call.
 */
package com.selmebex.workhours.android.log_list;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LogListPresenter_MembersInjector implements MembersInjector<LogListPresenter> {
  private final Provider<com.selmebex.workhours.core.update.Subject> subjectProvider;

  private LogListPresenter_MembersInjector(
      Provider<com.selmebex.workhours.core.update.Subject> subjectProvider) {
    this.subjectProvider = subjectProvider;
  }

  public static MembersInjector<LogListPresenter> create(
      Provider<com.selmebex.workhours.core.update.Subject> subjectProvider) {
    return new LogListPresenter_MembersInjector(subjectProvider);
  }

  @Override
  public void injectMembers(LogListPresenter instance) {
    // The constructor-injected fields are untouched here; only the Subject is set.
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
  }
}
