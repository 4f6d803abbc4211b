/*
 * A yes/no settings entry that restores the local backup after confirmation. Opening it calls
 * showDialog, which first asks the manager for the latest backup date. Only when that succeeds is
 * the date stored and the parent dialog shown, and getDialogMessage then formats the stored date
 * into the prompt. The positive button starts the restore; success shows a toast naming the file
 * and then a restart dialog.
 */
package com.galnero.zerotohero.features.backup.local;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toast;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.backup.BackupDateCallback;
import com.galnero.zerotohero.data.backup.BackupManager;
import com.galnero.zerotohero.data.backup.RestoreResponseCallback;
import com.galnero.zerotohero.features.backup.Local;
import com.galnero.zerotohero.ui.dialog.RestartDialog;
import com.galnero.zerotohero.ui.preferences.YesNoPreference;
import com.galnero.zerotohero.util.DateFormatter;

import java.io.File;

import javax.inject.Inject;

public class RestoreLocalPreference extends YesNoPreference {
	@Local @Inject BackupManager localBackupManager;
	@Inject DateFormatter dateFormatter;
	/**
	 * Written only in showDialog's success callback and read by getDialogMessage; it is 0 before
	 * any successful lookup.
	 */
	long latestBackupDate;

    public RestoreLocalPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
    }

    public RestoreLocalPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
		init(context);
    }

    public RestoreLocalPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
		init(context);
    }

    public RestoreLocalPreference(Context context) {
        super(context);
		init(context);
    }

	private void init(Context context) {
		setPersistent(false);
		ZTH.getComponent().inject(RestoreLocalPreference.this);
	}

	@Override
	protected void onPositiveButtonClicked() {
		localBackupManager.restore(new RestoreResponseCallback() {
			@Override
			public void onSucces(File exportFile) {
				String string = getContext().getString(R.string.backup_response_succes, exportFile.toString());
				Toast.makeText(getContext(), string, Toast.LENGTH_LONG).show();
				// Opened only after a successful restore, following the toast.
				RestartDialog.get(getContext(), true).show();
			}

			@Override
			public void onPermissionDenied() {
			}

			@Override
			public void onLoginFailed() {
			}

			@Override
			public void onError() {
			}
		});
	}

	@Override
	public void showDialog() {
		localBackupManager.getLatestBackupDate(new BackupDateCallback() {
			@Override
			public void onSucces(long date) {
				latestBackupDate = date;
				// The explicit RestoreLocalPreference.super call is needed because a bare
				// showDialog() here would resolve to this override and start the date lookup again
				// in a loop.
				RestoreLocalPreference.super.showDialog();
			}

			@Override
			public void onError() {
				// On failure the confirmation dialog is not opened from this path, so the restore
				// button is never offered without a known backup date.
				Toast.makeText(getContext(), R.string.sync_remote_backup_none, Toast.LENGTH_LONG).show();
			}
		});
	}

	@Override
	public CharSequence getDialogMessage() {
		// Uses the date stored just before super.showDialog, so the prompt names the backup found
		// by the lookup.
		String date = dateFormatter.yearMonthDayLong(latestBackupDate).toString();
		return getContext().getResources().getString(R.string.restore_confirmation_message, date);
	}
}
