/*
 * Implements Dagger's MembersInjector for MovementAdapter by taking a MovementManager and a
 * MovementSetManager from their providers and writing them straight into the adapter's
 * package-visible @Inject fields. Each injection calls get() on both providers again, so what an
 * adapter receives depends on how those providers are scoped.
 */
package com.galnero.zerotohero.features.movement_picker;

import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovementAdapter_MembersInjector implements MembersInjector<MovementAdapter> {
  private final Provider<MovementManager> movementManagerProvider;
  private final Provider<MovementSetManager> movementSetManagerProvider;

  public MovementAdapter_MembersInjector(
      Provider<MovementManager> movementManagerProvider,
      Provider<MovementSetManager> movementSetManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, on first injection.
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
    assert movementSetManagerProvider != null;
    this.movementSetManagerProvider = movementSetManagerProvider;
  }

  public static MembersInjector<MovementAdapter> create(
      Provider<MovementManager> movementManagerProvider,
      Provider<MovementSetManager> movementSetManagerProvider) {
    return new MovementAdapter_MembersInjector(movementManagerProvider, movementSetManagerProvider);
  }

  @Override
  public void injectMembers(MovementAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.movementManager = movementManagerProvider.get();
    instance.movementSetManager = movementSetManagerProvider.get();
  }

  /**
   * Static helpers set one field each, for callers that inject fields individually rather than
   * through injectMembers.
   */
  public static void injectMovementManager(
      MovementAdapter instance, Provider<MovementManager> movementManagerProvider) {
    instance.movementManager = movementManagerProvider.get();
  }

  public static void injectMovementSetManager(
      MovementAdapter instance, Provider<MovementSetManager> movementSetManagerProvider) {
    instance.movementSetManager = movementSetManagerProvider.get();
  }
}
