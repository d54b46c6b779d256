/*
 * Sets the activity's presenter field from a provider. create wraps that provider in an injector,
 * and injectMultiAddingPresenter writes the field directly, which is why the field can't be
 * private.
 */
package com.selmebex.workhours.android.multi_adding;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiAddingActivity_MembersInjector implements MembersInjector<MultiAddingActivity> {
  private final Provider<MultiAddingPresenter> multiAddingPresenterProvider;

  private MultiAddingActivity_MembersInjector(
      Provider<MultiAddingPresenter> multiAddingPresenterProvider) {
    this.multiAddingPresenterProvider = multiAddingPresenterProvider;
  }

  @Override
  public void injectMembers(MultiAddingActivity instance) {
    // The provider is asked again on each call, so whether the activity gets a shared or a fresh
    // presenter depends on the provider.
    injectMultiAddingPresenter(instance, multiAddingPresenterProvider.get());
  }

  public static MembersInjector<MultiAddingActivity> create(
      Provider<MultiAddingPresenter> multiAddingPresenterProvider) {
    return new MultiAddingActivity_MembersInjector(multiAddingPresenterProvider);
  }

  public static void injectMultiAddingPresenter(MultiAddingActivity instance,
      MultiAddingPresenter multiAddingPresenter) {
    instance.multiAddingPresenter = multiAddingPresenter;
  }
}
