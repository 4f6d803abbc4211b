/*
 * Drives the remote sync screen by turning user actions into RemoteBackupManager calls, and the
 * manager's connection and result callbacks into View updates. The presenter registers itself as
 * both the connection listener and the failure listener, so one object receives every connection
 * event. resume marks the screen as disconnected and tries a silent connect; pause disconnects and
 * removes the callbacks. The View can be cleared while paused, so the date, backup and restore
 * result handlers check it for null before using it.
 */
package com.galnero.zerotohero.features.backup.remote;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.backup.BackupDateCallback;
import com.galnero.zerotohero.data.backup.BackupResponseCallback;
import com.galnero.zerotohero.data.backup.RemoteBackupManager;
import com.galnero.zerotohero.data.backup.RestoreResponseCallback;
import com.galnero.zerotohero.util.DateFormatter;

import java.io.File;

import javax.inject.Inject;

public class DriveSyncPresenter
  implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
  DriveSyncContract.Presenter {

  DriveSyncContract.View mView;

  @Inject RemoteBackupManager remoteBackupManager;
  @Inject DateFormatter dateFormatHelper;

  public DriveSyncPresenter(DriveSyncContract.View view) {
    this.mView = view;
    init();
  }

  @Override public void init() {
    ZTH.getComponent().inject(this);
  }

  @Override public void resume() {
    mView.setSyncStatus(SyncStatus.DISCONNECTED);
    // The status starts as DISCONNECTED and changes to CONNECTED only when onConnected arrives.
    remoteBackupManager.silentConnect(this, this);
  }

  @Override public void pause() {
    remoteBackupManager.disconnect();
    // Both listener roles are unregistered, since this object was passed in as each of them.
    remoteBackupManager.removeCallbacks(this, this);
  }

  @Override public void setView(DriveSyncContract.View view) {
    this.mView = view;
  }

  @Override public void saveInstance(Bundle bundle) {

  }

  @Override public void restoreInstance(Bundle bundle) {

  }

  @Override public void onConnected(@Nullable Bundle bundle) {
    if (mView != null) {
      mView.setSyncStatus(SyncStatus.CONNECTED);
    }

    // The date is fetched even when the view is null; onLatestDateReceived checks the view again
    // before showing the date.
    updateViewLatestDate();
  }

  private void updateViewLatestDate() {
    remoteBackupManager.getLatestBackupDate(new BackupDateCallback() {
      @Override public void onSucces(long latestBackupDate) {
        onLatestDateReceived(latestBackupDate);
      }

      @Override public void onError() {
        // A failed lookup is shown as the formatted date for timestamp 0, not as an error message.
        onLatestDateReceived(0);
      }
    });
  }

  private void onLatestDateReceived(long date) {
    String formattedDate = dateFormatHelper.yearMonthDayLong(date).toString();
    if (mView != null) {
      mView.setLatestBackupOn(formattedDate);
    }
  }

  @Override public void onConnectionSuspended(int i) {
    mView.setSyncStatus(SyncStatus.DISCONNECTED);
  }

  @Override public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    mView.setSyncStatus(SyncStatus.DISCONNECTED);
    mView.resolveError(connectionResult);
  }

  private void login() {
    remoteBackupManager.setCallbacks(this, this);
    remoteBackupManager.connect();
  }

  private void logout() {
    mView.setSyncStatus(SyncStatus.DISCONNECTED);
    remoteBackupManager.logout(this, this);
  }

  @Override public void onLoginClicked() {
    // The same button toggles: a logged-in manager is logged out, and otherwise a connection
    // starts with this presenter registered for its callbacks.
    if (remoteBackupManager.isLoggedIn()) {
      logout();
    } else {
      login();
    }
  }

  @Override public void onErrorResolved() {
    // Called after the user finishes a resolution flow for an earlier connection failure.
    remoteBackupManager.login(this, this);
  }

  @Override public void onRestoreClicked() {
    // A restore first looks up the latest backup date: on success the user confirms against that
    // date, and on failure the view reports that no backup exists.
    remoteBackupManager.getLatestBackupDate(new BackupDateCallback() {
      @Override public void onSucces(long latestBackupDate) {
        String formattedDate = dateFormatHelper.yearMonthDayLong(latestBackupDate).toString();
        if (mView != null) {
          mView.showRestoreFromDate(formattedDate);
        }
      }

      @Override public void onError() {
        if (mView != null) {
          mView.showRestoreNotExists();
        }
      }
    });
  }

  @Override public void onBackupClicked() {
    remoteBackupManager.backup(new BackupResponseCallback() {
      @Override public void onSucces(File exportFile) {
        if (mView != null) {
          mView.showBackupSuccessful();
        }
        // After a successful backup, the displayed latest date is fetched again from the manager.
        updateViewLatestDate();
      }

      // Permission denial, a failed login and any other error all show the same backup-failed
      // message.
      @Override public void onPermissionDenied() {
        if (mView != null) {
          mView.showBackupFailed();
        }
      }

      @Override public void onLoginFailed() {
        if (mView != null) {
          mView.showBackupFailed();
        }
      }

      @Override public void onError() {
        if (mView != null) {
          mView.showBackupFailed();
        }
      }
    });
  }

  @Override public void confirmRestore() {
    remoteBackupManager.restore(new RestoreResponseCallback() {
      // Of the four restore outcomes, only success and onError reach the view.
      @Override public void onSucces(File exportFile) {
        if (mView != null) {
          mView.showRestoreCompleted();
        }
      }

      @Override public void onPermissionDenied() {

      }

      @Override public void onLoginFailed() {

      }

      @Override public void onError() {
        if (mView != null) {
          mView.showRestoreFailed();
        }
      }
    });
  }

}
