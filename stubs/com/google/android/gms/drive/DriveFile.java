/*
 * Replacement for Google Drive's DriveFile (com.google.android.gms.drive.DriveFile): a file of the
 * local app folder (see DriveApi), a sub-folder named by its id holding one file named by its
 * title.
 */
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DriveFile {

    public static final int MODE_READ_ONLY = 0x10000000;
    public static final int MODE_WRITE_ONLY = 0x20000000;

    public interface DownloadProgressListener {
        void onProgress(long bytesDownloaded, long bytesExpected);
    }

    private final File folder;

    DriveFile(File folder) {
        this.folder = folder;
    }

    /**
     * The file holding the contents, or null if this Drive file does not exist.
     */
    File getContentFile() {
        File[] files = folder.listFiles();
        return files == null || files.length == 0 ? null : files[0];
    }

    /**
     * Reading gives the stored bytes; writing gives empty contents whose bytes replace the stored
     * ones on commit. The bytes are on this device, so a listener hears the whole download at once.
     */
    public PendingResult<DriveApi.DriveContentsResult> open(GoogleApiClient client, int mode,
                                                            DownloadProgressListener listener) {
        File file = getContentFile();
        if (!client.isConnected()) {
            return new PendingResult<>(new DriveApi.DriveContentsResult(new Status(DriveApi.STATUS_SIGN_IN_REQUIRED), null));
        }
        if (file == null) {
            return new PendingResult<>(new DriveApi.DriveContentsResult(new Status(DriveApi.STATUS_INTERNAL_ERROR), null));
        }
        try {
            DriveContents contents;
            if (mode == MODE_READ_ONLY) {
                contents = new DriveContents(file, null, new FileInputStream(file), null);
                if (listener != null) {
                    listener.onProgress(file.length(), file.length());
                }
            } else {
                File staging = File.createTempFile("drive-contents", null, client.getContext().getCacheDir());
                contents = new DriveContents(file, staging, null, new FileOutputStream(staging));
            }
            return new PendingResult<>(new DriveApi.DriveContentsResult(new Status(DriveApi.STATUS_SUCCESS), contents));
        } catch (IOException e) {
            return new PendingResult<>(new DriveApi.DriveContentsResult(new Status(DriveApi.STATUS_INTERNAL_ERROR), null));
        }
    }
}
