/*
 * Fills DaysPageController's workoutManager field from a WorkoutManager provider and asks the
 * provider again on each injection. create and the constructor both build the injector.
 * injectWorkoutManager sets the same field on one instance without the null check that
 * injectMembers performs.
 */
package com.galnero.zerotohero.features.days.workout;

import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaysPageController_MembersInjector implements MembersInjector<DaysPageController> {
  private final Provider<WorkoutManager> workoutManagerProvider;

  public DaysPageController_MembersInjector(Provider<WorkoutManager> workoutManagerProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider shows up only at
    // the first injection.
    assert workoutManagerProvider != null;
    this.workoutManagerProvider = workoutManagerProvider;
  }

  @Override
  public void injectMembers(DaysPageController instance) {
    // A null instance is rejected with a NullPointerException that carries a message, before the
    // provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workoutManager = workoutManagerProvider.get();
  }

  public static MembersInjector<DaysPageController> create(Provider<WorkoutManager> workoutManagerProvider) {
    return new DaysPageController_MembersInjector(workoutManagerProvider);
  }

  public static void injectWorkoutManager(DaysPageController instance, Provider<WorkoutManager> workoutManagerProvider) {
    instance.workoutManager = workoutManagerProvider.get();
  }
}
