/*
 * Fills the feedback presenter's injected resources and workout manager fields from two providers,
 * either together through injectMembers, resources first, or one at a time through the static
 * inject methods; create simply wraps the constructor.
 */
package com.galnero.zerotohero.features.feedback;

import android.content.res.Resources;

import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  public FeedbackPresenter_MembersInjector(
      Provider<Resources> resourcesProvider,
      Provider<WorkoutManager> workoutManagerProvider) {
    // These are plain Java asserts, so a null provider is caught here only when assertions are
    // enabled.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert workoutManagerProvider != null;
    this.workoutManagerProvider = workoutManagerProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(
      Provider<Resources> resourcesProvider,
      Provider<WorkoutManager> workoutManagerProvider) {
    return new FeedbackPresenter_MembersInjector(resourcesProvider, workoutManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {
    // Rejects a null target before asking either provider for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resources = resourcesProvider.get();
    instance.workoutManager = workoutManagerProvider.get();
  }

  public static void injectResources(
      FeedbackPresenter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectWorkoutManager(
      FeedbackPresenter instance, Provider<WorkoutManager> workoutManagerProvider) {
    instance.workoutManager = workoutManagerProvider.get();
  }
}
