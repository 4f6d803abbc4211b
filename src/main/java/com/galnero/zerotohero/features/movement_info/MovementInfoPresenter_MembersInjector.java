/*
 * Fills the resources and movementManager fields of a MovementInfoPresenter from two providers
 * kept since construction. injectMembers asks each provider once per call, resources first. The
 * static helpers each set one field from a provider passed in on that call, and create only wraps
 * the constructor.
 */
package com.galnero.zerotohero.features.movement_info;

import android.content.res.Resources;

import com.galnero.zerotohero.data.movements.MovementManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovementInfoPresenter_MembersInjector
    implements MembersInjector<MovementInfoPresenter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<MovementManager> movementManagerProvider;

  public MovementInfoPresenter_MembersInjector(
      Provider<Resources> resourcesProvider,
      Provider<MovementManager> movementManagerProvider) {
    // These checks run only with Java assertions enabled, so otherwise a null provider surfaces
    // later on get().
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
  }

  public static MembersInjector<MovementInfoPresenter> create(
      Provider<Resources> resourcesProvider,
      Provider<MovementManager> movementManagerProvider) {
    return new MovementInfoPresenter_MembersInjector(resourcesProvider, movementManagerProvider);
  }

  @Override
  public void injectMembers(MovementInfoPresenter instance) {
    // A null target throws before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resources = resourcesProvider.get();
    instance.movementManager = movementManagerProvider.get();
  }

  public static void injectResources(
      MovementInfoPresenter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectMovementManager(
      MovementInfoPresenter instance, Provider<MovementManager> movementManagerProvider) {
    instance.movementManager = movementManagerProvider.get();
  }
}
