package com.galnero.zerotohero.application;

import android.app.Application;

import com.galnero.zerotohero.common.injection.module.ZthModule;
import com.galnero.zerotohero.common.log.CrashlyticsInfoTree;
import com.galnero.zerotohero.dagger.DaggerDiComponent;
import com.galnero.zerotohero.dagger.DiComponent;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.realm.WorkoutRealmMigration;
import com.galnero.zerotohero.features.backup.BackupModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import timber.log.Timber;

/**
 * Opens the Realm and builds the application component before any activity, service or manager
 * asks for it.
 */
public class ZTH extends Application {

    private static DiComponent component;

    private Realm realm;

    @Override
    public void onCreate() {
        super.onCreate();

        Timber.plant(new CrashlyticsInfoTree());

        // The schema version must follow the migration, which upgrades older files step by step.
        Realm.init(this);
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .schemaVersion(WorkoutRealmMigration.VERSION)
                .migration(new WorkoutRealmMigration())
                .build();
        realm = Realm.getInstance(configuration);

        // Read once per process. Changing the unit restarts the app, so this stays valid.
        Weight.USE_KG = ZTHSettings.getInstance(this).getBoolean(ZTHSettings.PREFERENCE_UNITS_KG);

        // Managers are built lazily on the first injection, so the component must be set here,
        // before anything calls getComponent().
        component = DaggerDiComponent.builder()
                .zthModule(new ZthModule(this))
                .backupModule(new BackupModule(this, realm))
                .build();
    }

    public static DiComponent getComponent() {
        return component;
    }

    /**
     * The Realm opened in onCreate, shared by ZthModule and BackupModule.
     */
    public Realm getRealm() {
        return realm;
    }
}
