/*
 * Builds a ProgramManager through ZthModule.provideProgramManager from four inputs: Resources, the
 * Realm, ZTHSettings and an ITrainingMaxProvider. In the module the training max provider rests on
 * EquipmentManager, which rests on MovementManager, so a single get() can reach three levels down
 * the chain.
 */
package com.galnero.zerotohero.common.injection.module;

import android.content.res.Resources;

import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ZthModule_ProvideProgramManagerFactory implements Factory<ProgramManager> {
  private final ZthModule module;
  private final Provider<Resources> resourcesProvider;
  private final Provider<Realm> realmProvider;
  private final Provider<ZTHSettings> zthSettingsProvider;
  /**
   * Provider for the ITrainingMaxProvider interface, which the module binds to TrainingMaxManager.
   */
  private final Provider<ITrainingMaxProvider> trainingMaxProviderProvider;

  /**
   * Stores the providers without calling them, so building this factory builds no manager.
   */
  public ZthModule_ProvideProgramManagerFactory(
      ZthModule module,
      Provider<Resources> resourcesProvider,
      Provider<Realm> realmProvider,
      Provider<ZTHSettings> zthSettingsProvider,
      Provider<ITrainingMaxProvider> trainingMaxProviderProvider) {
    // Assertions guard each argument only when enabled; otherwise nulls pass through and fail
    // later in get().
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert zthSettingsProvider != null;
    this.zthSettingsProvider = zthSettingsProvider;
    assert trainingMaxProviderProvider != null;
    this.trainingMaxProviderProvider = trainingMaxProviderProvider;
  }

  @Override
  public ProgramManager get() {
    // Arguments are fetched in parameter order, Resources first and the training max provider
    // last; a null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideProgramManager(resourcesProvider.get(), realmProvider.get(), zthSettingsProvider.get(), trainingMaxProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgramManager> create(
      ZthModule module,
      Provider<Resources> resourcesProvider,
      Provider<Realm> realmProvider,
      Provider<ZTHSettings> zthSettingsProvider,
      Provider<ITrainingMaxProvider> trainingMaxProviderProvider) {
    return new ZthModule_ProvideProgramManagerFactory(module, resourcesProvider, realmProvider, zthSettingsProvider, trainingMaxProviderProvider);
  }

  /**
   * Proxies {@link ZthModule#provideProgramManager(Resources, Realm, ZTHSettings, ITrainingMaxProvider)}.
   */
  public static ProgramManager proxyProvideProgramManager(ZthModule instance, Resources resources, Realm realm, ZTHSettings zthSettings, ITrainingMaxProvider trainingMaxProvider) {
    // For callers that already hold all four inputs; no null check is applied to the result.
    return instance.provideProgramManager(resources, realm, zthSettings, trainingMaxProvider);
  }
}
