/*
 * Fills a ProgressionPickerPresenter's progressionManager field from a Provider. This works either
 * through an instance made by create and then injectMembers, or through the static
 * injectProgressionManager. The provider is asked again on each injection, so whether presenters
 * share a manager depends on how that Provider is bound.
 */
package com.galnero.zerotohero.features.progression_picker;

import com.galnero.zerotohero.data.progression.ProgressionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressionPickerPresenter_MembersInjector
    implements MembersInjector<ProgressionPickerPresenter> {
  private final Provider<ProgressionManager> progressionManagerProvider;

  public ProgressionPickerPresenter_MembersInjector(
      Provider<ProgressionManager> progressionManagerProvider) {
    assert progressionManagerProvider != null;
    this.progressionManagerProvider = progressionManagerProvider;
  }

  public static MembersInjector<ProgressionPickerPresenter> create(
      Provider<ProgressionManager> progressionManagerProvider) {
    return new ProgressionPickerPresenter_MembersInjector(progressionManagerProvider);
  }

  @Override
  public void injectMembers(ProgressionPickerPresenter instance) {
    // A null presenter is rejected with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.progressionManager = progressionManagerProvider.get();
  }

  public static void injectProgressionManager(
      ProgressionPickerPresenter instance,
      Provider<ProgressionManager> progressionManagerProvider) {
    instance.progressionManager = progressionManagerProvider.get();
  }
}
