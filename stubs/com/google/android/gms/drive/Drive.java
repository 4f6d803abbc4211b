/*
 * Replacement for Google Drive's entry point (com.google.android.gms.drive.Drive). The Drive
 * server cannot be reached from here, so the app folder is a folder on this device, under the
 * app's own files (drive-appfolder); see DriveApi.
 */
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class Drive {

    public static final Api API = new Api("Drive.API");
    public static final Scope SCOPE_APPFOLDER = new Scope("https://www.googleapis.com/auth/drive.appdata");
    public static final DriveApi DriveApi = new DriveApi();

    private Drive() {
    }
}
