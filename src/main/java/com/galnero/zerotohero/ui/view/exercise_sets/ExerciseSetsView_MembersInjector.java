/*
 * Fills ExerciseSetsView's movementManager and progressionManager fields by calling get on one
 * Provider per field. injectMembers sets both; the static helpers set one field each on a given
 * instance.
 */
package com.galnero.zerotohero.ui.view.exercise_sets;

import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.progression.ProgressionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseSetsView_MembersInjector implements MembersInjector<ExerciseSetsView> {
  private final Provider<MovementManager> movementManagerProvider;

  private final Provider<ProgressionManager> progressionManagerProvider;

  public ExerciseSetsView_MembersInjector(
      Provider<MovementManager> movementManagerProvider,
      Provider<ProgressionManager> progressionManagerProvider) {
    // assert only checks when the JVM runs with assertions enabled; otherwise a null provider is
    // stored and fails later on get.
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
    assert progressionManagerProvider != null;
    this.progressionManagerProvider = progressionManagerProvider;
  }

  public static MembersInjector<ExerciseSetsView> create(
      Provider<MovementManager> movementManagerProvider,
      Provider<ProgressionManager> progressionManagerProvider) {
    return new ExerciseSetsView_MembersInjector(movementManagerProvider, progressionManagerProvider);
  }

  @Override
  public void injectMembers(ExerciseSetsView instance) {
    // A null target is rejected at once instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again; whether the views share a manager instance depends on the
    // Provider.
    instance.movementManager = movementManagerProvider.get();
    instance.progressionManager = progressionManagerProvider.get();
  }

  public static void injectMovementManager(
      ExerciseSetsView instance, Provider<MovementManager> movementManagerProvider) {
    instance.movementManager = movementManagerProvider.get();
  }

  public static void injectProgressionManager(
      ExerciseSetsView instance, Provider<ProgressionManager> progressionManagerProvider) {
    instance.progressionManager = progressionManagerProvider.get();
  }
}
