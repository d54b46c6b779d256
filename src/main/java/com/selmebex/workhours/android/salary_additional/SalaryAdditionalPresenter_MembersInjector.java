/*
 * Sets the Subject member on a SalaryAdditionalPresenter that already exists, delegating to
 * BasePresenter_MembersInjector. Each injectMembers call takes a fresh value from the provider
 * given to create. Only this one member is handled; constructor dependencies are left to the
 * factory.
 */
package com.selmebex.workhours.android.salary_additional;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.update.Subject;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SalaryAdditionalPresenter_MembersInjector implements MembersInjector<SalaryAdditionalPresenter> {
  private final Provider<Subject> subjectProvider;

  private SalaryAdditionalPresenter_MembersInjector(Provider<Subject> subjectProvider) {
    this.subjectProvider = subjectProvider;
  }

  public static MembersInjector<SalaryAdditionalPresenter> create(
      Provider<Subject> subjectProvider) {
    return new SalaryAdditionalPresenter_MembersInjector(subjectProvider);
  }

  @Override
  public void injectMembers(SalaryAdditionalPresenter instance) {
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
  }
}
