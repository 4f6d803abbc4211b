/*
 * Dagger MembersInjector for TemplatePresenter that holds one provider for each injected field,
 * Resources and WorkoutManager. injectMembers rejects a null target and then assigns both fields
 * from their providers' get(). The static helpers each set one field from a provider passed in,
 * without building an injector.
 */
package com.galnero.zerotohero.features.template;

import android.content.res.Resources;

import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplatePresenter_MembersInjector implements MembersInjector<TemplatePresenter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  public TemplatePresenter_MembersInjector(
      Provider<Resources> resourcesProvider, Provider<WorkoutManager> workoutManagerProvider) {
    // Asserts are checked only when assertions are enabled, so a null provider can be stored here
    // and fail only once get() is called.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert workoutManagerProvider != null;
    this.workoutManagerProvider = workoutManagerProvider;
  }

  public static MembersInjector<TemplatePresenter> create(
      Provider<Resources> resourcesProvider, Provider<WorkoutManager> workoutManagerProvider) {
    return new TemplatePresenter_MembersInjector(resourcesProvider, workoutManagerProvider);
  }

  @Override
  public void injectMembers(TemplatePresenter instance) {
    // A null target fails here, before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resources = resourcesProvider.get();
    instance.workoutManager = workoutManagerProvider.get();
  }

  /**
   * There is no null check here: with a null instance, get() is still called before the assignment
   * throws NullPointerException.
   */
  public static void injectResources(
      TemplatePresenter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectWorkoutManager(
      TemplatePresenter instance, Provider<WorkoutManager> workoutManagerProvider) {
    instance.workoutManager = workoutManagerProvider.get();
  }
}
