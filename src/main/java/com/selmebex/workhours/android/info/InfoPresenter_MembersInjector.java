/*
 * Injects only the Subject field that InfoPresenter inherits from BasePresenter into an existing
 * instance. It takes a value from the provider on each injectMembers call and delegates the
 * assignment to BasePresenter_MembersInjector. Constructor arguments are not handled here; they
 * come through InfoPresenter_Factory.
 */
package com.selmebex.workhours.android.info;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.update.Subject;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InfoPresenter_MembersInjector implements MembersInjector<InfoPresenter> {
  private final Provider<Subject> subjectProvider;

  private InfoPresenter_MembersInjector(Provider<Subject> subjectProvider) {
    this.subjectProvider = subjectProvider;
  }

  public static MembersInjector<InfoPresenter> create(Provider<Subject> subjectProvider) {
    return new InfoPresenter_MembersInjector(subjectProvider);
  }

  @Override
  public void injectMembers(InfoPresenter instance) {
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
  }
}
