/*
 * Exposes ZthModule.provideRealm as a Provider, handing out the Realm the application opened in
 * onCreate.
 */
package com.galnero.zerotohero.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class ZthModule_ProvideRealmFactory implements Factory<Realm> {
  private final ZthModule module;

  public ZthModule_ProvideRealmFactory(ZthModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Realm get() {
    // The module returns the application's field, so a call before onCreate assigns it throws
    // NullPointerException here with this message.
    return Preconditions.checkNotNull(
        module.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Realm> create(ZthModule module) {
    return new ZthModule_ProvideRealmFactory(module);
  }

  /**
   * Proxies {@link ZthModule#provideRealm()}.
   */
  public static Realm proxyProvideRealm(ZthModule instance) {
    return instance.provideRealm();
  }
}
