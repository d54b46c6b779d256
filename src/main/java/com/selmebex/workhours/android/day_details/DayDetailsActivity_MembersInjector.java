/*
 * Dagger members injector that fills DayDetailsActivity's four @Inject fields. create() captures
 * one provider per dependency. injectMembers then takes a value from each provider and writes it
 * through the static inject methods, in the order presenter provider, edit-time presenter, data
 * bus, formatter. Those methods assign the package-private fields directly, so this class must
 * share the activity's package and the fields cannot be private.
 */
package com.selmebex.workhours.android.day_details;

import com.selmebex.workhours.android.add_edit_time.EditTimePresenter;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.context.DataBus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DayDetailsActivity_MembersInjector implements MembersInjector<DayDetailsActivity> {
  private final Provider<DayDetailsPresenterProvider> presenterProvider;

  private final Provider<EditTimePresenter> editTimePresenterProvider;

  private final Provider<DataBus> dataBusProvider;

  private final Provider<Formatter> formatterProvider;

  /**
   * Private, so instances come only from create().
   */
  private DayDetailsActivity_MembersInjector(
      Provider<DayDetailsPresenterProvider> presenterProvider,
      Provider<EditTimePresenter> editTimePresenterProvider, Provider<DataBus> dataBusProvider,
      Provider<Formatter> formatterProvider) {
    this.presenterProvider = presenterProvider;
    this.editTimePresenterProvider = editTimePresenterProvider;
    this.dataBusProvider = dataBusProvider;
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<DayDetailsActivity> create(
      Provider<DayDetailsPresenterProvider> presenterProvider,
      Provider<EditTimePresenter> editTimePresenterProvider, Provider<DataBus> dataBusProvider,
      Provider<Formatter> formatterProvider) {
    return new DayDetailsActivity_MembersInjector(presenterProvider, editTimePresenterProvider, dataBusProvider, formatterProvider);
  }

  /**
   * Calls get() on every injection; nothing is cached here, so whether instances are shared
   * depends on the providers.
   */
  @Override
  public void injectMembers(DayDetailsActivity instance) {
    injectPresenterProvider(instance, presenterProvider.get());
    injectEditTimePresenter(instance, editTimePresenterProvider.get());
    injectDataBus(instance, dataBusProvider.get());
    injectFormatter(instance, formatterProvider.get());
  }

  /**
   * Public and static, so a single field can be set without an injector instance.
   */
  public static void injectPresenterProvider(DayDetailsActivity instance,
      DayDetailsPresenterProvider presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectEditTimePresenter(DayDetailsActivity instance,
      EditTimePresenter editTimePresenter) {
    instance.editTimePresenter = editTimePresenter;
  }

  public static void injectDataBus(DayDetailsActivity instance, DataBus dataBus) {
    instance.dataBus = dataBus;
  }

  public static void injectFormatter(DayDetailsActivity instance, Formatter formatter) {
    instance.formatter = formatter;
  }
}
