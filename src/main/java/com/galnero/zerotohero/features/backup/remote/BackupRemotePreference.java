/*
 * A settings preference that stores no value of its own and opens DriveSyncActivity when clicked.
 * Each of the four constructors passes its arguments to the matching ProPreference constructor and
 * then runs init, which turns off persistence and fills the @Remote BackupManager field from the
 * application's component.
 */
package com.galnero.zerotohero.features.backup.remote;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.backup.BackupManager;
import com.galnero.zerotohero.features.backup.Remote;
import com.galnero.zerotohero.ui.preferences.ProPreference;

import javax.inject.Inject;

public class BackupRemotePreference extends ProPreference {
  /**
   * Assigned by ZTH.getComponent().inject in init, so it holds nothing until a constructor has
   * reached that call.
   */
  @Inject @Remote BackupManager remoteBackupManager;

  public BackupRemotePreference(Context context, AttributeSet attrs, int defStyleAttr,
    int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  public BackupRemotePreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public BackupRemotePreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public BackupRemotePreference(Context context) {
    super(context);
    init(context);
  }

  private void init(Context context) {
    // With persistence off, the preference never reads or writes a stored value under its key.
    setPersistent(false);
    ZTH.getComponent().inject(this);
  }

  @Override protected void onPreferenceClicked() {
    Intent driveActivity = new Intent(getContext(), DriveSyncActivity.class);
    getContext().startActivity(driveActivity);
  }
}
