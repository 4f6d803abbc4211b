/*
 * Backs up and restores the app's Realm database as a single file in the app-specific external
 * files directory. backup writes a copy of the open Realm to that file. restore closes the Realm
 * it was given, deletes the database files and copies the backup byte for byte to the original
 * database path. After a restore that gets past the file check, the Realm passed to the
 * constructor is closed and must not be used again. Results go to the callbacks on the calling
 * thread.
 */
package com.galnero.zerotohero.data.backup;

import android.content.Context;

import io.realm.Realm;
import io.realm.internal.IOException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import timber.log.Timber;

public class LocalBackupManager implements BackupManager {
    private Context context;
    private Realm realm;

    public LocalBackupManager(Context context, Realm realm) {
        this.context = context;
        this.realm = realm;
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable. In that case the File
     * is only the bare name, relative to the working directory.
     */
    private File getLocalBackupFile() {
        File exportDirectory = context.getExternalFilesDir(null);
        return new File(exportDirectory, BACKUP_NAME_LOCAL);
    }

    @Override public void backup(BackupResponseCallback callback) {
        File backupFile = getLocalBackupFile();
        Timber.d("Realm DB Path = " + realm.getPath());
        try {
            // Realm's writeCopyTo refuses to overwrite an existing file, so any older backup is
            // removed first. A failed delete is ignored.
            backupFile.delete();
            realm.writeCopyTo(backupFile);
        } catch (IOException e) {
            e.printStackTrace();
            callback.onError();
            return;
        }

        Timber.d("File exported to Path: " + backupFile.toString());
        //TODO: error handling
        callback.onSucces(backupFile);
    }


    @Override public void restore(RestoreResponseCallback callback) {
        File oldFilePath = getLocalBackupFile();
        // With no backup present, the database is left untouched.
        if (!oldFilePath.exists()) {
            callback.onError();
        } else {
            File realmFile = new File(realm.getPath());
            File restoreFilePath = realmFile.getParentFile();
            String realmFileName = realmFile.getName();
            // The path is rebuilt from the parent directory and file name, so it equals the live
            // database path and the copied file lands where the Realm configuration expects it.
            File newFilePath = new File(restoreFilePath, realmFileName);
            Timber.d("oldFilePath = " + oldFilePath);
            // Realm.deleteRealm throws while any instance for the configuration is still open, so
            // the database must be closed first.
            realm.close();

            Realm.deleteRealm(realm.getConfiguration());
            // The old database is already deleted by this point. A failed copy therefore leaves no
            // database and reports only onError.
            if (copyBundledRealmFile(oldFilePath, newFilePath) == null) {
                callback.onError();
                return;
            }
            Timber.d("Data restore is done");
            // The success callback receives the restored database path, not the backup file.
            callback.onSucces(newFilePath);
        }
    }

    @Override public void getLatestBackupDate(BackupDateCallback callback) {
        File backupFile = getLocalBackupFile();
        if(backupFile.exists()) {
            callback.onSucces(backupFile.lastModified());
        } else {
            callback.onError();
        }
    }


    /**
     * Returns the absolute path of the written file, or null when either file cannot be opened or
     * the copy fails. For restore, null is the only failure signal.
     */
    private String copyBundledRealmFile(File oldFile, File newFile) {
        try (FileOutputStream outputStream = new FileOutputStream(newFile);
             FileInputStream inputStream = new FileInputStream(oldFile)) {
            byte[] buf = new byte[1024];
            int bytesRead;
            // Copies in chunks of up to 1024 bytes, so a 2500-byte file is written as 1024, 1024
            // and 452 bytes. The loop ends when read returns -1 at end of file.
            while ((bytesRead = inputStream.read(buf)) > 0) {
                outputStream.write(buf, 0, bytesRead);
            }
            outputStream.close();
            inputStream.close();
            return newFile.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
