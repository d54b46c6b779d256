/*
 * Injects the Subject field declared on BasePresenter into a LeavePresenter that already exists.
 * It delegates to BasePresenter_MembersInjector, so the injection logic stays with the class that
 * declares the field.
 */
package com.selmebex.workhours.android.leave;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.update.Subject;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LeavePresenter_MembersInjector implements MembersInjector<LeavePresenter> {
  private final Provider<Subject> subjectProvider;

  private LeavePresenter_MembersInjector(Provider<Subject> subjectProvider) {
    this.subjectProvider = subjectProvider;
  }

  public static MembersInjector<LeavePresenter> create(Provider<Subject> subjectProvider) {
    return new LeavePresenter_MembersInjector(subjectProvider);
  }

  @Override
  public void injectMembers(LeavePresenter instance) {
    // Each call fetches from the provider again.
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
  }
}
