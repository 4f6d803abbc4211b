/*
 * Supplies backup managers to the dependency graph from the application and Realm handed in at
 * construction. Each qualified provider builds a fresh manager on every call, and the singleton
 * binding reuses the @Remote one.
 */
package com.galnero.zerotohero.features.backup;

import android.app.Application;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.backup.BackupManager;
import com.galnero.zerotohero.data.backup.LocalBackupManager;
import com.galnero.zerotohero.data.backup.RemoteBackupManager;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import javax.inject.Singleton;

@Module
public class BackupModule {
	private Application mApplication;
	private Realm mRealm;

	public BackupModule(ZTH application, Realm realm) {
		mApplication = application;
		mRealm = realm;
	}

	@Provides @Local BackupManager provideLocalBackupManager() {
		return new LocalBackupManager(mApplication, mRealm);
	}

	@Provides @Remote BackupManager provideRemoteBackupManager() {
		return new RemoteBackupManager(mApplication, mRealm);
	}

	@Provides @Singleton RemoteBackupManager remoteBackupManager(@Remote BackupManager backupManager) {
		return (RemoteBackupManager) backupManager;
	}
}
