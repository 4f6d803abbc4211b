/*
 * Fills the five dependency fields of a StatsPresenter (Resources plus the workout, movement set,
 * movement and round managers) from javax.inject providers, implementing Dagger's MembersInjector.
 * The providers are captured once, through the constructor or create, and each injectMembers call
 * asks every one of them for a value with get(). The static inject methods set a single field from
 * a provider passed in, without needing an injector instance. The fields are assigned directly, so
 * they must be visible from this package.
 */
package com.galnero.zerotohero.features.stats;

import android.content.res.Resources;

import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.weight.RoundManager;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatsPresenter_MembersInjector implements MembersInjector<StatsPresenter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<MovementSetManager> movementSetManagerProvider;

  private final Provider<MovementManager> movementManagerProvider;

  private final Provider<RoundManager> roundManagerProvider;

  public StatsPresenter_MembersInjector(
      Provider<Resources> resourcesProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<MovementSetManager> movementSetManagerProvider,
      Provider<MovementManager> movementManagerProvider,
      Provider<RoundManager> roundManagerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored here
    // and fails later, with a NullPointerException at get().
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert workoutManagerProvider != null;
    this.workoutManagerProvider = workoutManagerProvider;
    assert movementSetManagerProvider != null;
    this.movementSetManagerProvider = movementSetManagerProvider;
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
    assert roundManagerProvider != null;
    this.roundManagerProvider = roundManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<StatsPresenter> create(
      Provider<Resources> resourcesProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<MovementSetManager> movementSetManagerProvider,
      Provider<MovementManager> movementManagerProvider,
      Provider<RoundManager> roundManagerProvider) {
    return new StatsPresenter_MembersInjector(
        resourcesProvider,
        workoutManagerProvider,
        movementSetManagerProvider,
        movementManagerProvider,
        roundManagerProvider);
  }

  @Override
  public void injectMembers(StatsPresenter instance) {
    // A null target is rejected with a descriptive NullPointerException before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in a fixed order; whether get() returns a shared or a new object depends
    // on each provider's binding.
    instance.resources = resourcesProvider.get();
    instance.workoutManager = workoutManagerProvider.get();
    instance.movementSetManager = movementSetManagerProvider.get();
    instance.movementManager = movementManagerProvider.get();
    instance.roundManager = roundManagerProvider.get();
  }

  /**
   * Unlike injectMembers there is no null check here: with a null instance the provider's get()
   * still runs, and the assignment then throws NullPointerException.
   */
  public static void injectResources(
      StatsPresenter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectWorkoutManager(
      StatsPresenter instance, Provider<WorkoutManager> workoutManagerProvider) {
    instance.workoutManager = workoutManagerProvider.get();
  }

  public static void injectMovementSetManager(
      StatsPresenter instance, Provider<MovementSetManager> movementSetManagerProvider) {
    instance.movementSetManager = movementSetManagerProvider.get();
  }

  public static void injectMovementManager(
      StatsPresenter instance, Provider<MovementManager> movementManagerProvider) {
    instance.movementManager = movementManagerProvider.get();
  }

  public static void injectRoundManager(
      StatsPresenter instance, Provider<RoundManager> roundManagerProvider) {
    instance.roundManager = roundManagerProvider.get();
  }
}
