/*
 * Sets the movementManager field of a MovementInfoPagerController from a Provider kept since
 * construction. create only wraps the constructor, and the static helper sets the same field from
 * a provider passed in on each call.
 */
package com.galnero.zerotohero.features.movement_info;

import com.galnero.zerotohero.data.movements.MovementManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovementInfoPagerController_MembersInjector
    implements MembersInjector<MovementInfoPagerController> {
  private final Provider<MovementManager> movementManagerProvider;

  public MovementInfoPagerController_MembersInjector(
      Provider<MovementManager> movementManagerProvider) {
    // Checked only when Java assertions are enabled.
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
  }

  public static MembersInjector<MovementInfoPagerController> create(
      Provider<MovementManager> movementManagerProvider) {
    return new MovementInfoPagerController_MembersInjector(movementManagerProvider);
  }

  @Override
  public void injectMembers(MovementInfoPagerController instance) {
    // A null target is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.movementManager = movementManagerProvider.get();
  }

  public static void injectMovementManager(
      MovementInfoPagerController instance, Provider<MovementManager> movementManagerProvider) {
    instance.movementManager = movementManagerProvider.get();
  }
}
