package com.galnero.zerotohero.features.backup;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.preference.PreferenceGroup;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.features.backup.remote.DriveSyncActivity;
import com.galnero.zerotohero.ui.activity.SplashActivity;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.activity.settings.SettingsActivity;
import com.galnero.zerotohero.ui.activity.settings.SettingsFragment;
import com.galnero.zerotohero.util.DateFormatter;
import com.github.lukaspili.reactivebilling.TestPurchases;
import com.jakewharton.processphoenix.ProcessPhoenix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.security.Permission;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 22 and 23: local backup and restore; Drive backup and restore (pro). */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    private static SettingsActivity settings(ConductorActivity main) {
        AppDriver.drawer(main, R.id.menu_settings);
        return (SettingsActivity) AppDriver.follow(main);
    }

    private static SettingsFragment fragment(SettingsActivity settings) {
        return (SettingsFragment) settings.getSupportFragmentManager().findFragmentByTag(SettingsFragment.FRAGMENT_TAG);
    }

    /** The settings row of the preference with this key, scrolled into view. */
    private static View row(SettingsActivity settings, String key) {
        RecyclerView list = fragment(settings).getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        list.scrollToPosition(position);
        AppDriver.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String dialogText() {
        return AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    /** Clicks a button (android.R.id.button1 yes, button2 no) of the latest dialog. */
    private static void clickDialog(int button) {
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(button));
    }

    /**
     * Answers the restart dialog. ProcessPhoenix starts the launcher anew and ends the process,
     * which is stopped here; then the app starts again as a new process would.
     */
    private static ConductorActivity restart() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            clickDialog(android.R.id.button1);
            fail("the process goes on");
        } catch (SecurityException expected) {
            // the process ends here
        } finally {
            System.setSecurityManager(null);
        }
        Intent phoenix = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProcessPhoenix.class.getName(), phoenix.getComponent().getClassName());
        List<Intent> restart = phoenix.getParcelableArrayListExtra("phoenix_restart_intents");
        assertEquals(SplashActivity.class.getName(), restart.get(0).getComponent().getClassName());
        ((ZTH) RuntimeEnvironment.getApplication()).onCreate();
        return (ConductorActivity) AppDriver.launch();
    }

    private static void resetAllData(SettingsActivity settings) {
        AppDriver.click(row(settings, "RESET_ALL"));
        clickDialog(android.R.id.button1);
    }

    private static float squat(ConductorActivity main) {
        AppDriver.drawer(main, R.id.menu_trainingmaxes);
        ITrainingMaxProvider provider = (ITrainingMaxProvider) AppDriver.field(AppDriver.field(AppDriver.top(main), "presenter"), "trainingMaxProvider");
        return provider.hasTrainingMax("SQUAT") ? provider.getTrainingMaxFromAll("SQUAT").getWeight() : 0;
    }

    @Test
    public void localRestoreBringsTheBackupBackAfterRestart() {
        ConductorActivity main = AppDriver.firstRun();
        SettingsActivity settings = settings(main);
        AppDriver.click(row(settings, "RESTORE_LOCAL"));
        assertEquals(settings.getString(R.string.sync_remote_backup_none), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        AppDriver.click(row(settings, "BACKUP_LOCAL"));
        String saved = ShadowToast.getTextOfLatestToast();
        File backup = new File(saved.substring(settings.getString(R.string.backup_response_succes, "").length()));
        assertTrue(saved, backup.exists());
        resetAllData(settings);
        assertEquals(0f, squat(main), 0f);

        AppDriver.click(row(settings, "RESTORE_LOCAL"));
        DateFormatter dates = (DateFormatter) AppDriver.field(fragment(settings).findPreference("RESTORE_LOCAL"), "dateFormatter");
        String date = dates.yearMonthDayLong(backup.lastModified()).toString();
        assertTrue(dialogText().contains(settings.getString(R.string.restore_confirmation_message, date)));
        clickDialog(android.R.id.button1);
        assertTrue(dialogText().contains(settings.getString(R.string.dialog_restart_message_force)));
        assertEquals(100f, squat(restart()), 0.01f);
    }

    @Test
    public void driveBackupIsLockedWhileUnpaid() {
        SettingsActivity settings = settings(AppDriver.firstRun());
        AppDriver.click(row(settings, "BACKUP_REMOTE"));
        assertTrue(dialogText().contains(settings.getString(R.string.pro_feature_dialog_message)));
        clickDialog(android.R.id.button1);
        // the upgrade answer opens the pro offer, not the sync screen
        assertTrue(dialogText().contains(settings.getString(R.string.pro_dialog_purchase)));
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void driveSyncBacksUpLogsOutAndRestoresTheNewestWhenPaid() {
        TestPurchases.own("premium");
        ConductorActivity main = AppDriver.firstRun();
        SettingsActivity settings = settings(main);
        AppDriver.click(row(settings, "BACKUP_REMOTE"));
        Activity sync = AppDriver.follow(settings);
        assertTrue(sync instanceof DriveSyncActivity);
        TextView login = (TextView) sync.findViewById(R.id.sync_login);
        assertEquals(sync.getString(R.string.preference_sync_remote_logout), login.getText().toString());

        AppDriver.click(sync.findViewById(R.id.sync_backup));
        assertEquals(sync.getString(R.string.sync_remote_backup_success), ShadowToast.getTextOfLatestToast());
        DateFormatter dates = (DateFormatter) AppDriver.field(AppDriver.field(sync, "presenter"), "dateFormatHelper");
        String today = dates.yearMonthDayLong(System.currentTimeMillis()).toString();
        assertTrue(AppDriver.texts(sync).contains(sync.getString(R.string.sync_remote_backup_latest_format, today)));

        AppDriver.click(login);
        assertEquals(sync.getString(R.string.preference_sync_remote_login), login.getText().toString());
        assertFalse(sync.findViewById(R.id.sync_backup).isShown());
        AppDriver.click(login);
        assertTrue(sync.findViewById(R.id.sync_restore).isShown());

        resetAllData(settings);
        AppDriver.click(sync.findViewById(R.id.sync_restore));
        assertTrue(dialogText().contains(sync.getString(R.string.restore_confirmation_message, today)));
        clickDialog(android.R.id.button1);
        assertEquals(100f, squat(restart()), 0.01f);
    }
}
