/*
 * Fills the injected movementManager field of MovementViewerListAdapter from a Dagger Provider.
 * Either injectMembers or the static injectMovementManager does this. A new value is fetched from
 * the provider on every call.
 */
package com.galnero.zerotohero.features.movement_pager;

import com.galnero.zerotohero.data.movements.MovementManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovementViewerListAdapter_MembersInjector
    implements MembersInjector<MovementViewerListAdapter> {
  private final Provider<MovementManager> movementManagerProvider;

  public MovementViewerListAdapter_MembersInjector(
      Provider<MovementManager> movementManagerProvider) {
    // The assert is checked only when the JVM runs with assertions enabled.
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
  }

  public static MembersInjector<MovementViewerListAdapter> create(
      Provider<MovementManager> movementManagerProvider) {
    return new MovementViewerListAdapter_MembersInjector(movementManagerProvider);
  }

  @Override
  public void injectMembers(MovementViewerListAdapter instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.movementManager = movementManagerProvider.get();
  }

  /**
   * Static form that sets the field without checking the instance for null.
   */
  public static void injectMovementManager(
      MovementViewerListAdapter instance, Provider<MovementManager> movementManagerProvider) {
    instance.movementManager = movementManagerProvider.get();
  }
}
