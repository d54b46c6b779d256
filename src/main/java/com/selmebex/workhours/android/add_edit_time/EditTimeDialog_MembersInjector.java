/*
 * Sets the dialog's two injected fields, the presenter and the ad service, from the providers it
 * was created with. Every injectMembers call fetches one value from each provider, and the static
 * setters write the package-private fields directly, so the same assignments can be made without
 * an instance of this class.
 */
package com.selmebex.workhours.android.add_edit_time;

import com.selmebex.workhours.android.ad.AdService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditTimeDialog_MembersInjector implements MembersInjector<EditTimeDialog> {
  private final Provider<EditTimePresenter> presenterProvider;

  private final Provider<AdService> adServiceProvider;

  /**
   * Private, so instances come only from create.
   */
  private EditTimeDialog_MembersInjector(Provider<EditTimePresenter> presenterProvider,
      Provider<AdService> adServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.adServiceProvider = adServiceProvider;
  }

  public static MembersInjector<EditTimeDialog> create(
      Provider<EditTimePresenter> presenterProvider, Provider<AdService> adServiceProvider) {
    return new EditTimeDialog_MembersInjector(presenterProvider, adServiceProvider);
  }

  /**
   * The presenter is assigned before the ad service, each taken from its provider at call time.
   */
  @Override
  public void injectMembers(EditTimeDialog instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdService(instance, adServiceProvider.get());
  }

  public static void injectPresenter(EditTimeDialog instance, EditTimePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdService(EditTimeDialog instance, AdService adService) {
    instance.adService = adService;
  }
}
