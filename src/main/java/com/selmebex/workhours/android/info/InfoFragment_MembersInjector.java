/*
 * Fills the infoPresenter field of an InfoFragment, taking a presenter from the provider on each
 * injectMembers call. The static injectInfoPresenter sets the field directly, which works because
 * both classes share a package and the field is not private.
 */
package com.selmebex.workhours.android.info;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<InfoPresenter> infoPresenterProvider;

  private InfoFragment_MembersInjector(Provider<InfoPresenter> infoPresenterProvider) {
    this.infoPresenterProvider = infoPresenterProvider;
  }

  public static MembersInjector<InfoFragment> create(Provider<InfoPresenter> infoPresenterProvider) {
    return new InfoFragment_MembersInjector(infoPresenterProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    injectInfoPresenter(instance, infoPresenterProvider.get());
  }

  public static void injectInfoPresenter(InfoFragment instance, InfoPresenter infoPresenter) {
    instance.infoPresenter = infoPresenter;
  }
}
