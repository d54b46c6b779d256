/*
 * Fills the injected presenter field of ReportActivity through Dagger. injectMembers takes one
 * presenter from the provider and hands it to injectPresenter, which casts it and writes the
 * package-private field directly.
 */
package com.selmebex.workhours.android.report;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ReportPresenter> presenterProvider;

  private ReportActivity_MembersInjector(Provider<ReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportActivity> create(Provider<ReportPresenter> presenterProvider) {
    return new ReportActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The parameter is typed Object, so a value that is not a ReportPresenter fails here with a
   * ClassCastException.
   */
  public static void injectPresenter(ReportActivity instance, Object presenter) {
    instance.presenter = (ReportPresenter) presenter;
  }
}
