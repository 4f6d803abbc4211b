/*
 * Contract for storing and restoring backups. Every operation reports its result through a
 * callback, not a return value.
 */
package com.galnero.zerotohero.data.backup;

public interface BackupManager {
    /**
     * File names for backups; LocalBackupManager uses BACKUP_NAME_LOCAL.
     */
    String BACKUP_NAME_LOCAL = "backup.zth";
    String BACKUP_NAME_LOCAL_REMOTE = "backup_remote.zth";

    void backup(BackupResponseCallback callback);
    void restore(RestoreResponseCallback callback);
    void getLatestBackupDate(BackupDateCallback callback);
}
