/*
 * A settings entry that starts a backup when tapped. Every constructor calls init, which turns off
 * persistence and asks the application component to inject the @Local BackupManager, so the field
 * is set before any click can arrive. A successful backup shows a long toast naming the exported
 * file.
 */
package com.galnero.zerotohero.features.backup.local;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;
import android.widget.Toast;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.backup.BackupManager;
import com.galnero.zerotohero.data.backup.BackupResponseCallback;
import com.galnero.zerotohero.features.backup.Local;

import java.io.File;

import javax.inject.Inject;

public class BackupLocalPreference extends Preference {
	/**
	 * Package-private so the members injector in this package can assign it; it stays null until
	 * init runs the injection.
	 */
	@Local @Inject BackupManager localBackupManager;

    public BackupLocalPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
    }

    public BackupLocalPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
		init(context);
    }

    public BackupLocalPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
		init(context);
    }

    public BackupLocalPreference(Context context) {
        super(context);
		init(context);
    }

	private void init(Context context) {
		// The entry holds no value of its own, so nothing is written to shared preferences when it
		// is used.
		setPersistent(false);
		// Must run after the super constructor, since injection needs a constructed instance to
		// assign into.
		ZTH.getComponent().inject(BackupLocalPreference.this);
	}

	@Override
	public void onClick() {
		super.onClick();

		localBackupManager.backup(new BackupResponseCallback() {
			@Override public void onSucces(File exportFile) {
				// The exported file's path is inserted into the success string resource.
				String string = getContext().getString(R.string.backup_response_succes, exportFile.toString());
				Toast.makeText(getContext(), string, Toast.LENGTH_LONG).show();
			}

			@Override public void onPermissionDenied() {
			}

			@Override public void onLoginFailed() {
			}

			@Override public void onError() {
			}
		});
	}
}
