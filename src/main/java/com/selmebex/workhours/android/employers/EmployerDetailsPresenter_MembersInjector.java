/*
 * Sets the Subject field that EmployerDetailsPresenter inherits from BasePresenter on an instance
 * that already exists, by delegating to BasePresenter_MembersInjector. The provider is asked for a
 * value on each injectMembers call.
 */
package com.selmebex.workhours.android.employers;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.update.Subject;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmployerDetailsPresenter_MembersInjector implements MembersInjector<EmployerDetailsPresenter> {
  private final Provider<Subject> subjectProvider;

  private EmployerDetailsPresenter_MembersInjector(Provider<Subject> subjectProvider) {
    this.subjectProvider = subjectProvider;
  }

  public static MembersInjector<EmployerDetailsPresenter> create(Provider<Subject> subjectProvider) {
    return new EmployerDetailsPresenter_MembersInjector(subjectProvider);
  }

  @Override
  public void injectMembers(EmployerDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
  }
}
