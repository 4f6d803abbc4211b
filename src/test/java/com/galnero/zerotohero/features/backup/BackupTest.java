/*
 * Drives the settings screen and the Drive sync screen end to end under Robolectric to check that
 * a backup survives a full data reset. Each test starts from AppDriver.firstRun, reaches settings
 * rows by key, answers dialogs by button id, and reads toasts and dialog text through Robolectric
 * shadows. The restore checks read the squat training max, which is 100 after the first run and 0
 * after a reset, and they read it only from a restarted app because a restore ends by forcing a
 * restart. Expected dates are formatted with the same DateFormatter the screens hold, pulled out
 * by reflection.
 */
package com.galnero.zerotohero.features.backup;

import android.app.Activity;
import android.widget.TextView;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.features.backup.remote.DriveSyncActivity;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.activity.settings.SettingsActivity;
import com.galnero.zerotohero.ui.activity.settings.SettingsFragment;
import com.galnero.zerotohero.util.DateFormatter;
import com.github.lukaspili.reactivebilling.TestPurchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 22 and 23: local backup and restore; Drive backup and restore (pro). */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    /**
     * The settings rows live in this fragment, found by its tag; the local restore test reads a
     * field of one of its preferences.
     */
    private static SettingsFragment fragment(SettingsActivity settings) {
        return (SettingsFragment) settings.getSupportFragmentManager().findFragmentByTag(SettingsFragment.FRAGMENT_TAG);
    }

    /**
     * Joins all texts of the most recent dialog's window into one string, so a test can check that
     * a formatted message appears somewhere in it.
     */
    private static String dialogText() {
        return AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    /**
     * Resetting asks for confirmation, so the positive button is pressed right after the row.
     */
    private static void resetAllData(SettingsActivity settings) {
        AppDriver.click(AppDriver.settingsRow(settings, "RESET_ALL"));
        AppDriver.clickDialog(android.R.id.button1);
    }

    /**
     * Returns 0 when no squat training max exists, so the value after a reset compares as a number
     * instead of failing on a missing max.
     */
    private static float squat(ConductorActivity main) {
        ITrainingMaxProvider provider = AppDriver.trainingMaxes(main);
        return provider.hasTrainingMax("SQUAT") ? provider.getTrainingMaxFromAll("SQUAT").getWeight() : 0;
    }

    @Test
    public void localRestoreBringsTheBackupBackAfterRestart() {
        ConductorActivity main = AppDriver.firstRun();
        SettingsActivity settings = AppDriver.settings(main);
        // With no backup yet, restoring only shows a toast and opens no dialog.
        AppDriver.click(AppDriver.settingsRow(settings, "RESTORE_LOCAL"));
        assertEquals(settings.getString(R.string.sync_remote_backup_none), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        AppDriver.click(AppDriver.settingsRow(settings, "BACKUP_LOCAL"));
        String saved = ShadowToast.getTextOfLatestToast();
        // The success toast is the success message followed by the path; formatting the message
        // with an empty argument gives the prefix length, so the rest is the file path. This holds
        // only while the placeholder ends the message.
        File backup = new File(saved.substring(settings.getString(R.string.backup_response_succes, "").length()));
        assertTrue(saved, backup.exists());
        resetAllData(settings);
        assertEquals(0f, squat(main), 0f);

        AppDriver.click(AppDriver.settingsRow(settings, "RESTORE_LOCAL"));
        // The expected date uses the preference's own formatter, so it matches the dialog's text
        // exactly whatever the locale's format.
        DateFormatter dates = (DateFormatter) AppDriver.field(fragment(settings).findPreference("RESTORE_LOCAL"), "dateFormatter");
        // The dialog names the backup by its file's last-modified time.
        String date = dates.yearMonthDayLong(backup.lastModified()).toString();
        assertTrue(dialogText().contains(settings.getString(R.string.restore_confirmation_message, date)));
        AppDriver.clickDialog(android.R.id.button1);
        // Confirming leads to a forced-restart dialog, so the data is checked in the fresh
        // activity from AppDriver.restart, not in the old one.
        assertTrue(dialogText().contains(settings.getString(R.string.dialog_restart_message_force)));
        assertEquals(100f, squat(AppDriver.restart()), 0.01f);
    }

    @Test
    public void driveBackupIsLockedWhileUnpaid() {
        SettingsActivity settings = AppDriver.settings(AppDriver.firstRun());
        AppDriver.click(AppDriver.settingsRow(settings, "BACKUP_REMOTE"));
        assertTrue(dialogText().contains(settings.getString(R.string.pro_feature_dialog_message)));
        // Without the premium purchase, the Drive row shows the pro-feature dialog instead of
        // starting an activity.
        AppDriver.clickDialog(android.R.id.button1);
        // the upgrade answer opens the pro offer, not the sync screen
        assertTrue(dialogText().contains(settings.getString(R.string.pro_dialog_purchase)));
        // No activity was started at any point, so the sync screen stayed closed.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void driveSyncBacksUpLogsOutAndRestoresTheNewestWhenPaid() {
        // The premium product is owned before the app is built, which unlocks the Drive row that
        // the previous test finds locked.
        TestPurchases.own("premium");
        ConductorActivity main = AppDriver.firstRun();
        SettingsActivity settings = AppDriver.settings(main);
        AppDriver.click(AppDriver.settingsRow(settings, "BACKUP_REMOTE"));
        // follow returns the activity the click started, here the sync screen.
        Activity sync = AppDriver.follow(settings);
        assertTrue(sync instanceof DriveSyncActivity);
        TextView login = (TextView) sync.findViewById(R.id.sync_login);
        // The login control starts with the logout label, so the sync screen opens already signed
        // in.
        assertEquals(sync.getString(R.string.preference_sync_remote_logout), login.getText().toString());

        AppDriver.click(sync.findViewById(R.id.sync_backup));
        assertEquals(sync.getString(R.string.sync_remote_backup_success), ShadowToast.getTextOfLatestToast());
        DateFormatter dates = (DateFormatter) AppDriver.field(AppDriver.field(sync, "presenter"), "dateFormatHelper");
        String today = dates.yearMonthDayLong(System.currentTimeMillis()).toString();
        // After a backup, the screen shows the latest backup with today's date, formatted by the
        // presenter's own formatter.
        assertTrue(AppDriver.texts(sync).contains(sync.getString(R.string.sync_remote_backup_latest_format, today)));

        AppDriver.click(login);
        assertEquals(sync.getString(R.string.preference_sync_remote_login), login.getText().toString());
        // Logging out relabels the control and hides the backup button; logging in again brings
        // the restore button back.
        assertFalse(sync.findViewById(R.id.sync_backup).isShown());
        AppDriver.click(login);
        assertTrue(sync.findViewById(R.id.sync_restore).isShown());

        resetAllData(settings);
        AppDriver.click(sync.findViewById(R.id.sync_restore));
        // The confirmation names today's backup, the one just made, as the one to restore.
        assertTrue(dialogText().contains(sync.getString(R.string.restore_confirmation_message, today)));
        AppDriver.clickDialog(android.R.id.button1);
        assertEquals(100f, squat(AppDriver.restart()), 0.01f);
    }
}
