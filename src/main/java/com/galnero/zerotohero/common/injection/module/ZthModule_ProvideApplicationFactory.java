/*
 * Adapts ZthModule.provideApplication to the Provider interface, returning the module's ZTH typed
 * as Application on each get().
 */
package com.galnero.zerotohero.common.injection.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZthModule_ProvideApplicationFactory implements Factory<Application> {
  private final ZthModule module;

  public ZthModule_ProvideApplicationFactory(ZthModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    // The module returns its stored application, so this null check fails only if the module was
    // constructed with null.
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(ZthModule module) {
    return new ZthModule_ProvideApplicationFactory(module);
  }

  /**
   * Proxies {@link ZthModule#provideApplication()}.
   */
  public static Application proxyProvideApplication(ZthModule instance) {
    return instance.provideApplication();
  }
}
