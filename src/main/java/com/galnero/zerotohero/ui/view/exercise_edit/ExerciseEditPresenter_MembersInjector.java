/*
 * Supplies an ExerciseEditPresenter's three manager fields from Dagger Providers. injectMembers
 * fills all of them with one get() from each provider. Whether the managers are shared between
 * presenters depends on how the providers are scoped. The static inject methods each set a single
 * field.
 */
package com.galnero.zerotohero.ui.view.exercise_edit;

import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.progression.ProgressionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseEditPresenter_MembersInjector implements MembersInjector<ExerciseEditPresenter> {
  private final Provider<ProgressionManager> progressionManagerProvider;

  private final Provider<MovementManager> movementManagerProvider;

  private final Provider<ExerciseManager> managerProvider;

  public ExerciseEditPresenter_MembersInjector(
      Provider<ProgressionManager> progressionManagerProvider,
      Provider<MovementManager> movementManagerProvider,
      Provider<ExerciseManager> managerProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException in get().
    assert progressionManagerProvider != null;
    this.progressionManagerProvider = progressionManagerProvider;
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<ExerciseEditPresenter> create(
      Provider<ProgressionManager> progressionManagerProvider,
      Provider<MovementManager> movementManagerProvider,
      Provider<ExerciseManager> managerProvider) {
      return new ExerciseEditPresenter_MembersInjector(
          progressionManagerProvider, movementManagerProvider, managerProvider);
  }

  @Override
  public void injectMembers(ExerciseEditPresenter instance) {
    // A null instance fails at once with a message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in the order progression, movement, exercise manager, with each provider
    // queried once per call.
    instance.progressionManager = progressionManagerProvider.get();
    instance.movementManager = movementManagerProvider.get();
    instance.manager = managerProvider.get();
  }

  public static void injectProgressionManager(
      ExerciseEditPresenter instance, Provider<ProgressionManager> progressionManagerProvider) {
    instance.progressionManager = progressionManagerProvider.get();
  }

  public static void injectMovementManager(
      ExerciseEditPresenter instance, Provider<MovementManager> movementManagerProvider) {
    instance.movementManager = movementManagerProvider.get();
  }

  public static void injectManager(
      ExerciseEditPresenter instance, Provider<ExerciseManager> managerProvider) {
    instance.manager = managerProvider.get();
  }
}
