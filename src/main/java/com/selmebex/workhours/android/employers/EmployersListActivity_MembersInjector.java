/*
 * Sets the presenter field of an EmployersListActivity. create wraps a provider, and each
 * injectMembers call takes a presenter from it and stores it through injectPresenter. Callers can
 * also pass a presenter to the static injectPresenter directly. The field it writes is
 * package-private, so this class sits in the same package.
 */
package com.selmebex.workhours.android.employers;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmployersListActivity_MembersInjector implements MembersInjector<EmployersListActivity> {
  private final Provider<EmployerListPresenter> presenterProvider;

  private EmployersListActivity_MembersInjector(Provider<EmployerListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmployersListActivity> create(
      Provider<EmployerListPresenter> presenterProvider) {
    return new EmployersListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmployersListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EmployersListActivity instance,
      EmployerListPresenter presenter) {
    instance.presenter = presenter;
  }
}
