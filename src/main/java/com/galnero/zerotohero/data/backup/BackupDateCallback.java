/*
 * Receives either a backup's modification time or an error.
 */
package com.galnero.zerotohero.data.backup;

public interface BackupDateCallback {
    void onError();
    void onSucces(long lastModifiedTime);
}
