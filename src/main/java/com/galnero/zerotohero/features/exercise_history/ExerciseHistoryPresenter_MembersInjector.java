/*
 * Fills the four injected fields of the exercise history presenter from providers. The constructor
 * keeps one provider per field, and create just wraps that constructor. injectMembers asks each
 * provider for a value in a fixed order: workout manager, movement manager, exercise manager, then
 * resources. The static inject methods each set a single field from a given provider, leaving the
 * other fields as they were.
 */
package com.galnero.zerotohero.features.exercise_history;

import android.content.res.Resources;

import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseHistoryPresenter_MembersInjector implements MembersInjector<ExerciseHistoryPresenter> {
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<MovementManager> movementManagerProvider;

  private final Provider<ExerciseManager> exerciseManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public ExerciseHistoryPresenter_MembersInjector(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<MovementManager> movementManagerProvider,
      Provider<ExerciseManager> exerciseManagerProvider,
      Provider<Resources> resourcesProvider) {
    // These are plain Java asserts, so a null provider is caught here only when assertions are
    // enabled; otherwise it surfaces when get is called on it.
    assert workoutManagerProvider != null;
    this.workoutManagerProvider = workoutManagerProvider;
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
    assert exerciseManagerProvider != null;
    this.exerciseManagerProvider = exerciseManagerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ExerciseHistoryPresenter> create(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<MovementManager> movementManagerProvider,
      Provider<ExerciseManager> exerciseManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new ExerciseHistoryPresenter_MembersInjector(
        workoutManagerProvider,
        movementManagerProvider,
        exerciseManagerProvider,
        resourcesProvider);
  }

  @Override
  public void injectMembers(ExerciseHistoryPresenter instance) {
    // A null target is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workoutManager = workoutManagerProvider.get();
    instance.movementManager = movementManagerProvider.get();
    instance.exerciseManager = exerciseManagerProvider.get();
    instance.resources = resourcesProvider.get();
  }

  /**
   * Sets only the workout manager from the given provider; the other three fields keep whatever
   * they held.
   */
  public static void injectWorkoutManager(
      ExerciseHistoryPresenter instance, Provider<WorkoutManager> workoutManagerProvider) {
    instance.workoutManager = workoutManagerProvider.get();
  }

  public static void injectMovementManager(
      ExerciseHistoryPresenter instance, Provider<MovementManager> movementManagerProvider) {
    instance.movementManager = movementManagerProvider.get();
  }

  public static void injectExerciseManager(
      ExerciseHistoryPresenter instance, Provider<ExerciseManager> exerciseManagerProvider) {
    instance.exerciseManager = exerciseManagerProvider.get();
  }

  public static void injectResources(
      ExerciseHistoryPresenter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }
}
