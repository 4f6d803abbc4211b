/*
 * Sets the MovementManager field on a MovementDataActivity from a Dagger provider. injectMembers
 * uses the provider stored at construction and rejects a null target. The static
 * injectMovementManager makes the same assignment from a provider passed in with the call, without
 * that null check.
 */
package com.galnero.zerotohero.ui.activity.movementinfo;

import com.galnero.zerotohero.data.movements.MovementManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovementDataActivity_MembersInjector implements MembersInjector<MovementDataActivity> {
  private final Provider<MovementManager> movementManagerProvider;

  public MovementDataActivity_MembersInjector(
      Provider<MovementManager> movementManagerProvider) {
    // This null check on the provider runs only when Java assertions are enabled.
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
  }

  public static MembersInjector<MovementDataActivity> create(
      Provider<MovementManager> movementManagerProvider) {
    return new MovementDataActivity_MembersInjector(movementManagerProvider);
  }

  @Override
  public void injectMembers(MovementDataActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.movementManager = movementManagerProvider.get();
  }

  public static void injectMovementManager(MovementDataActivity instance,
      Provider<MovementManager> movementManagerProvider) {
    instance.movementManager = movementManagerProvider.get();
  }
}
