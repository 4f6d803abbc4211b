/*
 * Fills the presenter's three injected fields from providers. `injectMembers` sets all three, and
 * each static method sets one field. The constructor asserts are checked only when the JVM runs
 * with assertions enabled. `injectMembers` throws NullPointerException for a null target. Each
 * call takes a fresh `get()` from every provider; whether that gives the same object again depends
 * on how the provider is scoped.
 */
package com.galnero.zerotohero.features.days;

import android.content.res.Resources;

import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaysMainPresenter_MembersInjector implements MembersInjector<DaysMainPresenter> {
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<ProgramManager> programManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public DaysMainPresenter_MembersInjector(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ProgramManager> programManagerProvider,
      Provider<Resources> resourcesProvider) {
    assert workoutManagerProvider != null;
    this.workoutManagerProvider = workoutManagerProvider;
    assert programManagerProvider != null;
    this.programManagerProvider = programManagerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<DaysMainPresenter> create(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ProgramManager> programManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new DaysMainPresenter_MembersInjector(
        workoutManagerProvider, programManagerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(DaysMainPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay non-private in the presenter.
    instance.workoutManager = workoutManagerProvider.get();
    instance.programManager = programManagerProvider.get();
    instance.resources = resourcesProvider.get();
  }

  public static void injectWorkoutManager(
      DaysMainPresenter instance, Provider<WorkoutManager> workoutManagerProvider) {
    instance.workoutManager = workoutManagerProvider.get();
  }

  public static void injectProgramManager(
      DaysMainPresenter instance, Provider<ProgramManager> programManagerProvider) {
    instance.programManager = programManagerProvider.get();
  }

  public static void injectResources(
      DaysMainPresenter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }
}
