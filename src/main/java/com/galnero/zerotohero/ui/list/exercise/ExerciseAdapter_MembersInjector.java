/*
 * Fills an ExerciseAdapter's exerciseBuilder field from a Provider. create only wraps the
 * constructor, and injectMembers asks the provider for a value on each call.
 */
package com.galnero.zerotohero.ui.list.exercise;

import com.galnero.zerotohero.data.exercise.ExerciseBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseAdapter_MembersInjector implements MembersInjector<ExerciseAdapter> {
  /**
   * The provider is stored, and get() is called on every injection.
   */
  private final Provider<ExerciseBuilder> exerciseBuilderProvider;

  public ExerciseAdapter_MembersInjector(Provider<ExerciseBuilder> exerciseBuilderProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider is accepted here
    // and fails with a NullPointerException at the first injection.
    assert exerciseBuilderProvider != null;
    this.exerciseBuilderProvider = exerciseBuilderProvider;
  }

  public static MembersInjector<ExerciseAdapter> create(Provider<ExerciseBuilder> exerciseBuilderProvider) {
      return new ExerciseAdapter_MembersInjector(exerciseBuilderProvider);
  }

  @Override
  public void injectMembers(ExerciseAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This works because the field is package-private and this class is in the same package.
    instance.exerciseBuilder = exerciseBuilderProvider.get();
  }
}
