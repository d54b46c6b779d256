/*
 * Dagger members injector that fills LogListActivity's three @Inject fields from providers. create
 * stores the providers. injectMembers takes one value from each provider and assigns it through
 * the static inject methods, which write the package-private fields directly.
 */
package com.selmebex.workhours.android.log_list;

import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.common.LabelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LogListActivity_MembersInjector implements MembersInjector<LogListActivity> {
  private final Provider<LogListPresenter> presenterProvider;

  private final Provider<Formatter> formatterProvider;

  private final Provider<LabelProvider> labelProvider;

  private LogListActivity_MembersInjector(
      Provider<LogListPresenter> presenterProvider,
      Provider<Formatter> formatterProvider,
      Provider<LabelProvider> labelProvider) {
    this.presenterProvider = presenterProvider;
    this.formatterProvider = formatterProvider;
    this.labelProvider = labelProvider;
  }

  public static MembersInjector<LogListActivity> create(
      Provider<LogListPresenter> presenterProvider,
      Provider<Formatter> formatterProvider,
      Provider<LabelProvider> labelProvider) {
    return new LogListActivity_MembersInjector(presenterProvider, formatterProvider, labelProvider);
  }

  @Override
  public void injectMembers(LogListActivity instance) {
    // get is called on every injection; whether it returns a fresh instance depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectLabelProvider(instance, labelProvider.get());
  }

  /**
   * The parameter is typed Object and cast, so a value that is not a LogListPresenter throws
   * ClassCastException.
   */
  public static void injectPresenter(LogListActivity instance, Object presenter) {
    instance.presenter = (LogListPresenter) presenter;
  }

  public static void injectFormatter(LogListActivity instance, Formatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectLabelProvider(LogListActivity instance, LabelProvider labelProvider) {
    instance.labelProvider = labelProvider;
  }
}
