/*
 * Dagger members injector that fills ProgramEditorPresenter's three @Inject fields from providers.
 * create or the constructor stores the providers. injectMembers calls get on each one and assigns
 * workoutManager, programManager and resources in that order. The static helpers each set one
 * field from a supplied provider, so a single dependency can be filled on its own.
 */
package com.galnero.zerotohero.features.program_editor;

import android.content.res.Resources;

import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramEditorPresenter_MembersInjector
    implements MembersInjector<ProgramEditorPresenter> {
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<ProgramManager> programManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public ProgramEditorPresenter_MembersInjector(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ProgramManager> programManagerProvider,
      Provider<Resources> resourcesProvider) {
    // These asserts only check when assertions are enabled. Otherwise a null provider surfaces
    // later in injectMembers as a NullPointerException.
    assert workoutManagerProvider != null;
    this.workoutManagerProvider = workoutManagerProvider;
    assert programManagerProvider != null;
    this.programManagerProvider = programManagerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ProgramEditorPresenter> create(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ProgramManager> programManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new ProgramEditorPresenter_MembersInjector(
        workoutManagerProvider, programManagerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(ProgramEditorPresenter instance) {
    // Fails fast with an explicit message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workoutManager = workoutManagerProvider.get();
    instance.programManager = programManagerProvider.get();
    instance.resources = resourcesProvider.get();
  }

  /**
   * Sets only workoutManager; the other two fields keep whatever they held.
   */
  public static void injectWorkoutManager(
      ProgramEditorPresenter instance, Provider<WorkoutManager> workoutManagerProvider) {
    instance.workoutManager = workoutManagerProvider.get();
  }

  public static void injectProgramManager(
      ProgramEditorPresenter instance, Provider<ProgramManager> programManagerProvider) {
    instance.programManager = programManagerProvider.get();
  }

  public static void injectResources(
      ProgramEditorPresenter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }
}
