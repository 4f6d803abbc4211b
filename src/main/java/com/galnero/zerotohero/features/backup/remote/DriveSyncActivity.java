/*
 * Screen for connecting to a remote backup service and backing up or restoring through it, acting
 * as the View side of DriveSyncContract. onCreate binds the layout's views and builds a
 * DriveSyncPresenter. onResume attaches the screen to the presenter and then resumes it. onPause
 * pauses the presenter and then detaches the screen, so presenter results that arrive while paused
 * find no view. Button clicks go straight to the presenter, which answers through setSyncStatus
 * and the show methods: they switch the visible view group, update the backup date text, show
 * toasts or open dialogs.
 */
package com.galnero.zerotohero.features.backup.remote;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.dialog.AlertDialog;
import com.galnero.zerotohero.ui.dialog.RestartDialog;
import com.galnero.zerotohero.ui.view.text.FormatTextView;

public class DriveSyncActivity extends AppCompatActivity implements DriveSyncContract.View {

  /**
   * Request code for the connection resolution flow; onActivityResult acts only on this code.
   */
  private static final int REQUEST_CODE_RESOLUTION = 1;
  /**
   * Passed to the error dialog; its result is not matched here and goes to the superclass through
   * the default branch.
   */
  private static final int REQUEST_CODE_ERROR_DIALOG = 2;

  DriveSyncContract.Presenter presenter;

  @BindView(R.id.root) ViewGroup transitionRoot;
  @BindView(R.id.sync_view_backupfolder) View backupFolderButton;

  @BindView(R.id.disconnected_group) Group disconnectedGroup;
  @BindView(R.id.connected_group) Group connectedGroup;
  @BindView(R.id.connecting_group) Group connectingGroup;

  @BindView(R.id.sync_login) Button loginButton;
  @BindView(R.id.remote_backup_restore_description) FormatTextView backupRestoreDescription;

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQUEST_CODE_RESOLUTION:
        // Only a successful resolution notifies the presenter, which then starts a new login; a
        // cancelled resolution is ignored.
        if (resultCode == RESULT_OK) {
          presenter.onErrorResolved();
        }
        break;

      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_sync);
    ButterKnife.bind(this, this);

    presenter = new DriveSyncPresenter(this);
  }

  @Override protected void onPause() {
    super.onPause();
    // pause runs while the view is still attached; the view is cleared afterwards so later result
    // handlers skip their null-checked updates.
    presenter.pause();
    presenter.setView(null);
  }

  @Override protected void onResume() {
    super.onResume();
    // setView must come before resume, because resume at once calls setSyncStatus on the stored
    // view.
    presenter.setView(this);
    presenter.resume();
  }

  @OnClick(R.id.sync_login) public void onLoginClicked() {
    presenter.onLoginClicked();
  }

  @OnClick(R.id.sync_backup) public void onBackupClicked() {
    presenter.onBackupClicked();
  }

  @OnClick(R.id.sync_restore) public void onRestoreClicked() {
    presenter.onRestoreClicked();
  }

  @OnClick(R.id.sync_view_backupfolder) public void onViewFolderClicked() {

  }

  @Override public void setSyncStatus(SyncStatus syncStatus) {
    // Each state hides the other two groups before showing its own. CONNECTED also sets the
    // description to a loading text until setLatestBackupOn replaces it.
    switch (syncStatus) {
      case CONNECTED:
        loginButton.setText(R.string.preference_sync_remote_logout);
        connectingGroup.setVisibility(View.GONE);
        disconnectedGroup.setVisibility(View.GONE);
        backupFolderButton.setVisibility(View.GONE);
        backupRestoreDescription.format(
          getResources().getString(R.string.sync_remote_backup_latest_loading));
        connectedGroup.setVisibility(View.VISIBLE);
        break;
      case DISCONNECTED:
        loginButton.setText(R.string.preference_sync_remote_login);
        connectingGroup.setVisibility(View.GONE);
        connectedGroup.setVisibility(View.GONE);
        backupFolderButton.setVisibility(View.GONE);
        disconnectedGroup.setVisibility(View.VISIBLE);
        loginButton.setVisibility(View.VISIBLE);

        break;
      // CONNECTING leaves the login button text and the backup folder button as they were.
      case CONNECTING:
        connectedGroup.setVisibility(View.GONE);
        disconnectedGroup.setVisibility(View.GONE);
        connectingGroup.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override public void setLatestBackupOn(String latestBackupDate) {
    backupRestoreDescription.format(latestBackupDate);
  }

  @Override public void resolveError(ConnectionResult connectionResult) {
    // When the result has a resolution, the system flow is started and its outcome comes back to
    // onActivityResult under REQUEST_CODE_RESOLUTION. Otherwise Play services shows its own dialog
    // for the error code.
    if (connectionResult.hasResolution()) {
      try {
        connectionResult.startResolutionForResult(this, REQUEST_CODE_RESOLUTION);
      } catch (IntentSender.SendIntentException e) {
      }
    } else {
      GoogleApiAvailability.getInstance().getErrorDialog(this, connectionResult.getErrorCode(),
        REQUEST_CODE_ERROR_DIALOG).show();
    }
  }

  @Override public void showBackupSuccessful() {
    Toast.makeText(this, R.string.sync_remote_backup_success, Toast.LENGTH_LONG).show();
  }

  @Override public void showBackupFailed() {
    Toast.makeText(this, R.string.sync_remote_backup_failed, Toast.LENGTH_LONG).show();
  }

  @Override public void showRestoreFromDate(String formattedDate) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // The formatted date fills the confirmation message. Only the positive button goes on to
    // confirmRestore; the negative button just closes the dialog.
    builder.setMessage(R.string.restore_confirmation_message, formattedDate)
      .setPositiveButton(R.string.dialogs_yes,
        (dialog, which) -> presenter.confirmRestore())
      .setNegativeButton(R.string.dialogs_no, (dialog, which) -> {
      });

    builder.show();
  }

  @Override public void showRestoreNotExists() {
    Toast.makeText(this, R.string.sync_remote_backup_none, Toast.LENGTH_LONG).show();
  }

  @Override public void showRestoreFailed() {
    Toast.makeText(this, R.string.sync_remote_backup_failed, Toast.LENGTH_LONG).show();
  }

  @Override public void showRestoreCompleted() {
    RestartDialog.get(this, true).show();
  }
}
