/*
 * Replacement for Google Drive's DriveContents (com.google.android.gms.drive.DriveContents): the
 * bytes of a file in the local app folder (see DriveApi), opened for reading, or opened for
 * writing into a staging file that commit puts in place of the file's contents.
 */
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DriveContents {

    /**
     * The file these contents belong to; null for contents not yet given to createFile.
     */
    private final File file;
    private final File staging;
    private final InputStream inputStream;
    private final OutputStream outputStream;

    DriveContents(File file, File staging, InputStream inputStream, OutputStream outputStream) {
        this.file = file;
        this.staging = staging;
        this.inputStream = inputStream;
        this.outputStream = outputStream;
    }

    /**
     * Null unless opened with DriveFile.MODE_READ_ONLY.
     */
    public InputStream getInputStream() {
        return inputStream;
    }

    /**
     * Null when opened with DriveFile.MODE_READ_ONLY.
     */
    public OutputStream getOutputStream() {
        return outputStream;
    }

    /**
     * Puts the bytes written so far in place of the file's contents. The change set is not used:
     * the title stays as created.
     */
    public PendingResult<Status> commit(GoogleApiClient client, MetadataChangeSet changeSet) {
        if (!client.isConnected()) {
            return new PendingResult<>(new Status(DriveApi.STATUS_SIGN_IN_REQUIRED));
        }
        try {
            writeTo(file);
            return new PendingResult<>(new Status(DriveApi.STATUS_SUCCESS));
        } catch (IOException e) {
            return new PendingResult<>(new Status(DriveApi.STATUS_INTERNAL_ERROR));
        }
    }

    /**
     * Closes the streams and drops what was staged, leaving the file as it was.
     */
    public void discard(GoogleApiClient client) {
        try {
            closeStreams();
        } catch (IOException ignored) {
        }
        if (staging != null) {
            staging.delete();
        }
    }

    /**
     * Closes the streams and copies the staged bytes to target, then drops the staging file.
     */
    void writeTo(File target) throws IOException {
        closeStreams();
        if (staging == null) {
            return;
        }
        try (InputStream in = new FileInputStream(staging);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        staging.delete();
    }

    private void closeStreams() throws IOException {
        if (outputStream != null) {
            outputStream.close();
        }
        if (inputStream != null) {
            inputStream.close();
        }
    }
}
