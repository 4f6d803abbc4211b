/*
 * Fills the adapter's injected ExerciseBuilder field from a provider, either for a whole instance
 * through injectMembers or through the static single-field helper. The field is package-private,
 * so this class can assign it directly from the same package.
 */
package com.galnero.zerotohero.ui.list.exercise_edit;

import com.galnero.zerotohero.data.exercise.ExerciseBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseEditAdapter_MembersInjector implements MembersInjector<ExerciseEditAdapter> {
  private final Provider<ExerciseBuilder> exerciseBuilderProvider;

  public ExerciseEditAdapter_MembersInjector(Provider<ExerciseBuilder> exerciseBuilderProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert exerciseBuilderProvider != null;
    this.exerciseBuilderProvider = exerciseBuilderProvider;
  }

  public static MembersInjector<ExerciseEditAdapter> create(Provider<ExerciseBuilder> exerciseBuilderProvider) {  
      return new ExerciseEditAdapter_MembersInjector(exerciseBuilderProvider);
  }

  @Override
  public void injectMembers(ExerciseEditAdapter instance) {  
    // A null instance is rejected here, but the static helper below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.exerciseBuilder = exerciseBuilderProvider.get();
  }

  public static void injectExerciseBuilder(ExerciseEditAdapter instance, Provider<ExerciseBuilder> exerciseBuilderProvider) {  
    instance.exerciseBuilder = exerciseBuilderProvider.get();
  }
}
