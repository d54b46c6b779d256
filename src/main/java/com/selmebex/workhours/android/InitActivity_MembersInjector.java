/*
 * Fills InitActivity's three injected fields from providers. create stores the providers.
 * injectMembers asks each provider for a value, in field order, and assigns it through the static
 * inject methods. Those methods write the package-private fields directly, so they must be in the
 * same package as InitActivity, and each can also be called alone to set one field.
 */
package com.selmebex.workhours.android;

import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.core.context.DataBus;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitActivity_MembersInjector implements MembersInjector<InitActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<DataBus> dataBusProvider;

  private final Provider<InitPresenter> initPresenterProvider;

  private InitActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<DataBus> dataBusProvider, Provider<InitPresenter> initPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.dataBusProvider = dataBusProvider;
    this.initPresenterProvider = initPresenterProvider;
  }

  public static MembersInjector<InitActivity> create(Provider<Preferences> preferencesProvider,
      Provider<DataBus> dataBusProvider, Provider<InitPresenter> initPresenterProvider) {
    return new InitActivity_MembersInjector(preferencesProvider, dataBusProvider, initPresenterProvider);
  }

  @Override
  public void injectMembers(InitActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectDataBus(instance, dataBusProvider.get());
    injectInitPresenter(instance, initPresenterProvider.get());
  }

  public static void injectPreferences(InitActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectDataBus(InitActivity instance, DataBus dataBus) {
    instance.dataBus = dataBus;
  }

  // The presenter arrives as Object and is cast, since InitPresenter is package-private; a value
  // of another type fails here with ClassCastException.
  public static void injectInitPresenter(InitActivity instance, Object initPresenter) {
    instance.initPresenter = (InitPresenter) initPresenter;
  }
}
