/*
 * Fills a ProgressionPickerPageController's progressionManager field from a Provider. This works
 * either through an instance made by create and then injectMembers, or through the static
 * injectProgressionManager. The provider is asked again on each injection.
 */
package com.galnero.zerotohero.features.progression_picker;

import com.galnero.zerotohero.data.progression.ProgressionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressionPickerPageController_MembersInjector
    implements MembersInjector<ProgressionPickerPageController> {
  private final Provider<ProgressionManager> progressionManagerProvider;

  public ProgressionPickerPageController_MembersInjector(
      Provider<ProgressionManager> progressionManagerProvider) {
    assert progressionManagerProvider != null;
    this.progressionManagerProvider = progressionManagerProvider;
  }

  public static MembersInjector<ProgressionPickerPageController> create(
      Provider<ProgressionManager> progressionManagerProvider) {
    return new ProgressionPickerPageController_MembersInjector(progressionManagerProvider);
  }

  @Override
  public void injectMembers(ProgressionPickerPageController instance) {
    // A null target is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.progressionManager = progressionManagerProvider.get();
  }

  public static void injectProgressionManager(
      ProgressionPickerPageController instance,
      Provider<ProgressionManager> progressionManagerProvider) {
    instance.progressionManager = progressionManagerProvider.get();
  }
}
