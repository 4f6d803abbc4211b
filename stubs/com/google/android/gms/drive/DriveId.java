/*
 * Replacement for Google Drive's DriveId (com.google.android.gms.drive.DriveId): points at a file
 * of the local app folder (see DriveApi).
 */
package com.google.android.gms.drive;

import java.io.File;

public class DriveId {

    private final File folder;

    DriveId(File folder) {
        this.folder = folder;
    }

    public DriveFile asDriveFile() {
        return new DriveFile(folder);
    }
}
