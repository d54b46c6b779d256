/*
 * Sets the Subject on an already built SalaryDetailPresenter for Dagger. It reads subjectProvider
 * on each injectMembers call and delegates the assignment to BasePresenter_MembersInjector;
 * instances come from create.
 */
package com.selmebex.workhours.android.statistics.salarydetails;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.update.Subject;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SalaryDetailPresenter_MembersInjector implements MembersInjector<SalaryDetailPresenter> {
  private final Provider<Subject> subjectProvider;

  private SalaryDetailPresenter_MembersInjector(Provider<Subject> subjectProvider) {
    this.subjectProvider = subjectProvider;
  }

  public static MembersInjector<SalaryDetailPresenter> create(Provider<Subject> subjectProvider) {
    return new SalaryDetailPresenter_MembersInjector(subjectProvider);
  }

  @Override
  public void injectMembers(SalaryDetailPresenter instance) {
    // The only member injected is the inherited Subject, since SalaryDetailPresenter itself
    // receives everything else through its constructor.
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
  }
}
