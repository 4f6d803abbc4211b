/*
 * Fills the five injected fields of a WorkoutCompletedPresenter from providers supplied by the
 * dependency graph. The constructor or create() stores one Provider per field; injectMembers then
 * calls get() on each provider and assigns the result, so whether an instance is new or shared
 * depends on how that provider is scoped. The static inject* helpers each set a single field from
 * a given provider. Fields are assigned directly from the same package, so the presenter's @Inject
 * fields must not be private.
 */
package com.galnero.zerotohero.features.workout_completed;

import android.content.res.Resources;

import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.workout.OngoingManager;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutCompletedPresenter_MembersInjector implements MembersInjector<WorkoutCompletedPresenter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<OngoingManager> ongoingManagerProvider;

  private final Provider<ProgramManager> programManagerProvider;

  private final Provider<MovementSetManager> movementSetManagerProvider;

  public WorkoutCompletedPresenter_MembersInjector(
      Provider<Resources> resourcesProvider, 
      Provider<WorkoutManager> workoutManagerProvider, 
      Provider<OngoingManager> ongoingManagerProvider, 
      Provider<ProgramManager> programManagerProvider, 
      Provider<MovementSetManager> movementSetManagerProvider) {
    // These checks only run when the JVM has assertions enabled; without them a null provider is
    // stored as is.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert workoutManagerProvider != null;
    this.workoutManagerProvider = workoutManagerProvider;
    assert ongoingManagerProvider != null;
    this.ongoingManagerProvider = ongoingManagerProvider;
    assert programManagerProvider != null;
    this.programManagerProvider = programManagerProvider;
    assert movementSetManagerProvider != null;
    this.movementSetManagerProvider = movementSetManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<WorkoutCompletedPresenter> create(
      Provider<Resources> resourcesProvider, 
      Provider<WorkoutManager> workoutManagerProvider, 
      Provider<OngoingManager> ongoingManagerProvider, 
      Provider<ProgramManager> programManagerProvider, 
      Provider<MovementSetManager> movementSetManagerProvider) {
    return new WorkoutCompletedPresenter_MembersInjector(resourcesProvider, workoutManagerProvider, ongoingManagerProvider, programManagerProvider, movementSetManagerProvider);
  }

  @Override
  public void injectMembers(WorkoutCompletedPresenter instance) {
    // A null target fails at once with an explicit message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in declaration order; if one throws, the fields after it stay unset.
    instance.resources = resourcesProvider.get();
    instance.workoutManager = workoutManagerProvider.get();
    instance.ongoingManager = ongoingManagerProvider.get();
    instance.programManager = programManagerProvider.get();
    instance.movementSetManager = movementSetManagerProvider.get();
  }

  /**
   * Sets only resources and leaves the other fields as they are; the other static helpers work the
   * same way for their own field.
   */
  public static void injectResources(WorkoutCompletedPresenter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectWorkoutManager(WorkoutCompletedPresenter instance, Provider<WorkoutManager> workoutManagerProvider) {
    instance.workoutManager = workoutManagerProvider.get();
  }

  public static void injectOngoingManager(WorkoutCompletedPresenter instance, Provider<OngoingManager> ongoingManagerProvider) {
    instance.ongoingManager = ongoingManagerProvider.get();
  }

  public static void injectProgramManager(WorkoutCompletedPresenter instance, Provider<ProgramManager> programManagerProvider) {
    instance.programManager = programManagerProvider.get();
  }

  public static void injectMovementSetManager(WorkoutCompletedPresenter instance, Provider<MovementSetManager> movementSetManagerProvider) {
    instance.movementSetManager = movementSetManagerProvider.get();
  }
}
