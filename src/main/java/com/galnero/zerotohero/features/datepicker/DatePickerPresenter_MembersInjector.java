/*
 * Fills a DatePickerPresenter's injected fields from two providers. injectMembers sets both fields
 * on one instance, each from its own get call. The static helpers each set a single field from a
 * provider passed in.
 */
package com.galnero.zerotohero.features.datepicker;

import android.content.res.Resources;

import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatePickerPresenter_MembersInjector implements MembersInjector<DatePickerPresenter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  public DatePickerPresenter_MembersInjector(
      Provider<Resources> resourcesProvider,
      Provider<WorkoutManager> workoutManagerProvider) {
    // These asserts check the providers only when assertions are enabled; otherwise a null
    // provider is stored and fails later on get.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert workoutManagerProvider != null;
    this.workoutManagerProvider = workoutManagerProvider;
  }

  public static MembersInjector<DatePickerPresenter> create(
      Provider<Resources> resourcesProvider,
      Provider<WorkoutManager> workoutManagerProvider) {
    return new DatePickerPresenter_MembersInjector(resourcesProvider, workoutManagerProvider);
  }

  @Override
  public void injectMembers(DatePickerPresenter instance) {
    // A null instance is rejected up front with an explicit message, instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resources = resourcesProvider.get();
    instance.workoutManager = workoutManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not check the instance for null before writing
   * to it.
   */
  public static void injectResources(
      DatePickerPresenter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectWorkoutManager(
      DatePickerPresenter instance, Provider<WorkoutManager> workoutManagerProvider) {
    instance.workoutManager = workoutManagerProvider.get();
  }
}
