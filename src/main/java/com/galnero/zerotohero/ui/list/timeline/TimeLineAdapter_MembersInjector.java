/*
 * Fills TimeLineAdapter's four injected fields from Dagger providers. create or the constructor
 * stores one Provider per field, and injectMembers calls get on each one and assigns the result,
 * so every injection receives whatever the provider returns at that moment. The static inject
 * methods set a single field the same way without needing an injector instance. This works only
 * because the adapter's fields are package-private and this class is in the same package.
 */
package com.galnero.zerotohero.ui.list.timeline;

import android.content.res.Resources;

import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeLineAdapter_MembersInjector implements MembersInjector<TimeLineAdapter> {
  private final Provider<WorkoutManager> workoutManagerProvider;
  private final Provider<ExerciseManager> exerciseManagerProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<ZTHSettings> zthSettingsProvider;

  public TimeLineAdapter_MembersInjector(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ExerciseManager> exerciseManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<ZTHSettings> zthSettingsProvider) {
    // These asserts reject null providers only when assertions are enabled; otherwise a null
    // provider fails later, at injection time.
    assert workoutManagerProvider != null;
    this.workoutManagerProvider = workoutManagerProvider;
    assert exerciseManagerProvider != null;
    this.exerciseManagerProvider = exerciseManagerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert zthSettingsProvider != null;
    this.zthSettingsProvider = zthSettingsProvider;
  }

  public static MembersInjector<TimeLineAdapter> create(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ExerciseManager> exerciseManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<ZTHSettings> zthSettingsProvider) {
    return new TimeLineAdapter_MembersInjector(
        workoutManagerProvider, exerciseManagerProvider, resourcesProvider, zthSettingsProvider);
  }

  @Override
  public void injectMembers(TimeLineAdapter instance) {
    // A null target fails immediately with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workoutManager = workoutManagerProvider.get();
    instance.exerciseManager = exerciseManagerProvider.get();
    instance.resources = resourcesProvider.get();
    instance.zthSettings = zthSettingsProvider.get();
  }

  public static void injectWorkoutManager(
      TimeLineAdapter instance, Provider<WorkoutManager> workoutManagerProvider) {
    instance.workoutManager = workoutManagerProvider.get();
  }

  public static void injectExerciseManager(
      TimeLineAdapter instance, Provider<ExerciseManager> exerciseManagerProvider) {
    instance.exerciseManager = exerciseManagerProvider.get();
  }

  public static void injectResources(
      TimeLineAdapter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectZthSettings(
      TimeLineAdapter instance, Provider<ZTHSettings> zthSettingsProvider) {
    instance.zthSettings = zthSettingsProvider.get();
  }
}
