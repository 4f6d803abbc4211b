/*
 * Dagger injector that fills SplashActivity's zthSettings field from a Provider. The instance
 * method rejects a null activity; the static helper skips that check.
 */
package com.galnero.zerotohero.ui.activity;

import com.galnero.zerotohero.data.preferences.ZTHSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SplashActivity.zthSettings, asking the provider again on each call.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ZTHSettings> zthSettingsProvider;

  public SplashActivity_MembersInjector(Provider<ZTHSettings> zthSettingsProvider) {
    // Asserts run only when assertions are enabled, so otherwise a null provider gets through
    // until get is called.
    assert zthSettingsProvider != null;
    this.zthSettingsProvider = zthSettingsProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<ZTHSettings> zthSettingsProvider) {
    return new SplashActivity_MembersInjector(zthSettingsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.zthSettings = zthSettingsProvider.get();
  }

  public static void injectZthSettings(
      SplashActivity instance, Provider<ZTHSettings> zthSettingsProvider) {
    // There is no null check here, so a null instance fails with a plain NullPointerException on
    // the field write.
    instance.zthSettings = zthSettingsProvider.get();
  }
}
