/*
 * Dagger members injector for EmployerDetailsActivity. It holds providers for the presenter and
 * the formatter. injectMembers takes a value from each provider and writes it straight into the
 * activity's package-visible fields. The static inject methods let each field be set on its own.
 */
package com.selmebex.workhours.android.employers;

import com.selmebex.workhours.core.common.Formatter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmployerDetailsActivity_MembersInjector implements MembersInjector<EmployerDetailsActivity> {
  private final Provider<EmployerDetailsPresenter> presenterProvider;

  private final Provider<Formatter> formatterProvider;

  private EmployerDetailsActivity_MembersInjector(
      Provider<EmployerDetailsPresenter> presenterProvider, Provider<Formatter> formatterProvider) {
    this.presenterProvider = presenterProvider;
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<EmployerDetailsActivity> create(
      Provider<EmployerDetailsPresenter> presenterProvider, Provider<Formatter> formatterProvider) {
    return new EmployerDetailsActivity_MembersInjector(presenterProvider, formatterProvider);
  }

  /**
   * Sets the presenter first and then the formatter, and asks each provider for a value on every
   * call.
   */
  @Override
  public void injectMembers(EmployerDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFormatter(instance, formatterProvider.get());
  }

  public static void injectPresenter(EmployerDetailsActivity instance,
      EmployerDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFormatter(EmployerDetailsActivity instance, Formatter formatter) {
    instance.formatter = formatter;
  }
}
