/*
 * Fills only the Subject field that MultiAddingPresenter inherits from BasePresenter, through
 * BasePresenter_MembersInjector; the presenter itself takes everything else through its
 * constructor.
 */
package com.selmebex.workhours.android.multi_adding;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.update.Subject;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiAddingPresenter_MembersInjector implements MembersInjector<MultiAddingPresenter> {
  private final Provider<Subject> subjectProvider;

  private MultiAddingPresenter_MembersInjector(Provider<Subject> subjectProvider) {
    this.subjectProvider = subjectProvider;
  }

  @Override
  public void injectMembers(MultiAddingPresenter instance) {
    // The provider is asked again for each instance injected.
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
  }

  public static MembersInjector<MultiAddingPresenter> create(Provider<Subject> subjectProvider) {
    return new MultiAddingPresenter_MembersInjector(subjectProvider);
  }
}
