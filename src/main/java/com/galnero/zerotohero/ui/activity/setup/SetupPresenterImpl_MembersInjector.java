/*
 * Fills the four injected fields of a SetupPresenterImpl from javax.inject providers.
 * injectMembers sets all four in one call, while each static helper sets a single field from a
 * provider passed in. The fields are package-private, so assignment works from this same-package
 * class.
 */
package com.galnero.zerotohero.ui.activity.setup;

import android.content.res.Resources;

import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupPresenterImpl_MembersInjector implements MembersInjector<SetupPresenterImpl> {
  /**
   * One provider per injected field; each one is queried on every injection and its result is not
   * cached here.
   */
  private final Provider<ZTHSettings> zthSettingsProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ITrainingMaxProvider> trainingMaxProvider;

  public SetupPresenterImpl_MembersInjector(
      Provider<ZTHSettings> zthSettingsProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<ITrainingMaxProvider> trainingMaxProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert zthSettingsProvider != null;
    this.zthSettingsProvider = zthSettingsProvider;
    assert workoutManagerProvider != null;
    this.workoutManagerProvider = workoutManagerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert trainingMaxProvider != null;
    this.trainingMaxProvider = trainingMaxProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<SetupPresenterImpl> create(
      Provider<ZTHSettings> zthSettingsProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<ITrainingMaxProvider> trainingMaxProvider) {
    return new SetupPresenterImpl_MembersInjector(
        zthSettingsProvider,
        workoutManagerProvider,
        resourcesProvider,
        trainingMaxProvider);
  }

  @Override
  public void injectMembers(SetupPresenterImpl instance) {
    // A null target fails at once with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes whatever its provider yields at this moment; whether that is a shared or
    // new object is up to the provider.
    instance.zthSettings = zthSettingsProvider.get();
    instance.workoutManager = workoutManagerProvider.get();
    instance.resources = resourcesProvider.get();
    instance.trainingMaxProvider = trainingMaxProvider.get();
  }

  /**
   * Sets just one field, for callers that inject fields individually.
   */
  public static void injectZthSettings(
      SetupPresenterImpl instance, Provider<ZTHSettings> zthSettingsProvider) {
    instance.zthSettings = zthSettingsProvider.get();
  }

  public static void injectWorkoutManager(
      SetupPresenterImpl instance, Provider<WorkoutManager> workoutManagerProvider) {
    instance.workoutManager = workoutManagerProvider.get();
  }

  public static void injectResources(
      SetupPresenterImpl instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectTrainingMaxProvider(
      SetupPresenterImpl instance, Provider<ITrainingMaxProvider> trainingMaxProvider) {
    instance.trainingMaxProvider = trainingMaxProvider.get();
  }
}
