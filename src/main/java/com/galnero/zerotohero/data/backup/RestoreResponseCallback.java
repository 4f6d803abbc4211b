/*
 * Receives a restore's outcome; success carries the restored database file.
 */
package com.galnero.zerotohero.data.backup;

import java.io.File;

public interface RestoreResponseCallback {

    void onSucces(File file );
    void onError();
    void onLoginFailed();
    void onPermissionDenied();
}
