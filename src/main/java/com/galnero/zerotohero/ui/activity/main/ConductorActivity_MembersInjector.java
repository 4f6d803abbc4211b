/*
 * Fills the two injected fields of ConductorActivity from providers: injectMembers sets both at
 * once, and the two static helpers set one field each. Each call asks its provider for a value, so
 * whether the activity receives a shared or a new object is decided by the provider, not here.
 */
package com.galnero.zerotohero.ui.activity.main;

import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.pro.ProManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConductorActivity_MembersInjector implements MembersInjector<ConductorActivity> {
  private final Provider<ProManager> proManagerProvider;

  private final Provider<ZTHSettings> zthSettingsProvider;

  public ConductorActivity_MembersInjector(
      Provider<ProManager> proManagerProvider, Provider<ZTHSettings> zthSettingsProvider) {
    // The asserts only run when assertions are enabled; with them off, a null provider is accepted
    // here and fails later, on the first get.
    assert proManagerProvider != null;
    this.proManagerProvider = proManagerProvider;
    assert zthSettingsProvider != null;
    this.zthSettingsProvider = zthSettingsProvider;
  }

  public static MembersInjector<ConductorActivity> create(
      Provider<ProManager> proManagerProvider, Provider<ZTHSettings> zthSettingsProvider) {
    return new ConductorActivity_MembersInjector(proManagerProvider, zthSettingsProvider);
  }

  @Override
  public void injectMembers(ConductorActivity instance) {
    // A null activity fails at once with this message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.proManager = proManagerProvider.get();
    instance.zthSettings = zthSettingsProvider.get();
  }

  public static void injectProManager(
      ConductorActivity instance, Provider<ProManager> proManagerProvider) {
    instance.proManager = proManagerProvider.get();
  }

  public static void injectZthSettings(
      ConductorActivity instance, Provider<ZTHSettings> zthSettingsProvider) {
    instance.zthSettings = zthSettingsProvider.get();
  }
}
