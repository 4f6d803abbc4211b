/*
 * Gives Dagger a Resources by calling provideResources on the stored module each time get runs;
 * create wraps a module in this factory, and the static proxy calls the module method without the
 * null check.
 */
package com.galnero.zerotohero.common.injection.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZthModule_ProvideResourcesFactory implements Factory<Resources> {
  private final ZthModule module;

  public ZthModule_ProvideResourcesFactory(ZthModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Resources get() {
    // Nothing is cached here, and a null from the module throws with the quoted message.
    return Preconditions.checkNotNull(
        module.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(ZthModule module) {
    return new ZthModule_ProvideResourcesFactory(module);
  }

  /**
   * Proxies {@link ZthModule#provideResources()}.
   */
  public static Resources proxyProvideResources(ZthModule instance) {
    return instance.provideResources();
  }
}
