/*
 * Builds a DateFormatter through ZthModule.provideDateFormatted, taking the Resources from a
 * separate provider at each get() call.
 */
package com.galnero.zerotohero.common.injection.module;

import android.content.res.Resources;

import com.galnero.zerotohero.util.DateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZthModule_ProvideDateFormattedFactory implements Factory<DateFormatter> {
  private final ZthModule module;
  /**
   * Supplies the Resources argument; it is queried only inside get(), never at construction.
   */
  private final Provider<Resources> resourcesProvider;

  public ZthModule_ProvideDateFormattedFactory(
      ZthModule module,
      Provider<Resources> resourcesProvider) {
    // These asserts run only with assertions enabled; otherwise a null module or provider surfaces
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DateFormatter get() {
    // No instance is kept, so each call creates a new DateFormatter even though the module method
    // is marked @Singleton.
    return Preconditions.checkNotNull(
        module.provideDateFormatted(resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DateFormatter> create(
      ZthModule module,
      Provider<Resources> resourcesProvider) {
    return new ZthModule_ProvideDateFormattedFactory(module, resourcesProvider);
  }

  /**
   * Proxies {@link ZthModule#provideDateFormatted(Resources)}.
   */
  public static DateFormatter proxyProvideDateFormatted(ZthModule instance, Resources resources) {
    return instance.provideDateFormatted(resources);
  }
}
