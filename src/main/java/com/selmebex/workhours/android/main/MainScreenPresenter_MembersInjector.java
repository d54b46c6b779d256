/*
 * Injects the BasePresenter Subject into a MainScreenPresenter that has already been constructed.
 * It asks the stored provider for a Subject on each injectMembers call.
 */
package com.selmebex.workhours.android.main;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.update.Subject;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainScreenPresenter_MembersInjector implements MembersInjector<MainScreenPresenter> {
  private final Provider<Subject> subjectProvider;

  private MainScreenPresenter_MembersInjector(Provider<Subject> subjectProvider) {
    this.subjectProvider = subjectProvider;
  }

  public static MembersInjector<MainScreenPresenter> create(Provider<Subject> subjectProvider) {
    return new MainScreenPresenter_MembersInjector(subjectProvider);
  }

  @Override
  public void injectMembers(MainScreenPresenter instance) {
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
  }
}
