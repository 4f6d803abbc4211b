/*
 * Builds an ExerciseBuilder through ZthModule.provideExerciseBuilder, with the MovementManager
 * fetched from its provider on every get().
 */
package com.galnero.zerotohero.common.injection.module;

import com.galnero.zerotohero.data.exercise.ExerciseBuilder;
import com.galnero.zerotohero.data.movements.MovementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZthModule_ProvideExerciseBuilderFactory implements Factory<ExerciseBuilder> {
  private final ZthModule module;
  /**
   * Held rather than resolved in the constructor, so no MovementManager is requested until an
   * ExerciseBuilder is.
   */
  private final Provider<MovementManager> movementManagerProvider;

  public ZthModule_ProvideExerciseBuilderFactory(
      ZthModule module,
      Provider<MovementManager> movementManagerProvider) {
    assert module != null;
    this.module = module;
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
  }

  @Override
  public ExerciseBuilder get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null; otherwise the new builder is returned as is.
    return Preconditions.checkNotNull(
        module.provideExerciseBuilder(movementManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseBuilder> create(
      ZthModule module,
      Provider<MovementManager> movementManagerProvider) {
    return new ZthModule_ProvideExerciseBuilderFactory(module, movementManagerProvider);
  }

  /**
   * Proxies {@link ZthModule#provideExerciseBuilder(MovementManager)}.
   */
  public static ExerciseBuilder proxyProvideExerciseBuilder(ZthModule instance, MovementManager movementManager) {
    // Calls the module method directly with a caller-supplied MovementManager, bypassing the
    // provider and the null check.
    return instance.provideExerciseBuilder(movementManager);
  }
}
