/*
 * Replacement for Google Drive's DriveApi (com.google.android.gms.drive.DriveApi). The app folder
 * is the folder drive-appfolder in the app's files; each Drive file in it is a sub-folder named by
 * its id, holding one file named by the Drive file's title. Calls answer at once; while the client
 * is not connected they fail with SIGN_IN_REQUIRED.
 */
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DriveApi {

    static final int STATUS_SUCCESS = 0;
    static final int STATUS_SIGN_IN_REQUIRED = 4;
    static final int STATUS_INTERNAL_ERROR = 8;

    private static final String APP_FOLDER = "drive-appfolder";

    DriveApi() {
    }

    public DriveFolder getAppFolder(GoogleApiClient client) {
        return new DriveFolder(new File(client.getContext().getFilesDir(), APP_FOLDER));
    }

    /**
     * Empty contents to give to DriveFolder.createFile; the bytes written to them become the new
     * file's first contents.
     */
    public PendingResult<DriveContentsResult> newDriveContents(GoogleApiClient client) {
        if (!client.isConnected()) {
            return new PendingResult<>(new DriveContentsResult(new Status(STATUS_SIGN_IN_REQUIRED), null));
        }
        try {
            File staging = File.createTempFile("drive-contents", null, client.getContext().getCacheDir());
            DriveContents contents = new DriveContents(null, staging, null, new FileOutputStream(staging));
            return new PendingResult<>(new DriveContentsResult(new Status(STATUS_SUCCESS), contents));
        } catch (IOException e) {
            return new PendingResult<>(new DriveContentsResult(new Status(STATUS_INTERNAL_ERROR), null));
        }
    }

    public static class DriveContentsResult implements Result {

        private final Status status;
        private final DriveContents driveContents;

        DriveContentsResult(Status status, DriveContents driveContents) {
            this.status = status;
            this.driveContents = driveContents;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        /**
         * Null when the status is not a success.
         */
        public DriveContents getDriveContents() {
            return driveContents;
        }
    }

    public static class MetadataBufferResult implements Result {

        private final Status status;
        private final MetadataBuffer metadataBuffer;

        MetadataBufferResult(Status status, MetadataBuffer metadataBuffer) {
            this.status = status;
            this.metadataBuffer = metadataBuffer;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        /**
         * Empty when the status is not a success.
         */
        public MetadataBuffer getMetadataBuffer() {
            return metadataBuffer;
        }

        /**
         * The listing is a plain list that holds nothing to free.
         */
        public void release() {
        }
    }
}
