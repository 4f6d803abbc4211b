/*
 * Assigns WeightUnitTextView's two @Inject fields, the formatter and the settings, from Dagger
 * providers. injectMembers sets both fields in one call, while the static helpers set one field
 * each. The fields are written directly, so they must stay non-private in the same package.
 */
package com.galnero.zerotohero.ui.view.weight;

import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.weight.WeightFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeightUnitTextView_MembersInjector
    implements MembersInjector<WeightUnitTextView> {
  private final Provider<WeightFormatter> weightUnitHelperProvider;

  private final Provider<ZTHSettings> zthSettingsProvider;

  public WeightUnitTextView_MembersInjector(
      Provider<WeightFormatter> weightUnitHelperProvider,
      Provider<ZTHSettings> zthSettingsProvider) {
    // These asserts only check anything when assertions are enabled; otherwise a null provider
    // fails at get().
    assert weightUnitHelperProvider != null;
    this.weightUnitHelperProvider = weightUnitHelperProvider;
    assert zthSettingsProvider != null;
    this.zthSettingsProvider = zthSettingsProvider;
  }

  public static MembersInjector<WeightUnitTextView> create(
      Provider<WeightFormatter> weightUnitHelperProvider,
      Provider<ZTHSettings> zthSettingsProvider) {
    return new WeightUnitTextView_MembersInjector(
        weightUnitHelperProvider, zthSettingsProvider);
  }

  @Override
  public void injectMembers(WeightUnitTextView instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view injects itself repeatedly, and each call replaces both fields with new provider
    // values.
    instance.weightUnitHelper = weightUnitHelperProvider.get();
    instance.zthSettings = zthSettingsProvider.get();
  }

  public static void injectWeightUnitHelper(
      WeightUnitTextView instance, Provider<WeightFormatter> weightUnitHelperProvider) {
    instance.weightUnitHelper = weightUnitHelperProvider.get();
  }

  public static void injectZthSettings(
      WeightUnitTextView instance, Provider<ZTHSettings> zthSettingsProvider) {
    instance.zthSettings = zthSettingsProvider.get();
  }
}
