/*
 * Replacement for Google Drive's DriveFolder (com.google.android.gms.drive.DriveFolder): the local
 * app folder (see DriveApi). Files are numbered 1, 2, 3, ... in the order they are created.
 */
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DriveFolder {

    private static final String UNTITLED = "Untitled";

    private final File folder;

    DriveFolder(File folder) {
        this.folder = folder;
    }

    /**
     * Creates a file with the change set's title and the given contents (from
     * DriveApi.newDriveContents) as its first bytes.
     */
    public PendingResult<DriveFileResult> createFile(GoogleApiClient client, MetadataChangeSet changeSet,
                                                     DriveContents contents) {
        if (!client.isConnected()) {
            return new PendingResult<>(new DriveFileResult(new Status(DriveApi.STATUS_SIGN_IN_REQUIRED), null));
        }
        String title = changeSet.getTitle() != null ? changeSet.getTitle() : UNTITLED;
        List<Long> ids = listIds();
        // The new id is the largest numeric sub-folder name plus one. For example, folders 1, 2
        // and 5 give 6, so a gap left by a deleted file is never reused. Drive instead assigns its
        // own resource ids.
        long id = ids.isEmpty() ? 1 : ids.get(ids.size() - 1) + 1;
        File fileFolder = new File(folder, String.valueOf(id));
        File file = new File(fileFolder, title);
        try {
            if (!fileFolder.mkdirs() || !file.createNewFile()) {
                throw new IOException("Cannot create " + file);
            }
            if (contents != null) {
                contents.writeTo(file);
            }
        } catch (IOException e) {
            return new PendingResult<>(new DriveFileResult(new Status(DriveApi.STATUS_INTERNAL_ERROR), null));
        }
        return new PendingResult<>(new DriveFileResult(new Status(DriveApi.STATUS_SUCCESS), new DriveFile(fileFolder)));
    }

    /**
     * The files in creation order, each with its title, last change and id.
     */
    public PendingResult<DriveApi.MetadataBufferResult> listChildren(GoogleApiClient client) {
        List<Metadata> children = new ArrayList<>();
        if (!client.isConnected()) {
            return new PendingResult<>(new DriveApi.MetadataBufferResult(
                    new Status(DriveApi.STATUS_SIGN_IN_REQUIRED), new MetadataBuffer(children)));
        }
        // The listing follows the numeric id order, which is creation order. Drive does not
        // promise any order for its children.
        for (long id : listIds()) {
            File fileFolder = new File(folder, String.valueOf(id));
            File file = new DriveFile(fileFolder).getContentFile();
            if (file != null) {
                children.add(new Metadata(new Date(file.lastModified()), new DriveId(fileFolder)));
            }
        }
        return new PendingResult<>(new DriveApi.MetadataBufferResult(
                new Status(DriveApi.STATUS_SUCCESS), new MetadataBuffer(children)));
    }

    private List<Long> listIds() {
        List<Long> ids = new ArrayList<>();
        String[] names = folder.list();
        if (names != null) {
            for (String name : names) {
                try {
                    ids.add(Long.parseLong(name));
                } catch (NumberFormatException e) {
                    // Not a file of this folder.
                }
            }
        }
        Collections.sort(ids);
        return ids;
    }

    public static class DriveFileResult implements Result {

        private final Status status;
        private final DriveFile driveFile;

        DriveFileResult(Status status, DriveFile driveFile) {
            this.status = status;
            this.driveFile = driveFile;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        /**
         * Null when the status is not a success.
         */
        public DriveFile getDriveFile() {
            return driveFile;
        }
    }
}
