/*
 * Reports whether a backup succeeded, with its file, or why it failed.
 */
package com.galnero.zerotohero.data.backup;

import java.io.File;

public interface BackupResponseCallback {
    void onError();

    void onSucces(File file);

    void onLoginFailed();

    void onPermissionDenied();
}
