/*
 * Builds an OngoingManager, the deepest binding in ZthModule, through provideOngoingManager. Each
 * get() asks four providers for their values, and through them the chain below, from
 * ProgressionManager and WorkoutManager down to ProgramManager, the training max provider,
 * EquipmentManager and MovementManager, may be resolved.
 */
package com.galnero.zerotohero.common.injection.module;

import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.workout.OngoingManager;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ZthModule_ProvideOngoingManagerFactory implements Factory<OngoingManager> {
  private final ZthModule module;
  private final Provider<Realm> realmProvider;
  private final Provider<ProgressionManager> progressionManagerProvider;
  private final Provider<WorkoutManager> workoutManagerProvider;
  private final Provider<MovementSetManager> movementSetManagerProvider;

  /**
   * Only stores the providers; none is called here, so the factory can exist before the Realm or
   * any manager has been built.
   */
  public ZthModule_ProvideOngoingManagerFactory(
      ZthModule module,
      Provider<Realm> realmProvider,
      Provider<ProgressionManager> progressionManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<MovementSetManager> movementSetManagerProvider) {
    // With assertions disabled these checks do nothing, and a null provider is found only when
    // get() dereferences it.
    assert module != null;
    this.module = module;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert progressionManagerProvider != null;
    this.progressionManagerProvider = progressionManagerProvider;
    assert workoutManagerProvider != null;
    this.workoutManagerProvider = workoutManagerProvider;
    assert movementSetManagerProvider != null;
    this.movementSetManagerProvider = movementSetManagerProvider;
  }

  @Override
  public OngoingManager get() {
    // Providers are called left to right: Realm, ProgressionManager, WorkoutManager,
    // MovementSetManager. If the WorkoutManager provider builds anew, it in turn builds
    // ProgramManager and its own inputs, so one call here can create many objects.
    return Preconditions.checkNotNull(
        module.provideOngoingManager(realmProvider.get(), progressionManagerProvider.get(), workoutManagerProvider.get(), movementSetManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OngoingManager> create(
      ZthModule module,
      Provider<Realm> realmProvider,
      Provider<ProgressionManager> progressionManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<MovementSetManager> movementSetManagerProvider) {
    return new ZthModule_ProvideOngoingManagerFactory(module, realmProvider, progressionManagerProvider, workoutManagerProvider, movementSetManagerProvider);
  }

  /**
   * Proxies {@link ZthModule#provideOngoingManager(Realm, ProgressionManager, WorkoutManager, MovementSetManager)}.
   */
  public static OngoingManager proxyProvideOngoingManager(ZthModule instance, Realm realm, ProgressionManager progressionManager, WorkoutManager workoutManager, MovementSetManager movementSetManager) {
    // Takes ready objects and calls the module method directly, with no null check on the result.
    return instance.provideOngoingManager(realm, progressionManager, workoutManager, movementSetManager);
  }
}
