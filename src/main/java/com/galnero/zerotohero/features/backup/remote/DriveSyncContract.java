/*
 * Pairs the two interfaces of the remote sync screen. The Presenter takes user actions plus the
 * lifecycle calls of IPresenter. The View takes connection states, the latest backup date,
 * connection errors to resolve, and backup or restore outcomes.
 */
package com.galnero.zerotohero.features.backup.remote;

import com.google.android.gms.common.ConnectionResult;
import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;

public class DriveSyncContract {

  public interface Presenter extends IPresenter<View> {
    void onLoginClicked();

    void onBackupClicked();

    void onErrorResolved();

    void onRestoreClicked();

    void confirmRestore();
  }

  public interface View extends IView {
    void setSyncStatus(SyncStatus syncStatus);

    void setLatestBackupOn(String latestBackupDate);

    void resolveError(ConnectionResult connectionResult);

    void showBackupSuccessful();

    void showBackupFailed();

    void showRestoreFromDate(String formattedDate);

    void showRestoreFailed();

    void showRestoreNotExists();

    void showRestoreCompleted();
  }
}
