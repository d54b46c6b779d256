/*
 * Fills the two injected fields of AdditionalSalaryDialog from Dagger providers. injectMembers
 * asks each provider for a value and assigns it through the static inject methods, presenter
 * first, then the ad service. Both fields are package-private, so this class in the same package
 * sets them directly.
 */
package com.selmebex.workhours.android.salary_additional;

import com.selmebex.workhours.android.ad.AdService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AdditionalSalaryDialog_MembersInjector implements MembersInjector<AdditionalSalaryDialog> {
  private final Provider<AdditionalSalaryDialogPresenter> presenterProvider;

  private final Provider<AdService> adServiceProvider;

  private AdditionalSalaryDialog_MembersInjector(
      Provider<AdditionalSalaryDialogPresenter> presenterProvider,
      Provider<AdService> adServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.adServiceProvider = adServiceProvider;
  }

  public static MembersInjector<AdditionalSalaryDialog> create(
      Provider<AdditionalSalaryDialogPresenter> presenterProvider,
      Provider<AdService> adServiceProvider) {
    return new AdditionalSalaryDialog_MembersInjector(presenterProvider, adServiceProvider);
  }

  @Override
  public void injectMembers(AdditionalSalaryDialog instance) {
    // Each call takes new values from the providers, so injecting the same dialog twice can
    // replace its presenter.
    injectPresenter(instance, presenterProvider.get());
    injectAdService(instance, adServiceProvider.get());
  }

  public static void injectPresenter(AdditionalSalaryDialog instance,
      AdditionalSalaryDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdService(AdditionalSalaryDialog instance, AdService adService) {
    instance.adService = adService;
  }
}
