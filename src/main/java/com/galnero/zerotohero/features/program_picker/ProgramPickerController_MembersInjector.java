/*
 * Fills ProgramPickerController's zthSettings field from a Dagger Provider, either through a
 * MembersInjector made by create or through the static injectZthSettings. injectMembers rejects a
 * null controller with a NullPointerException, while the static method dereferences it directly.
 * Each call asks the provider again, so whether the same ZTHSettings comes back depends on how
 * that provider is bound.
 */
package com.galnero.zerotohero.features.program_picker;

import com.galnero.zerotohero.data.preferences.ZTHSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramPickerController_MembersInjector
    implements MembersInjector<ProgramPickerController> {
  private final Provider<ZTHSettings> zthSettingsProvider;

  public ProgramPickerController_MembersInjector(Provider<ZTHSettings> zthSettingsProvider) {
    assert zthSettingsProvider != null;
    this.zthSettingsProvider = zthSettingsProvider;
  }

  public static MembersInjector<ProgramPickerController> create(
      Provider<ZTHSettings> zthSettingsProvider) {
    return new ProgramPickerController_MembersInjector(zthSettingsProvider);
  }

  @Override
  public void injectMembers(ProgramPickerController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.zthSettings = zthSettingsProvider.get();
  }

  public static void injectZthSettings(
      ProgramPickerController instance, Provider<ZTHSettings> zthSettingsProvider) {
    instance.zthSettings = zthSettingsProvider.get();
  }
}
