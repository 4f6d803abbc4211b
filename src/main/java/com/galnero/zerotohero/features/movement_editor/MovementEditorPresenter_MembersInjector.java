/*
 * Fills the resources, workoutManager and movementManager fields of a MovementEditorPresenter from
 * three Provider objects held since construction. The static create method only wraps the
 * constructor. injectMembers asks each provider for one value per call, in the order resources,
 * workout manager, movement manager. The static inject methods each set a single field from a
 * provider passed in on that call.
 */
package com.galnero.zerotohero.features.movement_editor;

import android.content.res.Resources;

import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovementEditorPresenter_MembersInjector implements MembersInjector<MovementEditorPresenter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<MovementManager> movementManagerProvider;

  public MovementEditorPresenter_MembersInjector(
      Provider<Resources> resourcesProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<MovementManager> movementManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later when get() is called on it.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert workoutManagerProvider != null;
    this.workoutManagerProvider = workoutManagerProvider;
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
  }

  public static MembersInjector<MovementEditorPresenter> create(
      Provider<Resources> resourcesProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<MovementManager> movementManagerProvider) {
    return new MovementEditorPresenter_MembersInjector(
        resourcesProvider, workoutManagerProvider, movementManagerProvider);
  }

  @Override
  public void injectMembers(MovementEditorPresenter instance) {
    // A null target is rejected here, before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resources = resourcesProvider.get();
    instance.workoutManager = workoutManagerProvider.get();
    instance.movementManager = movementManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers take the provider as an argument and make no null
   * check on the instance, so a null instance throws a NullPointerException on the field write.
   */
  public static void injectResources(
      MovementEditorPresenter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectWorkoutManager(
      MovementEditorPresenter instance, Provider<WorkoutManager> workoutManagerProvider) {
    instance.workoutManager = workoutManagerProvider.get();
  }

  public static void injectMovementManager(
      MovementEditorPresenter instance, Provider<MovementManager> movementManagerProvider) {
    instance.movementManager = movementManagerProvider.get();
  }
}
