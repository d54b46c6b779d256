/*
 * Fills WelcomeFragment's two injected fields from providers. injectMembers takes one value from
 * each provider per call, in field order. The static helpers assign a single field directly, which
 * is possible because the fields are package-private in the same package.
 */
package com.selmebex.workhours.android.wizard;

import com.selmebex.workhours.android.backup.BackupService;
import com.selmebex.workhours.android.db.DataBaseAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<DataBaseAdapter> dataBaseAdapterProvider;

  private final Provider<BackupService> backupServiceProvider;

  private WelcomeFragment_MembersInjector(Provider<DataBaseAdapter> dataBaseAdapterProvider,
      Provider<BackupService> backupServiceProvider) {
    this.dataBaseAdapterProvider = dataBaseAdapterProvider;
    this.backupServiceProvider = backupServiceProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain an injector.
   */
  public static MembersInjector<WelcomeFragment> create(
      Provider<DataBaseAdapter> dataBaseAdapterProvider,
      Provider<BackupService> backupServiceProvider) {
    return new WelcomeFragment_MembersInjector(dataBaseAdapterProvider, backupServiceProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // get() is called on every injection, so whether the fragment receives a shared instance
    // depends on the provider.
    injectDataBaseAdapter(instance, dataBaseAdapterProvider.get());
    injectBackupService(instance, backupServiceProvider.get());
  }

  public static void injectDataBaseAdapter(WelcomeFragment instance,
      DataBaseAdapter dataBaseAdapter) {
    instance.dataBaseAdapter = dataBaseAdapter;
  }

  public static void injectBackupService(WelcomeFragment instance, BackupService backupService) {
    instance.backupService = backupService;
  }
}
