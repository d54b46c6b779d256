/*
 * Sets the Subject field that EmployerListPresenter inherits from BasePresenter on an instance
 * that already exists, by delegating to BasePresenter_MembersInjector. The provider is asked for a
 * value on each injectMembers call.
 */
package com.selmebex.workhours.android.employers;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.update.Subject;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmployerListPresenter_MembersInjector implements MembersInjector<EmployerListPresenter> {
  private final Provider<Subject> subjectProvider;

  private EmployerListPresenter_MembersInjector(Provider<Subject> subjectProvider) {
    this.subjectProvider = subjectProvider;
  }

  public static MembersInjector<EmployerListPresenter> create(Provider<Subject> subjectProvider) {
    return new EmployerListPresenter_MembersInjector(subjectProvider);
  }

  @Override
  public void injectMembers(EmployerListPresenter instance) {
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
  }
}
