/*
 * Produces the singleton-scoped RemoteBackupManager by passing whatever BackupManager the supplied
 * provider yields to BackupModule.remoteBackupManager, which casts it. The provider is asked for a
 * value on each get, so how often a new manager is built depends on the scoping wrapped around
 * this factory.
 */
package com.galnero.zerotohero.features.backup;

import com.galnero.zerotohero.data.backup.BackupManager;
import com.galnero.zerotohero.data.backup.RemoteBackupManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackupModule_RemoteBackupManagerFactory implements Factory<RemoteBackupManager> {
  private final BackupModule module;
  private final Provider<BackupManager> backupManagerProvider;

  public BackupModule_RemoteBackupManagerFactory(
      BackupModule module, 
      Provider<BackupManager> backupManagerProvider) {  
    assert module != null;
    this.module = module;
    assert backupManagerProvider != null;
    this.backupManagerProvider = backupManagerProvider;
  }

  @Override
  public RemoteBackupManager get() {  
    // A provider value that is not a RemoteBackupManager fails with ClassCastException inside the
    // module before the null check is reached.
    return Preconditions.checkNotNull(
        module.remoteBackupManager(backupManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoteBackupManager> create(
      BackupModule module, 
      Provider<BackupManager> backupManagerProvider) {  
    return new BackupModule_RemoteBackupManagerFactory(module, backupManagerProvider);
  }

  /**
   * Proxies {@link BackupModule#remoteBackupManager(BackupManager)}.
   */
  public static RemoteBackupManager proxyRemoteBackupManager(BackupModule instance, BackupManager backupManager) {
    return instance.remoteBackupManager(backupManager);
  }
}
