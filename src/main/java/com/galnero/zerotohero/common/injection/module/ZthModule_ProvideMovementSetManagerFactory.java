/*
 * Builds a MovementSetManager through ZthModule.provideMovementSetManager, taking the Realm from
 * its provider on each get().
 */
package com.galnero.zerotohero.common.injection.module;

import com.galnero.zerotohero.data.movements.MovementSetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ZthModule_ProvideMovementSetManagerFactory implements Factory<MovementSetManager> {
  private final ZthModule module;
  /**
   * The one dependency; it is resolved only inside get(), so constructing the factory calls no
   * provider.
   */
  private final Provider<Realm> realmProvider;

  public ZthModule_ProvideMovementSetManagerFactory(
      ZthModule module,
      Provider<Realm> realmProvider) {
    assert module != null;
    this.module = module;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  @Override
  public MovementSetManager get() {
    // A null result from the module raises NullPointerException with this message; otherwise each
    // call returns a new manager.
    return Preconditions.checkNotNull(
        module.provideMovementSetManager(realmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MovementSetManager> create(
      ZthModule module,
      Provider<Realm> realmProvider) {
    return new ZthModule_ProvideMovementSetManagerFactory(module, realmProvider);
  }

  /**
   * Proxies {@link ZthModule#provideMovementSetManager(Realm)}.
   */
  public static MovementSetManager proxyProvideMovementSetManager(ZthModule instance, Realm realm) {
    return instance.provideMovementSetManager(realm);
  }
}
