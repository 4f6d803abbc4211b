package com.galnero.zerotohero.ui.preferences;

import com.galnero.zerotohero.data.preferences.ZTHSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector that writes a ZTHSettings taken from its Provider into the
 * package-visible zthSettings field of a WeightPreference.
 */
public final class WeightPreference_MembersInjector implements MembersInjector<WeightPreference> {
  private final Provider<ZTHSettings> zthSettingsProvider;

  public WeightPreference_MembersInjector(Provider<ZTHSettings> zthSettingsProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider is accepted and
    // fails later, at the first get call.
    assert zthSettingsProvider != null;
    this.zthSettingsProvider = zthSettingsProvider;
  }

  public static MembersInjector<WeightPreference> create(Provider<ZTHSettings> zthSettingsProvider) {
      return new WeightPreference_MembersInjector(zthSettingsProvider);
  }

  @Override
  public void injectMembers(WeightPreference instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called once per injection. Whether each call returns the same ZTHSettings
    // depends on how that type is bound.
    instance.zthSettings = zthSettingsProvider.get();
  }

  public static void injectZthSettings(WeightPreference instance, Provider<ZTHSettings> zthSettingsProvider) {
    instance.zthSettings = zthSettingsProvider.get();
  }
}
