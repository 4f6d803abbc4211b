/*
 * Produces a WorkoutManager for Dagger: get reads a Realm, a ProgramManager and a MovementManager
 * from the stored providers and passes them, in that order, to the module's provideWorkoutManager.
 * The providers are stored instead of their values, so each get asks them afresh, and any sharing
 * of instances comes from their own scoping. create builds the factory from the module and the
 * three providers, and the static proxy calls the module directly when the three values are
 * already at hand.
 */
package com.galnero.zerotohero.common.injection.module;

import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ZthModule_ProvideWorkoutManagerFactory implements Factory<WorkoutManager> {
  private final ZthModule module;
  private final Provider<Realm> realmProvider;
  private final Provider<ProgramManager> programManagerProvider;
  private final Provider<MovementManager> movementManagerProvider;

  public ZthModule_ProvideWorkoutManagerFactory(
      ZthModule module,
      Provider<Realm> realmProvider,
      Provider<ProgramManager> programManagerProvider,
      Provider<MovementManager> movementManagerProvider) {
    assert module != null;
    this.module = module;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert programManagerProvider != null;
    this.programManagerProvider = programManagerProvider;
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
  }

  @Override
  public WorkoutManager get() {
    // The three providers are read left to right before the module is called; a null result throws
    // NullPointerException with the quoted text.
    return Preconditions.checkNotNull(
        module.provideWorkoutManager(realmProvider.get(), programManagerProvider.get(), movementManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkoutManager> create(
      ZthModule module,
      Provider<Realm> realmProvider,
      Provider<ProgramManager> programManagerProvider,
      Provider<MovementManager> movementManagerProvider) {
    return new ZthModule_ProvideWorkoutManagerFactory(module, realmProvider, programManagerProvider, movementManagerProvider);
  }

  /**
   * Proxies {@link ZthModule#provideWorkoutManager(Realm, ProgramManager, MovementManager)}.
   */
  public static WorkoutManager proxyProvideWorkoutManager(ZthModule instance, Realm realm, ProgramManager programManager, MovementManager movementManager) {
    // Returns whatever the module returns, null included, since this path skips the check that get
    // makes.
    return instance.provideWorkoutManager(realm, programManager, movementManager);
  }
}
