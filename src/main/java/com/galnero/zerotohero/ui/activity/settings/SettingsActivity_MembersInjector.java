/*
 * Sets the ProManager field on a SettingsActivity from a Dagger provider. This works either
 * through injectMembers, with the provider stored at construction, or through the static
 * injectProManager, with a provider passed in with each call.
 */
package com.galnero.zerotohero.ui.activity.settings;

import com.galnero.zerotohero.data.pro.ProManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ProManager> proManagerProvider;

  public SettingsActivity_MembersInjector(Provider<ProManager> proManagerProvider) {
    assert proManagerProvider != null;
    this.proManagerProvider = proManagerProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<ProManager> proManagerProvider) {
    return new SettingsActivity_MembersInjector(proManagerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Only injectMembers guards the target: a null instance throws NullPointerException before the
    // provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.proManager = proManagerProvider.get();
  }

  public static void injectProManager(
      SettingsActivity instance, Provider<ProManager> proManagerProvider) {
    instance.proManager = proManagerProvider.get();
  }
}
