/*
 * Fills the remoteBackupManager and dateFormatHelper fields of a DriveSyncPresenter from two
 * Providers held since construction. injectMembers rejects a null target and then assigns each
 * field the value its Provider returns. Each of the two static methods sets a single field from a
 * Provider the caller passes in, and neither checks the target for null.
 */
package com.galnero.zerotohero.features.backup.remote;

import com.galnero.zerotohero.data.backup.RemoteBackupManager;
import com.galnero.zerotohero.util.DateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveSyncPresenter_MembersInjector implements MembersInjector<DriveSyncPresenter> {
  private final Provider<RemoteBackupManager> remoteBackupManagerProvider;

  private final Provider<DateFormatter> dateFormatHelperProvider;

  public DriveSyncPresenter_MembersInjector(Provider<RemoteBackupManager> remoteBackupManagerProvider, Provider<DateFormatter> dateFormatHelperProvider) {
    // These asserts work only when Java assertions are enabled; with them off, a null Provider is
    // stored as given.
    assert remoteBackupManagerProvider != null;
    this.remoteBackupManagerProvider = remoteBackupManagerProvider;
    assert dateFormatHelperProvider != null;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
  }

  public static MembersInjector<DriveSyncPresenter> create(Provider<RemoteBackupManager> remoteBackupManagerProvider, Provider<DateFormatter> dateFormatHelperProvider) {
    return new DriveSyncPresenter_MembersInjector(remoteBackupManagerProvider, dateFormatHelperProvider);
  }

  @Override
  public void injectMembers(DriveSyncPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.remoteBackupManager = remoteBackupManagerProvider.get();
    instance.dateFormatHelper = dateFormatHelperProvider.get();
  }

  public static void injectRemoteBackupManager(DriveSyncPresenter instance, Provider<RemoteBackupManager> remoteBackupManagerProvider) {
    instance.remoteBackupManager = remoteBackupManagerProvider.get();
  }

  public static void injectDateFormatHelper(DriveSyncPresenter instance, Provider<DateFormatter> dateFormatHelperProvider) {
    instance.dateFormatHelper = dateFormatHelperProvider.get();
  }
}
