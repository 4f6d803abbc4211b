/*
 * Builds an ExerciseManager through ZthModule.provideExerciseManager from the Realm its provider
 * returns at each get().
 */
package com.galnero.zerotohero.common.injection.module;

import com.galnero.zerotohero.data.exercise.ExerciseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ZthModule_ProvideExerciseManagerFactory implements Factory<ExerciseManager> {
  private final ZthModule module;
  /**
   * The only dependency; when this provider is backed by ZthModule.provideRealm it yields the
   * Realm opened in the application's onCreate.
   */
  private final Provider<Realm> realmProvider;

  public ZthModule_ProvideExerciseManagerFactory(
      ZthModule module,
      Provider<Realm> realmProvider) {
    assert module != null;
    this.module = module;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  @Override
  public ExerciseManager get() {
    // Each call builds a new ExerciseManager; nothing is cached in this factory.
    return Preconditions.checkNotNull(
        module.provideExerciseManager(realmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseManager> create(
      ZthModule module,
      Provider<Realm> realmProvider) {
    return new ZthModule_ProvideExerciseManagerFactory(module, realmProvider);
  }

  /**
   * Proxies {@link ZthModule#provideExerciseManager(Realm)}.
   */
  public static ExerciseManager proxyProvideExerciseManager(ZthModule instance, Realm realm) {
    // Skips the provider and the null check, for callers that already hold a Realm.
    return instance.provideExerciseManager(realm);
  }
}
