/*
 * Builds a MovementManager through ZthModule.provideMovementManager from a Realm and Resources
 * read from their providers. In the module, MovementManager sits at the base of the chain, feeding
 * EquipmentManager, WorkoutManager, RoundManager and ExerciseBuilder.
 */
package com.galnero.zerotohero.common.injection.module;

import android.content.res.Resources;

import com.galnero.zerotohero.data.movements.MovementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ZthModule_ProvideMovementManagerFactory implements Factory<MovementManager> {
  private final ZthModule module;
  private final Provider<Realm> realmProvider;
  private final Provider<Resources> resourcesProvider;

  public ZthModule_ProvideMovementManagerFactory(
      ZthModule module,
      Provider<Realm> realmProvider,
      Provider<Resources> resourcesProvider) {
    // Asserts run only with assertions enabled; with them off a null provider shows up later in
    // get().
    assert module != null;
    this.module = module;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MovementManager get() {
    // The Realm is fetched before the Resources, matching the module's parameter order; no result
    // is kept, so each call builds a fresh manager.
    return Preconditions.checkNotNull(
        module.provideMovementManager(realmProvider.get(), resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MovementManager> create(
      ZthModule module,
      Provider<Realm> realmProvider,
      Provider<Resources> resourcesProvider) {
    return new ZthModule_ProvideMovementManagerFactory(module, realmProvider, resourcesProvider);
  }

  /**
   * Proxies {@link ZthModule#provideMovementManager(Realm, Resources)}.
   */
  public static MovementManager proxyProvideMovementManager(ZthModule instance, Realm realm, Resources resources) {
    // Calls the module method with the given values, skipping the providers and the null check.
    return instance.provideMovementManager(realm, resources);
  }
}
