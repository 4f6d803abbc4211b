/*
 * Injects ZTHSettings into a SetupProgramPickerController, whose class declares its own
 * zthSettings field. injectMembers first passes the instance to
 * ProgramPickerController_MembersInjector.injectZthSettings for the parent's injection, then sets
 * this class's field. The provider's get() is called once for each of the two steps.
 */
package com.galnero.zerotohero.features.setup;

import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.features.program_picker.ProgramPickerController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupProgramPickerController_MembersInjector
    implements MembersInjector<SetupProgramPickerController> {
  private final Provider<ZTHSettings> zthSettingsProvider;

  public SetupProgramPickerController_MembersInjector(
      Provider<ZTHSettings> zthSettingsProvider) {
    assert zthSettingsProvider != null;
    this.zthSettingsProvider = zthSettingsProvider;
  }

  public static MembersInjector<SetupProgramPickerController> create(
      Provider<ZTHSettings> zthSettingsProvider) {
    return new SetupProgramPickerController_MembersInjector(zthSettingsProvider);
  }

  @Override
  public void injectMembers(SetupProgramPickerController instance) {
    // A null instance throws before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ProgramPickerController_MembersInjector.injectZthSettings(instance, zthSettingsProvider);
    instance.zthSettings = zthSettingsProvider.get();
  }

  /**
   * Sets only the field declared in this subclass, not the parent's.
   */
  public static void injectZthSettings(
      SetupProgramPickerController instance, Provider<ZTHSettings> zthSettingsProvider) {
    instance.zthSettings = zthSettingsProvider.get();
  }
}
