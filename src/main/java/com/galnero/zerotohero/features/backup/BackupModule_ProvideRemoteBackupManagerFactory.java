/*
 * Wraps BackupModule.provideRemoteBackupManager for the injection framework. The get method
 * delegates to the module on every call and rejects a null result. The create method builds the
 * factory, and the static proxy calls the module directly without the null check.
 */
package com.galnero.zerotohero.features.backup;

import com.galnero.zerotohero.data.backup.BackupManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackupModule_ProvideRemoteBackupManagerFactory implements Factory<BackupManager> {
  private final BackupModule module;

  public BackupModule_ProvideRemoteBackupManagerFactory(BackupModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BackupManager get() {  
    // A null from the module becomes a NullPointerException with this message rather than reaching
    // the caller.
    return Preconditions.checkNotNull(
        module.provideRemoteBackupManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackupManager> create(BackupModule module) {  
    return new BackupModule_ProvideRemoteBackupManagerFactory(module);
  }

  /**
   * Proxies {@link BackupModule#provideRemoteBackupManager()}.
   */
  public static BackupManager proxyProvideRemoteBackupManager(BackupModule instance) {
    return instance.provideRemoteBackupManager();
  }
}
