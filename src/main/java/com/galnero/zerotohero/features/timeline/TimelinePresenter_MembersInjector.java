/*
 * Fills the three injectable fields of a TimelinePresenter from Dagger providers. An injector is
 * built with one Provider per field, through create or the constructor. injectMembers then calls
 * get on each provider and assigns the results in a fixed order. The static inject methods each
 * set a single field from a provider they are given, with no injector instance needed.
 */
package com.galnero.zerotohero.features.timeline;

import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelinePresenter_MembersInjector
    implements MembersInjector<TimelinePresenter> {
  private final Provider<WorkoutManager> workoutManagerProvider;
  private final Provider<ProgramManager> programManagerProvider;
  private final Provider<ZTHSettings> zthSettingsProvider;

  public TimelinePresenter_MembersInjector(
      Provider<WorkoutManager> workoutManagerProvider, 
      Provider<ProgramManager> programManagerProvider, 
      Provider<ZTHSettings> zthSettingsProvider) {  
    // These asserts only check anything when the JVM runs with assertions enabled. Without them, a
    // null provider is stored and only fails when injectMembers calls get on it.
    assert workoutManagerProvider != null;
    this.workoutManagerProvider = workoutManagerProvider;
    assert programManagerProvider != null;
    this.programManagerProvider = programManagerProvider;
    assert zthSettingsProvider != null;
    this.zthSettingsProvider = zthSettingsProvider;
  }

  public static MembersInjector<TimelinePresenter> create(
      Provider<WorkoutManager> workoutManagerProvider, 
      Provider<ProgramManager> programManagerProvider, 
      Provider<ZTHSettings> zthSettingsProvider) {
    return new TimelinePresenter_MembersInjector(
        workoutManagerProvider, programManagerProvider, zthSettingsProvider);
  }

  @Override
  public void injectMembers(TimelinePresenter instance) {
    // A null target is rejected up front with an explicit message, rather than failing on the
    // first field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting the same presenter twice replaces all three
    // fields with whatever the providers return at that time.
    instance.workoutManager = workoutManagerProvider.get();
    instance.programManager = programManagerProvider.get();
    instance.zthSettings = zthSettingsProvider.get();
  }

  /**
   * Sets just one field, leaving the other two as they are.
   */
  public static void injectWorkoutManager(
      TimelinePresenter instance, Provider<WorkoutManager> workoutManagerProvider) {
    instance.workoutManager = workoutManagerProvider.get();
  }

  public static void injectProgramManager(
      TimelinePresenter instance, Provider<ProgramManager> programManagerProvider) {
    instance.programManager = programManagerProvider.get();
  }

  public static void injectZthSettings(
      TimelinePresenter instance, Provider<ZTHSettings> zthSettingsProvider) {
    instance.zthSettings = zthSettingsProvider.get();
  }
}
