/*
 * Fills a WorkoutPresenter's dependency fields from eleven providers, implementing Dagger's
 * MembersInjector contract. The constructor, or the create factory, stores one Provider per
 * dependency. injectMembers then calls get() on each provider and writes the result straight into
 * the presenter's fields, so those fields must stay visible to this package. The static inject
 * methods each fill one field, taking the provider as an argument instead of using the stored
 * ones. No state is kept between calls other than the stored providers.
 */
package com.galnero.zerotohero.features.workout;

import android.content.res.Resources;

import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.weight.RoundManager;
import com.galnero.zerotohero.data.workout.OngoingManager;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per dependency. The ZTHSettings provider serves two presenter fields, so
 * twelve fields are filled from eleven providers.
 */
public final class WorkoutPresenter_MembersInjector implements MembersInjector<WorkoutPresenter> {
  /**
   * Source for both the zthSettings and the settings field in injectMembers.
   */
  private final Provider<ZTHSettings> zthSettingsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ProgramManager> programManagerProvider;

  private final Provider<OngoingManager> ongoingManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<ExerciseManager> exerciseManagerProvider;

  private final Provider<MovementManager> movementManagerProvider;

  private final Provider<ProgressionManager> progressionManagerProvider;

  /**
   * Typed by the ITrainingMaxProvider interface, so whatever implementation is bound to that
   * interface is what ends up in trainingMaxManager.
   */
  private final Provider<ITrainingMaxProvider> trainingMaxManagerProvider;

  private final Provider<MovementSetManager> movementSetManagerProvider;

  private final Provider<RoundManager> roundManagerProvider;

  public WorkoutPresenter_MembersInjector(
          Provider<ZTHSettings> zthSettingsProvider,
          Provider<Resources> resourcesProvider,
          Provider<ProgramManager> programManagerProvider,
          Provider<OngoingManager> ongoingManagerProvider,
          Provider<WorkoutManager> workoutManagerProvider,
          Provider<ExerciseManager> exerciseManagerProvider,
          Provider<MovementManager> movementManagerProvider,
          Provider<ProgressionManager> progressionManagerProvider,
          Provider<ITrainingMaxProvider> trainingMaxManagerProvider,
          Provider<MovementSetManager> movementSetManagerProvider,
          Provider<RoundManager> roundManagerProvider) {
    // Each assert runs only when the JVM has assertions enabled. Otherwise a null provider is
    // stored without complaint, and the failure shows up later as a NullPointerException at get()
    // inside injectMembers.
    assert zthSettingsProvider != null;
    this.zthSettingsProvider = zthSettingsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert programManagerProvider != null;
    this.programManagerProvider = programManagerProvider;
    assert ongoingManagerProvider != null;
    this.ongoingManagerProvider = ongoingManagerProvider;
    assert workoutManagerProvider != null;
    this.workoutManagerProvider = workoutManagerProvider;
    assert exerciseManagerProvider != null;
    this.exerciseManagerProvider = exerciseManagerProvider;
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
    assert progressionManagerProvider != null;
    this.progressionManagerProvider = progressionManagerProvider;
    assert trainingMaxManagerProvider != null;
    this.trainingMaxManagerProvider = trainingMaxManagerProvider;
    assert movementSetManagerProvider != null;
    this.movementSetManagerProvider = movementSetManagerProvider;
    assert roundManagerProvider != null;
    this.roundManagerProvider = roundManagerProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same arguments in the
   * same order, returned as the MembersInjector interface.
   */
  public static MembersInjector<WorkoutPresenter> create(
      Provider<ZTHSettings> zthSettingsProvider,
      Provider<Resources> resourcesProvider,
      Provider<ProgramManager> programManagerProvider,
      Provider<OngoingManager> ongoingManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ExerciseManager> exerciseManagerProvider,
      Provider<MovementManager> movementManagerProvider,
      Provider<ProgressionManager> progressionManagerProvider,
      Provider<ITrainingMaxProvider> trainingMaxManagerProvider,
      Provider<MovementSetManager> movementSetManagerProvider,
      Provider<RoundManager> roundManagerProvider) {
    return new WorkoutPresenter_MembersInjector(
        zthSettingsProvider,
        resourcesProvider,
        programManagerProvider,
        ongoingManagerProvider,
        workoutManagerProvider,
        exerciseManagerProvider,
        movementManagerProvider,
        progressionManagerProvider,
        trainingMaxManagerProvider,
        movementSetManagerProvider,
        roundManagerProvider);
  }

  /**
   * Rejects a null target up front with an explicit message, then fills the fields in the order
   * listed. A provider that throws leaves every field after it unset.
   */
  @Override
  public void injectMembers(WorkoutPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Two separate get() calls on the same provider fill zthSettings and settings. Whether both
    // fields hold one object or two depends on how that provider is scoped.
    instance.zthSettings = zthSettingsProvider.get();
    instance.resources = resourcesProvider.get();
    instance.settings = zthSettingsProvider.get();
    instance.programManager = programManagerProvider.get();
    instance.ongoingManager = ongoingManagerProvider.get();
    instance.workoutManager = workoutManagerProvider.get();
    instance.exerciseManager = exerciseManagerProvider.get();
    instance.movementManager = movementManagerProvider.get();
    instance.progressionManager = progressionManagerProvider.get();
    instance.trainingMaxManager = trainingMaxManagerProvider.get();
    instance.movementSetManager = movementSetManagerProvider.get();
    instance.roundManager = roundManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these static single-field injectors do no null check on instance, so a
   * null target fails with a NullPointerException at the field write.
   */
  public static void injectZthSettings(
      WorkoutPresenter instance, Provider<ZTHSettings> zthSettingsProvider) {
    instance.zthSettings = zthSettingsProvider.get();
  }

  public static void injectResources(
      WorkoutPresenter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  /**
   * Writes the settings field from whatever provider is passed in, whereas injectMembers feeds
   * this field from zthSettingsProvider.
   */
  public static void injectSettings(
      WorkoutPresenter instance, Provider<ZTHSettings> settingsProvider) {
    instance.settings = settingsProvider.get();
  }

  public static void injectProgramManager(
      WorkoutPresenter instance, Provider<ProgramManager> programManagerProvider) {
    instance.programManager = programManagerProvider.get();
  }

  public static void injectOngoingManager(
      WorkoutPresenter instance, Provider<OngoingManager> ongoingManagerProvider) {
    instance.ongoingManager = ongoingManagerProvider.get();
  }

  public static void injectWorkoutManager(
      WorkoutPresenter instance, Provider<WorkoutManager> workoutManagerProvider) {
    instance.workoutManager = workoutManagerProvider.get();
  }

  public static void injectExerciseManager(
      WorkoutPresenter instance, Provider<ExerciseManager> exerciseManagerProvider) {
    instance.exerciseManager = exerciseManagerProvider.get();
  }

  public static void injectMovementManager(
      WorkoutPresenter instance, Provider<MovementManager> movementManagerProvider) {
    instance.movementManager = movementManagerProvider.get();
  }

  public static void injectProgressionManager(
      WorkoutPresenter instance, Provider<ProgressionManager> progressionManagerProvider) {
    instance.progressionManager = progressionManagerProvider.get();
  }

  public static void injectTrainingMaxManager(
      WorkoutPresenter instance, Provider<ITrainingMaxProvider> trainingMaxManagerProvider) {
    instance.trainingMaxManager = trainingMaxManagerProvider.get();
  }

  public static void injectMovementSetManager(
      WorkoutPresenter instance, Provider<MovementSetManager> movementSetManagerProvider) {
    instance.movementSetManager = movementSetManagerProvider.get();
  }

  public static void injectRoundManager(
      WorkoutPresenter instance, Provider<RoundManager> roundManagerProvider) {
    instance.roundManager = roundManagerProvider.get();
  }
}
