/*
 * Sets the Subject field of a BasePresenter. injectMembers asks the provider for a Subject on
 * every call and passes it to injectSubject, which writes the package-private field directly.
 */
package com.selmebex.workhours.core;

import com.selmebex.workhours.core.update.Subject;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BasePresenter_MembersInjector implements MembersInjector<BasePresenter> {
  private final Provider<Subject> subjectProvider;

  private BasePresenter_MembersInjector(Provider<Subject> subjectProvider) {  
    this.subjectProvider = subjectProvider;
  }

  public static MembersInjector<BasePresenter> create(Provider<Subject> subjectProvider) {  
      return new BasePresenter_MembersInjector(subjectProvider);
  }

  @Override
  public void injectMembers(BasePresenter instance) {
    injectSubject(instance, subjectProvider.get());
  }

  public static void injectSubject(BasePresenter instance, Subject subject) {
    instance.subject = subject;
  }
}
