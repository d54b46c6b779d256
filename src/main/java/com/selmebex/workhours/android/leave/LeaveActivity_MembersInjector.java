/*
 * Fills the three injected fields of a LeaveActivity: its presenter, the Subject and the
 * Formatter. injectMembers takes one value from each provider per call and assigns them in that
 * order through static setters, which can also be called on their own. The setters reach the
 * fields directly because those fields are package-visible and both classes share a package.
 */
package com.selmebex.workhours.android.leave;

import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.update.Subject;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LeaveActivity_MembersInjector implements MembersInjector<LeaveActivity> {
  private final Provider<LeavePresenter> leavePresenterProvider;

  private final Provider<Subject> subjectProvider;

  private final Provider<Formatter> formatterProvider;

  private LeaveActivity_MembersInjector(Provider<LeavePresenter> leavePresenterProvider,
      Provider<Subject> subjectProvider, Provider<Formatter> formatterProvider) {
    this.leavePresenterProvider = leavePresenterProvider;
    this.subjectProvider = subjectProvider;
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<LeaveActivity> create(Provider<LeavePresenter> leavePresenterProvider,
      Provider<Subject> subjectProvider, Provider<Formatter> formatterProvider) {
    return new LeaveActivity_MembersInjector(leavePresenterProvider, subjectProvider, formatterProvider);
  }

  /**
   * Each call takes new values from the providers. Repeated injection may therefore replace the
   * activity's presenter with a different object, depending on how the providers are scoped.
   */
  @Override
  public void injectMembers(LeaveActivity instance) {
    injectLeavePresenter(instance, leavePresenterProvider.get());
    injectSubject(instance, subjectProvider.get());
    injectFormatter(instance, formatterProvider.get());
  }

  public static void injectLeavePresenter(LeaveActivity instance,
      LeavePresenter leavePresenter) {
    instance.leavePresenter = leavePresenter;
  }

  public static void injectSubject(LeaveActivity instance, Subject subject) {
    instance.subject = subject;
  }

  public static void injectFormatter(LeaveActivity instance, Formatter formatter) {
    instance.formatter = formatter;
  }
}
