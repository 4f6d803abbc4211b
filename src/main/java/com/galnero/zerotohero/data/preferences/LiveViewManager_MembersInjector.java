/*
 * Dagger members injector that sets the zthSettings field of a LiveViewManager from a Provider,
 * either through an injector instance or the static helper.
 */
package com.galnero.zerotohero.data.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveViewManager_MembersInjector implements MembersInjector<LiveViewManager> {
  private final Provider<ZTHSettings> zthSettingsProvider;

  public LiveViewManager_MembersInjector(Provider<ZTHSettings> zthSettingsProvider) {
    assert zthSettingsProvider != null;
    this.zthSettingsProvider = zthSettingsProvider;
  }

  @Override
  public void injectMembers(LiveViewManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether separate instances share one ZTHSettings
    // depends on the provider's scope.
    instance.zthSettings = zthSettingsProvider.get();
  }

  public static MembersInjector<LiveViewManager> create(Provider<ZTHSettings> zthSettingsProvider) {
    return new LiveViewManager_MembersInjector(zthSettingsProvider);
  }

  /**
   * Does the same assignment as injectMembers but without its null check.
   */
  public static void injectZthSettings(LiveViewManager instance, Provider<ZTHSettings> zthSettingsProvider) {
    instance.zthSettings = zthSettingsProvider.get();
  }
}
