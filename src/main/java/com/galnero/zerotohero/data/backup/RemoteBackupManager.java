/*
 * Backs up the app's Realm database to the Google Drive app folder and restores it from there,
 * through a chain of asynchronous result callbacks. Backup writes a copy of the open Realm to a
 * local file, creates a new Drive file, opens it for writing, streams the local bytes in and
 * commits it. Restore lists the folder, picks the newest child by modified date, downloads it over
 * that same local file, then deletes the live Realm and copies the download into its place. Each
 * step hands off to the next private handler, and a failed status ends the chain with onError. All
 * Drive calls share the one GoogleApiClient built in the constructor, so it has to be connected
 * through login, connect or silentConnect before backup, restore or getLatestBackupDate is called.
 */
package com.galnero.zerotohero.data.backup;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.Metadata;
import com.google.android.gms.drive.MetadataBuffer;
import com.google.android.gms.drive.MetadataChangeSet;
import com.galnero.zerotohero.util.IOUtils;

import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

public class RemoteBackupManager implements BackupManager {


    /**
     * Built once per manager with only the Drive API and the app-folder scope, and used by every
     * Drive call below.
     */
    private GoogleApiClient mGoogleApiClient;
    private Context context;
    /**
     * The live database: backup copies it, while a successful restore closes it and deletes its
     * files, so this instance cannot be used afterwards.
     */
    private Realm realm;

    public RemoteBackupManager(Context context, Realm realm) {

        this.context = context;
        this.realm = realm;

        mGoogleApiClient = new GoogleApiClient.Builder(context.getApplicationContext())
                .addApi(Drive.API)
                .addScope(Drive.SCOPE_APPFOLDER)
                .build();

    }


    /**
     * Backup and restore share this path, so a restore download overwrites the last local backup
     * copy.
     */
    private File getLocalBackupFile() {
        File exportDirectory = context.getExternalFilesDir(null);
        return new File(exportDirectory, "backup_remote.zth");
    }

    /**
     * Copies oldFile byte for byte over targetFile and returns the target's absolute path, or null
     * if either file cannot be opened or the copy fails; the caller treats null as failure, and
     * try-with-resources closes both streams on every path.
     */
    private String copyBundledRealmFile(File oldFile, File targetFile) {
        try (FileOutputStream outputStream = new FileOutputStream(targetFile);
             FileInputStream fileInputStream = new FileInputStream(oldFile)) {
            IOUtils.copy(fileInputStream, outputStream);
            return targetFile.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null arguments are skipped, so a caller can register just one of the two listeners, as
     * silentConnect does.
     */
    public void setCallbacks(GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                              GoogleApiClient.OnConnectionFailedListener connectionFailedListener){
        if (connectionCallbacks != null) {
            mGoogleApiClient.registerConnectionCallbacks(connectionCallbacks);
        }
        if (connectionFailedListener != null) {
            mGoogleApiClient.registerConnectionFailedListener(connectionFailedListener);
        }
    }

    public void connect(){
        mGoogleApiClient.connect();
    }

    /**
     * Unregisters both listeners, then re-adds only the success callback, so a failed connection
     * is not reported to this caller.
     */
    public void silentConnect(GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                              GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        removeCallbacks(connectionCallbacks, connectionFailedListener);
        setCallbacks(connectionCallbacks, null);
        mGoogleApiClient.connect();
    }

    public void removeCallbacks(GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        mGoogleApiClient.unregisterConnectionCallbacks(connectionCallbacks);
        mGoogleApiClient.unregisterConnectionFailedListener(connectionFailedListener);
    }

    /**
     * The caller's listeners are removed first, so the reconnect that
     * clearDefaultAccountAndReconnect starts does not call back into them.
     */
    public void logout(GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                       GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        removeCallbacks(connectionCallbacks, connectionFailedListener);
        mGoogleApiClient.clearDefaultAccountAndReconnect();
    }

    /**
     * Login state here is only the client's connection state; a disconnected client reads as
     * logged out.
     */
    public boolean isLoggedIn() {
        return mGoogleApiClient.isConnected();
    }

    /**
     * Unlike silentConnect, registers the failure listener too, so a failed connection reaches the
     * caller.
     */
    public void login(GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                      GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        setCallbacks(connectionCallbacks, connectionFailedListener);
        mGoogleApiClient.connect();
    }

    public void disconnect(){
        mGoogleApiClient.disconnect();
    }

    /**
     * Each call creates a new Drive file and leaves older backups in the folder; getLatest later
     * tells them apart by modified date.
     */
    @Override
    public void backup(BackupResponseCallback backupResponseCallback) {
        // Backup is stored locally
        File backup = getLocalBackupFile();

        Timber.d("Realm DB Path = "+realm.getPath());

        try {
            // if file already exists, will need to delete it
            if (backup.exists()) {
                backup.delete();
            }
            // copy current realm to backup location
            realm.writeCopyTo(backup);

        } catch (io.realm.internal.IOException e) {
            // Only this Realm I/O exception is caught here; the callback gets onError and no Drive
            // call is made.
            e.printStackTrace();
            backupResponseCallback.onError();
            return;
        }

        String msg = "File exported to Path: " + backup.toString();
        Timber.d(msg);


        // The app folder is Drive storage private to this app, reachable because of the
        // SCOPE_APPFOLDER added in the constructor.
        final DriveFolder appFolder = Drive.DriveApi.getAppFolder(mGoogleApiClient);
        // The new, empty contents become the new file's initial body; the backup bytes are written
        // later through a separate write-only open.
        Drive.DriveApi.newDriveContents(mGoogleApiClient).setResultCallback(driveContentsResult ->
                onDriveContentResult(driveContentsResult, appFolder, backup, backupResponseCallback)
        );
    }

    private void onDriveContentResult(DriveApi.DriveContentsResult contentsResult,
                                      DriveFolder appFolder,
                                      File localBackup,
                                      BackupResponseCallback backupResponseCallback) {
        // A non-success status ends the chain with onError and is not retried.
        if (!contentsResult.getStatus().isSuccess()) {
            // Handle error
            backupResponseCallback.onError();
        } else {
            MetadataChangeSet changeSet =
                    new MetadataChangeSet.Builder().setTitle(localBackup.getName()).build();
            // The title is always the local file name, so all backups share one title and differ
            // only in modified date.
            appFolder.createFile(mGoogleApiClient, changeSet, contentsResult.getDriveContents())
                    .setResultCallback(fileResult -> onFileResult(fileResult, localBackup, backupResponseCallback));
        }
    }

    private void onFileResult(DriveFolder.DriveFileResult fileResult,
                              File localBackup,
                              BackupResponseCallback responseCallback) {
        if (!fileResult.getStatus().isSuccess()) {
            // Handle error
            responseCallback.onError();
        } else {
            DriveFile file = fileResult.getDriveFile();
            // Opening write-only yields fresh contents into which the local file is streamed.
            file.open(mGoogleApiClient, DriveFile.MODE_WRITE_ONLY, null).setResultCallback(
                    (DriveApi.DriveContentsResult contentsResult) ->
                            onOpenBackupResult(contentsResult, localBackup, responseCallback)
            );
        }
    }

    private void onOpenBackupResult(DriveApi.DriveContentsResult contentsResult,
                                   File localBackup,
                                   BackupResponseCallback responseCallback) {
        if (!contentsResult.getStatus().isSuccess()) {
            // Handle error
            responseCallback.onError();
        } else {

            DriveContents contents = contentsResult.getDriveContents();

            // Both streams are closed before the commit, and the commit is reached only if the
            // whole copy succeeded.
            try(FileInputStream fileInputStream = new FileInputStream(localBackup);
                OutputStream outputStream = contents.getOutputStream()) {
                IOUtils.copy(fileInputStream, outputStream);
            } catch (IOException e) {
                e.printStackTrace();
                responseCallback.onError();
                return;
            }

            // The commit uploads the written bytes; on success the callback receives the local
            // copy, not a Drive reference.
            contents.commit(mGoogleApiClient, null).setResultCallback(
                    (com.google.android.gms.common.api.Status status) ->
                        onCommitBackupResult(status, responseCallback, localBackup)
            );
        }
    }

    private void onCommitBackupResult(com.google.android.gms.common.api.Status status, BackupResponseCallback responseCallback, File file) {
        if (status.isSuccess()) {
            responseCallback.onSucces(file);
        } else {
            // Handle error
            responseCallback.onError();
        }
    }

    /**
     * Reports the newest backup's modified time in epoch milliseconds, or onError when the folder
     * has no children.
     */
    @Override
    public void getLatestBackupDate(BackupDateCallback responseCallback) {
        // Only list files saved in our app folder
        DriveFolder appFolder = Drive.DriveApi.getAppFolder(mGoogleApiClient);
        appFolder.listChildren(mGoogleApiClient).setResultCallback(metadatas ->
                onListBackupsResult(metadatas, responseCallback)
        );
    }

    /**
     * Returns a frozen copy of the child with the latest modified date, or null for an empty
     * buffer; freezing lets the result outlive the buffer, which both callers release right after.
     */
    private Metadata getLatest(MetadataBuffer metadatas) {
        Metadata lastMetaData = null;
        long lastDate = 0;
        for (int i = 0; i < metadatas.getCount(); i++) {
            Metadata metaData = metadatas.get(i);
            long date = metaData.getModifiedDate().getTime();
            // The lastDate == 0 test makes the first child win even if its time is 0. With times
            // 100, 300, 200: 100 is taken first, 300 replaces it, 200 is skipped, and 300 is
            // returned.
            if (date > lastDate || lastDate == 0) {
                lastDate = date;
                lastMetaData = metaData.freeze();
            }
        }
        return lastMetaData;
    }

    private void onListBackupsResult(DriveApi.MetadataBufferResult backups,
                               BackupDateCallback dateCallback) {
        Metadata latestBackup = getLatest(backups.getMetadataBuffer());
        // The buffer can be released here because latestBackup is a frozen copy.
        backups.release();
        if (latestBackup != null)
            dateCallback.onSucces(latestBackup.getModifiedDate().getTime());
        else
            dateCallback.onError();
    }

    /**
     * Restore chain: list the folder, pick the newest child, open it read-only, download it into
     * the local file, then replace the Realm files.
     */
    @Override
    public void restore(RestoreResponseCallback restoreResponseCallback) {
        final File localBackup = getLocalBackupFile();
        // Only list files saved in our app folder
        DriveFolder appFolder = Drive.DriveApi.getAppFolder(mGoogleApiClient);
        appFolder.listChildren(mGoogleApiClient).setResultCallback(
                (DriveApi.MetadataBufferResult metadataBufferResult) ->
                    onListRestoreResult(metadataBufferResult, localBackup, restoreResponseCallback)
                );
    }

    private void onListRestoreResult(DriveApi.MetadataBufferResult metadataBufferResult,
                                     File localBackup,
                                     RestoreResponseCallback responseCallback) {
        if (!metadataBufferResult.getStatus().isSuccess()) {
            // Handle error
            responseCallback.onError();
        } else {
            Metadata lastBackup = getLatest(metadataBufferResult.getMetadataBuffer());
            // lastBackup is frozen, so it stays usable after the buffer is released.
            metadataBufferResult.release();
            if (lastBackup == null) {
                responseCallback.onError();
            } else {
                // Get the ID of the last backup to read it
                DriveId backupId = lastBackup.getDriveId();
                DriveFile lastBackupAsDriveFile = backupId.asDriveFile();
                // Open the backup to read its content
                lastBackupAsDriveFile.open(mGoogleApiClient, DriveFile.MODE_READ_ONLY, null)
                        .setResultCallback(contentsResult ->
                                onOpenRestoreResult(contentsResult, localBackup,
                                        responseCallback));
            }
        }
    }

    private void onOpenRestoreResult(DriveApi.DriveContentsResult contentsResult,
                                     File localBackup,
                                     RestoreResponseCallback responseCallback) {
        if (!contentsResult.getStatus().isSuccess()) {
            // Handle error
            responseCallback.onError();
        } else {
            DriveContents contents = contentsResult.getDriveContents();

            // The Realm replacement is called inside this try, before these two streams are
            // closed.
            try(InputStream inputStream = contents.getInputStream();
                FileOutputStream fileOutputStream = new FileOutputStream(localBackup)) {
                IOUtils.copy(inputStream, fileOutputStream);
                onRestoreCompletedResult(localBackup, responseCallback);
            } catch (IOException e) {
                e.printStackTrace();
                responseCallback.onError();
            } finally {
                // Contents opened read-only have nothing to commit, so they are discarded on both
                // the success and the failure path.
                contents.discard(mGoogleApiClient);
            }
        }
    }

    /**
     * Swaps in the downloaded file: closes the manager's Realm, deletes its files through its
     * configuration, and copies the download to the same path; the callback receives the new file
     * while this manager's realm stays closed.
     */
    private void onRestoreCompletedResult(File localBackup, RestoreResponseCallback responseCallback) {
        if (localBackup.exists()) {
            File path = new File(realm.getPath());
            File dir = path.getParentFile();
            String fileName = path.getName();
            // Rebuilt from parent directory and name, so it names the same path that
            // realm.getPath() returned.
            File realmFile = new File(dir, fileName);

            Timber.d("oldFilePath = "+localBackup);

            // Realm.deleteRealm throws if an instance on that configuration is still open, so the
            // close has to come first.
            realm.close();
            Realm.deleteRealm(realm.getConfiguration());

            // By this point the old database files are already deleted, so a failed copy leaves no
            // database at that path.
            if (copyBundledRealmFile(localBackup, realmFile) == null) {
                responseCallback.onError();
                return;
            }

            Timber.d("Data restore is done");
            responseCallback.onSucces(realmFile);
        } else {
            // With no downloaded file present, the live database is left untouched.
            responseCallback.onError();
        }
    }

}
