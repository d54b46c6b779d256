/*
 * Sets the presenter field of SalaryAdditionalActivity from a Dagger provider. injectMembers takes
 * one value and assigns it through injectPresenter, which reaches the package-private field
 * directly.
 */
package com.selmebex.workhours.android.salary_additional;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SalaryAdditionalActivity_MembersInjector implements MembersInjector<SalaryAdditionalActivity> {
  private final Provider<SalaryAdditionalPresenter> presenterProvider;

  private SalaryAdditionalActivity_MembersInjector(
      Provider<SalaryAdditionalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SalaryAdditionalActivity> create(
      Provider<SalaryAdditionalPresenter> presenterProvider) {
    return new SalaryAdditionalActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SalaryAdditionalActivity instance) {
    // A value is requested on every call, so whether activities share a presenter depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SalaryAdditionalActivity instance,
      SalaryAdditionalPresenter presenter) {
    instance.presenter = presenter;
  }
}
