/*
 * Gives Dagger the module's ZTHSettings each time get is called and throws if it is null; create
 * wraps a module in this factory, and the static proxy reaches provideZthSettings without the
 * check.
 */
package com.galnero.zerotohero.common.injection.module;

import com.galnero.zerotohero.data.preferences.ZTHSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZthModule_ProvideZthSettingsFactory implements Factory<ZTHSettings> {
  private final ZthModule module;

  public ZthModule_ProvideZthSettingsFactory(ZthModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ZTHSettings get() {
    // No caching happens here: a second get calls provideZthSettings a second time.
    return Preconditions.checkNotNull(
        module.provideZthSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZTHSettings> create(ZthModule module) {
    return new ZthModule_ProvideZthSettingsFactory(module);
  }

  /**
   * Proxies {@link ZthModule#provideZthSettings()}.
   */
  public static ZTHSettings proxyProvideZthSettings(ZthModule instance) {
    return instance.provideZthSettings();
  }
}
