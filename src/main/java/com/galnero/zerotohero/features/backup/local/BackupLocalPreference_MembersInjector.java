/*
 * Sets BackupLocalPreference's localBackupManager from a provider. injectMembers throws
 * NullPointerException for a null target and then asks the provider for a value on each call. The
 * static injectLocalBackupManager does the same assignment without the null check.
 */
package com.galnero.zerotohero.features.backup.local;

import com.galnero.zerotohero.data.backup.BackupManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupLocalPreference_MembersInjector implements MembersInjector<BackupLocalPreference> {
  private final Provider<BackupManager> localBackupManagerProvider;

  public BackupLocalPreference_MembersInjector(Provider<BackupManager> localBackupManagerProvider) {  
    assert localBackupManagerProvider != null;
    this.localBackupManagerProvider = localBackupManagerProvider;
  }

  public static MembersInjector<BackupLocalPreference> create(Provider<BackupManager> localBackupManagerProvider) {  
    return new BackupLocalPreference_MembersInjector(localBackupManagerProvider);
  }

  @Override
  public void injectMembers(BackupLocalPreference instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigning the field directly works because it is package-private and this class shares its
    // package.
    instance.localBackupManager = localBackupManagerProvider.get();
  }

  public static void injectLocalBackupManager(BackupLocalPreference instance, Provider<BackupManager> localBackupManagerProvider) {
    instance.localBackupManager = localBackupManagerProvider.get();
  }
}
