/*
 * Sets the presenter field of SalaryStageActivity from the provider on each injectMembers call.
 * injectPresenter can also be called on its own. It casts its Object argument to
 * SalaryStagePresenter, so passing any other type throws ClassCastException.
 */
package com.selmebex.workhours.android.salary_settings;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SalaryStageActivity_MembersInjector implements MembersInjector<SalaryStageActivity> {
  private final Provider<SalaryStagePresenter> presenterProvider;

  private SalaryStageActivity_MembersInjector(Provider<SalaryStagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SalaryStageActivity> create(
      Provider<SalaryStagePresenter> presenterProvider) {
    return new SalaryStageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SalaryStageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SalaryStageActivity instance, Object presenter) {
    instance.presenter = (SalaryStagePresenter) presenter;
  }
}
