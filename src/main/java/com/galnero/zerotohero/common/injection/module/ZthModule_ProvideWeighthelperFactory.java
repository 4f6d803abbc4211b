/*
 * Hands out the module's WeightFormatter on each get and rejects a null with an exception; create
 * wraps a module in this factory, and the static proxy calls provideWeighthelper without that
 * check.
 */
package com.galnero.zerotohero.common.injection.module;

import com.galnero.zerotohero.data.weight.WeightFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZthModule_ProvideWeighthelperFactory implements Factory<WeightFormatter> {
  private final ZthModule module;

  public ZthModule_ProvideWeighthelperFactory(ZthModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WeightFormatter get() {
    // Nothing is cached, so every get calls provideWeighthelper again.
    return Preconditions.checkNotNull(
        module.provideWeighthelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeightFormatter> create(ZthModule module) {
    return new ZthModule_ProvideWeighthelperFactory(module);
  }

  /**
   * Proxies {@link ZthModule#provideWeighthelper()}.
   */
  public static WeightFormatter proxyProvideWeighthelper(ZthModule instance) {
    return instance.provideWeighthelper();
  }
}
