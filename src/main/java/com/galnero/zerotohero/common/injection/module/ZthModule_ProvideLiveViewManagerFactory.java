/*
 * Wraps ZthModule.provideLiveViewManager as a Provider; the manager needs no inputs, so the
 * factory holds only the module.
 */
package com.galnero.zerotohero.common.injection.module;

import com.galnero.zerotohero.data.preferences.LiveViewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZthModule_ProvideLiveViewManagerFactory implements Factory<LiveViewManager> {
  private final ZthModule module;

  public ZthModule_ProvideLiveViewManagerFactory(ZthModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LiveViewManager get() {
    // Every get() builds a new LiveViewManager and throws NullPointerException with this message
    // if the module returned null.
    return Preconditions.checkNotNull(
        module.provideLiveViewManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveViewManager> create(ZthModule module) {
    return new ZthModule_ProvideLiveViewManagerFactory(module);
  }

  /**
   * Proxies {@link ZthModule#provideLiveViewManager()}.
   */
  public static LiveViewManager proxyProvideLiveViewManager(ZthModule instance) {
    // Direct call to the module method, without the null check.
    return instance.provideLiveViewManager();
  }
}
