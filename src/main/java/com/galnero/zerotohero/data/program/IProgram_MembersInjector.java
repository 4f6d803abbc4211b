/*
 * Sets the five injected fields of an IProgram from Dagger providers. injectMembers fills every
 * field in one call, while the static helpers each set a single field from a given provider. The
 * IProgram constructor starts this through the app component.
 */
package com.galnero.zerotohero.data.program;

import android.content.res.Resources;

import com.galnero.zerotohero.data.exercise.ExerciseBuilder;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IProgram_MembersInjector implements MembersInjector<IProgram> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<ITrainingMaxProvider> trainingMaxProvider;
  private final Provider<ProgressionManager> progressionManagerProvider;
  private final Provider<ExerciseBuilder> mExerciseBuilderProvider;
  private final Provider<MovementManager> movementManagerProvider;

  public IProgram_MembersInjector(
      Provider<Resources> resourcesProvider, 
      Provider<ITrainingMaxProvider> trainingMaxProvider, 
      Provider<ProgressionManager> progressionManagerProvider, 
      Provider<ExerciseBuilder> mExerciseBuilderProvider, 
      Provider<MovementManager> movementManagerProvider) {
    // Java assertions only run when they are enabled, so without them a null provider is not
    // rejected here and fails later at get().
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert trainingMaxProvider != null;
    this.trainingMaxProvider = trainingMaxProvider;
    assert progressionManagerProvider != null;
    this.progressionManagerProvider = progressionManagerProvider;
    assert mExerciseBuilderProvider != null;
    this.mExerciseBuilderProvider = mExerciseBuilderProvider;
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
  }

  /**
   * This factory only passes the providers on, so all five must be given in the same order as the
   * constructor.
   */
  public static MembersInjector<IProgram> create(
      Provider<Resources> resourcesProvider, 
      Provider<ITrainingMaxProvider> trainingMaxProvider, 
      Provider<ProgressionManager> progressionManagerProvider, 
      Provider<ExerciseBuilder> mExerciseBuilderProvider, 
      Provider<MovementManager> movementManagerProvider) {
    return new IProgram_MembersInjector(
        resourcesProvider, 
        trainingMaxProvider, 
        progressionManagerProvider, 
        mExerciseBuilderProvider, 
        movementManagerProvider);
  }

  @Override
  public void injectMembers(IProgram instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is filled by calling its provider's get() on every injection, so whether programs
    // share an instance depends on that provider.
    instance.resources = resourcesProvider.get();
    instance.trainingMaxProvider = trainingMaxProvider.get();
    instance.progressionManager = progressionManagerProvider.get();
    instance.mExerciseBuilder = mExerciseBuilderProvider.get();
    instance.movementManager = movementManagerProvider.get();
  }

  /**
   * Each of these static helpers sets one field and leaves the other four untouched.
   */
  public static void injectResources(IProgram instance,
      Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectTrainingMaxProvider(IProgram instance,
      Provider<ITrainingMaxProvider> trainingMaxProvider) {
    instance.trainingMaxProvider = trainingMaxProvider.get();
  }

  public static void injectProgressionManager(IProgram instance,
      Provider<ProgressionManager> progressionManagerProvider) {
    instance.progressionManager = progressionManagerProvider.get();
  }

  public static void injectMExerciseBuilder(IProgram instance,
      Provider<ExerciseBuilder> mExerciseBuilderProvider) {
    instance.mExerciseBuilder = mExerciseBuilderProvider.get();
  }

  public static void injectMovementManager(IProgram instance,
      Provider<MovementManager> movementManagerProvider) {
    instance.movementManager = movementManagerProvider.get();
  }
}
