/*
 * Fills WeightFormatter's three injected fields from Dagger providers. The instance holds one
 * Provider per field, and injectMembers assigns resources, zthSettings and roundManager from them.
 * create builds an instance from the three providers, and each static inject method sets a single
 * field from the provider it is given. The fields in WeightFormatter are package-private, so this
 * class in the same package can assign them directly.
 */
package com.galnero.zerotohero.data.weight;

import android.content.res.Resources;

import com.galnero.zerotohero.data.preferences.ZTHSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeightFormatter_MembersInjector implements MembersInjector<WeightFormatter> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<ZTHSettings> zthSettingsProvider;
  private final Provider<RoundManager> roundManagerProvider;

  public WeightFormatter_MembersInjector(
      Provider<Resources> resourcesProvider,
      Provider<ZTHSettings> zthSettingsProvider,
      Provider<RoundManager> roundManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails at the first injection.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert zthSettingsProvider != null;
    this.zthSettingsProvider = zthSettingsProvider;
    assert roundManagerProvider != null;
    this.roundManagerProvider = roundManagerProvider;
  }

  public static MembersInjector<WeightFormatter> create(
      Provider<Resources> resourcesProvider,
      Provider<ZTHSettings> zthSettingsProvider,
      Provider<RoundManager> roundManagerProvider) {
    return new WeightFormatter_MembersInjector(
        resourcesProvider, zthSettingsProvider, roundManagerProvider);
  }

  @Override
  public void injectMembers(WeightFormatter instance) {
    // A null target fails at once with a clear message, before the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so the scoping of the bound types decides whether
    // instances are shared.
    instance.resources = resourcesProvider.get();
    instance.zthSettings = zthSettingsProvider.get();
    instance.roundManager = roundManagerProvider.get();
  }

  public static void injectResources(
      WeightFormatter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectZthSettings(
      WeightFormatter instance, Provider<ZTHSettings> zthSettingsProvider) {
    instance.zthSettings = zthSettingsProvider.get();
  }

  public static void injectRoundManager(
      WeightFormatter instance, Provider<RoundManager> roundManagerProvider) {
    instance.roundManager = roundManagerProvider.get();
  }
}
