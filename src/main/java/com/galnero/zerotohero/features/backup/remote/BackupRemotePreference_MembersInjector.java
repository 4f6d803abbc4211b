/*
 * Fills the remoteBackupManager field of a BackupRemotePreference from a Provider held since
 * construction. injectMembers rejects a null target and then assigns the value the Provider
 * returns. The static injectRemoteBackupManager makes the same assignment from a Provider the
 * caller passes in, without the null check.
 */
package com.galnero.zerotohero.features.backup.remote;

import com.galnero.zerotohero.data.backup.BackupManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupRemotePreference_MembersInjector
    implements MembersInjector<BackupRemotePreference> {
  private final Provider<BackupManager> remoteBackupManagerProvider;

  public BackupRemotePreference_MembersInjector(
      Provider<BackupManager> remoteBackupManagerProvider) {
    // Java asserts run only when assertions are enabled; with them off, a null Provider is stored
    // as given.
    assert remoteBackupManagerProvider != null;
    this.remoteBackupManagerProvider = remoteBackupManagerProvider;
  }

  public static MembersInjector<BackupRemotePreference> create(
      Provider<BackupManager> remoteBackupManagerProvider) {
    return new BackupRemotePreference_MembersInjector(remoteBackupManagerProvider);
  }

  @Override
  public void injectMembers(BackupRemotePreference instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.remoteBackupManager = remoteBackupManagerProvider.get();
  }

  public static void injectRemoteBackupManager(
      BackupRemotePreference instance, Provider<BackupManager> remoteBackupManagerProvider) {
    instance.remoteBackupManager = remoteBackupManagerProvider.get();
  }
}
