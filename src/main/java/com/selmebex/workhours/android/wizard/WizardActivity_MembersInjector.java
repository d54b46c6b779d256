/*
 * Sets WizardActivity's backupService from a provider. injectMembers takes one value per call and
 * passes it to the static setter, which writes the package-private field directly. The constructor
 * is private, so create is the only way to build an injector.
 */
package com.selmebex.workhours.android.wizard;

import com.selmebex.workhours.android.backup.BackupService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WizardActivity_MembersInjector implements MembersInjector<WizardActivity> {
  private final Provider<BackupService> backupServiceProvider;

  private WizardActivity_MembersInjector(Provider<BackupService> backupServiceProvider) {
    this.backupServiceProvider = backupServiceProvider;
  }

  public static MembersInjector<WizardActivity> create(
      Provider<BackupService> backupServiceProvider) {
    return new WizardActivity_MembersInjector(backupServiceProvider);
  }

  @Override
  public void injectMembers(WizardActivity instance) {
    injectBackupService(instance, backupServiceProvider.get());
  }

  public static void injectBackupService(WizardActivity instance, BackupService backupService) {
    instance.backupService = backupService;
  }
}
