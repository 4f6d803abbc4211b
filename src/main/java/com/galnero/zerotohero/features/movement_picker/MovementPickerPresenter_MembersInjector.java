/*
 * Fills MovementPickerPresenter's injected Resources field from a provider. injectMembers rejects
 * a null presenter, while the static injectResources writes the field without that check.
 */
package com.galnero.zerotohero.features.movement_picker;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovementPickerPresenter_MembersInjector implements MembersInjector<MovementPickerPresenter> {
  private final Provider<Resources> resourcesProvider;

  public MovementPickerPresenter_MembersInjector(Provider<Resources> resourcesProvider) {  
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<MovementPickerPresenter> create(Provider<Resources> resourcesProvider) {  
      return new MovementPickerPresenter_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(MovementPickerPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is fetched from the provider on each injection.
    instance.resources = resourcesProvider.get();
  }

  public static void injectResources(MovementPickerPresenter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }
}
