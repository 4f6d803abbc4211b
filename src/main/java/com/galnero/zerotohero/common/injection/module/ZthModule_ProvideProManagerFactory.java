/*
 * Builds the ProManager binding through ZthModule.provideProManager, handing it the Application
 * from its provider; the module returns an RxProManager.
 */
package com.galnero.zerotohero.common.injection.module;

import android.app.Application;

import com.galnero.zerotohero.data.pro.ProManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZthModule_ProvideProManagerFactory implements Factory<ProManager> {
  private final ZthModule module;
  /**
   * Supplies the Application; when wired to ZthModule.provideApplication this is the ZTH instance
   * itself.
   */
  private final Provider<Application> applicationProvider;

  public ZthModule_ProvideProManagerFactory(
      ZthModule module,
      Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProManager get() {
    // Each call produces a new RxProManager; the @Singleton on the module method is not applied by
    // this factory.
    return Preconditions.checkNotNull(
        module.provideProManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProManager> create(
      ZthModule module,
      Provider<Application> applicationProvider) {
    return new ZthModule_ProvideProManagerFactory(module, applicationProvider);
  }

  /**
   * Proxies {@link ZthModule#provideProManager(Application)}.
   */
  public static ProManager proxyProvideProManager(ZthModule instance, Application application) {
    // Direct call to the module method, without the null check.
    return instance.provideProManager(application);
  }
}
