/*
 * Replacement for Google Drive's Metadata (com.google.android.gms.drive.Metadata): what a listing
 * of the local app folder (see DriveApi) tells about one file. Only the members the app calls.
 */
package com.google.android.gms.drive;

import java.util.Date;

public class Metadata {

    private final Date modifiedDate;
    private final DriveId driveId;

    Metadata(Date modifiedDate, DriveId driveId) {
        this.modifiedDate = modifiedDate;
        this.driveId = driveId;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public DriveId getDriveId() {
        return driveId;
    }

    /**
     * These entries never change once listed, so the lasting copy is the entry itself.
     */
    public Metadata freeze() {
        return this;
    }
}
