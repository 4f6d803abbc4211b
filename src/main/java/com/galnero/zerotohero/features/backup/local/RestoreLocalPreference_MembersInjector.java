/*
 * Fills RestoreLocalPreference's two injected fields, the @Local BackupManager and the
 * DateFormatter, from providers given at construction. injectMembers throws NullPointerException
 * for a null target, then assigns both fields in order, pulling a value from each provider on
 * every call. The two static methods each set one field and skip the null check. latestBackupDate
 * is left untouched.
 */
package com.galnero.zerotohero.features.backup.local;

import com.galnero.zerotohero.data.backup.BackupManager;
import com.galnero.zerotohero.util.DateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestoreLocalPreference_MembersInjector implements MembersInjector<RestoreLocalPreference> {
  private final Provider<BackupManager> localBackupManagerProvider;
  private final Provider<DateFormatter> dateFormatterProvider;

  public RestoreLocalPreference_MembersInjector(
      Provider<BackupManager> localBackupManagerProvider, 
      Provider<DateFormatter> dateFormatterProvider) {  
    assert localBackupManagerProvider != null;
    this.localBackupManagerProvider = localBackupManagerProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<RestoreLocalPreference> create(
      Provider<BackupManager> localBackupManagerProvider, 
      Provider<DateFormatter> dateFormatterProvider) {  
    return new RestoreLocalPreference_MembersInjector(localBackupManagerProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(RestoreLocalPreference instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localBackupManager = localBackupManagerProvider.get();
    // getDialogMessage dereferences dateFormatter without a check, so this assignment must happen
    // before the dialog can be shown.
    instance.dateFormatter = dateFormatterProvider.get();
  }

  public static void injectLocalBackupManager(RestoreLocalPreference instance, Provider<BackupManager> localBackupManagerProvider) {
    instance.localBackupManager = localBackupManagerProvider.get();
  }

  public static void injectDateFormatter(RestoreLocalPreference instance, Provider<DateFormatter> dateFormatterProvider) {
    instance.dateFormatter = dateFormatterProvider.get();
  }
}
