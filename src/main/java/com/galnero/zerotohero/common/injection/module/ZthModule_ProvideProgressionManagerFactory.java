/*
 * Builds a ProgressionManager through ZthModule.provideProgressionManager from a Realm and
 * Resources; the module passes this manager on to OngoingManager.
 */
package com.galnero.zerotohero.common.injection.module;

import android.content.res.Resources;

import com.galnero.zerotohero.data.progression.ProgressionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ZthModule_ProvideProgressionManagerFactory implements Factory<ProgressionManager> {
  private final ZthModule module;
  private final Provider<Realm> realmProvider;
  /**
   * Resources is requested on every get(); it is never fetched in the constructor.
   */
  private final Provider<Resources> resourcesProvider;

  public ZthModule_ProvideProgressionManagerFactory(
      ZthModule module,
      Provider<Realm> realmProvider,
      Provider<Resources> resourcesProvider) {
    // Checked only with assertions on; without them a null provider fails later, in get().
    assert module != null;
    this.module = module;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProgressionManager get() {
    // Realm first, Resources second, matching the module method; a null result raises
    // NullPointerException with this message, and each non-null result is a new manager.
    return Preconditions.checkNotNull(
        module.provideProgressionManager(realmProvider.get(), resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressionManager> create(
      ZthModule module,
      Provider<Realm> realmProvider,
      Provider<Resources> resourcesProvider) {
    return new ZthModule_ProvideProgressionManagerFactory(module, realmProvider, resourcesProvider);
  }

  /**
   * Proxies {@link ZthModule#provideProgressionManager(Realm, Resources)}.
   */
  public static ProgressionManager proxyProvideProgressionManager(ZthModule instance, Realm realm, Resources resources) {
    return instance.provideProgressionManager(realm, resources);
  }
}
