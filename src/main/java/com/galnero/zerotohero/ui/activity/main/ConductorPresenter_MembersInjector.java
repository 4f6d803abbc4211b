/*
 * Fills the ProManager and ZTHSettings fields of a ConductorPresenter from two Dagger providers.
 * The providers are fixed at construction, and injectMembers pulls a value from each one every
 * time it is called. The static inject methods instead set a single field from a provider passed
 * in with each call.
 */
package com.galnero.zerotohero.ui.activity.main;

import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.pro.ProManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConductorPresenter_MembersInjector implements MembersInjector<ConductorPresenter> {
  private final Provider<ProManager> proManagerProvider;

  private final Provider<ZTHSettings> zthSettingsProvider;

  public ConductorPresenter_MembersInjector(
      Provider<ProManager> proManagerProvider, Provider<ZTHSettings> zthSettingsProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider shows up later, when get is called on it.
    assert proManagerProvider != null;
    this.proManagerProvider = proManagerProvider;
    assert zthSettingsProvider != null;
    this.zthSettingsProvider = zthSettingsProvider;
  }

  public static MembersInjector<ConductorPresenter> create(
      Provider<ProManager> proManagerProvider, Provider<ZTHSettings> zthSettingsProvider) {
    return new ConductorPresenter_MembersInjector(proManagerProvider, zthSettingsProvider);
  }

  @Override
  public void injectMembers(ConductorPresenter instance) {
    // A null target fails at once with a message, before either provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or a shared instance depends on the provider's scope, which this
    // class does not decide.
    instance.proManager = proManagerProvider.get();
    instance.zthSettings = zthSettingsProvider.get();
  }

  public static void injectProManager(
      ConductorPresenter instance, Provider<ProManager> proManagerProvider) {
    instance.proManager = proManagerProvider.get();
  }

  public static void injectZthSettings(
      ConductorPresenter instance, Provider<ZTHSettings> zthSettingsProvider) {
    instance.zthSettings = zthSettingsProvider.get();
  }
}
