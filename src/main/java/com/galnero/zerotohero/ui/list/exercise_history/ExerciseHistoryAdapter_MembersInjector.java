/*
 * Fills the adapter's injected MovementManager and ExerciseBuilder fields from their providers,
 * either both at once through injectMembers or one at a time through the static helpers. The
 * fields are package-private, so they can be assigned directly from the same package.
 */
package com.galnero.zerotohero.ui.list.exercise_history;

import com.galnero.zerotohero.data.exercise.ExerciseBuilder;
import com.galnero.zerotohero.data.movements.MovementManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseHistoryAdapter_MembersInjector implements MembersInjector<ExerciseHistoryAdapter> {
  private final Provider<MovementManager> movementManagerProvider;

  private final Provider<ExerciseBuilder> exerciseBuilderProvider;

  public ExerciseHistoryAdapter_MembersInjector(Provider<MovementManager> movementManagerProvider, Provider<ExerciseBuilder> exerciseBuilderProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails at
    // get().
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
    assert exerciseBuilderProvider != null;
    this.exerciseBuilderProvider = exerciseBuilderProvider;
  }

  public static MembersInjector<ExerciseHistoryAdapter> create(Provider<MovementManager> movementManagerProvider, Provider<ExerciseBuilder> exerciseBuilderProvider) {  
      return new ExerciseHistoryAdapter_MembersInjector(movementManagerProvider, exerciseBuilderProvider);
  }

  @Override
  public void injectMembers(ExerciseHistoryAdapter instance) {  
    // Only injectMembers rejects a null instance; the static helpers have no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from the provider, so the objects handed out depend on the
    // provider's scoping.
    instance.movementManager = movementManagerProvider.get();
    instance.exerciseBuilder = exerciseBuilderProvider.get();
  }

  public static void injectMovementManager(ExerciseHistoryAdapter instance, Provider<MovementManager> movementManagerProvider) {  
    instance.movementManager = movementManagerProvider.get();
  }

  public static void injectExerciseBuilder(ExerciseHistoryAdapter instance, Provider<ExerciseBuilder> exerciseBuilderProvider) {  
    instance.exerciseBuilder = exerciseBuilderProvider.get();
  }
}
