/*
 * Produces an ITrainingMaxProvider for Dagger: get reads a Realm, an EquipmentManager and a
 * ZTHSettings from the three stored providers and passes them, in that order, to the module's
 * provideTrainingMaxProvider. Each call to get asks the providers again, so whether instances are
 * shared is decided by their own scoping, not here. create builds the factory from the same four
 * inputs, and the static proxy calls the module directly for callers that already hold the three
 * values.
 */
package com.galnero.zerotohero.common.injection.module;

import com.galnero.zerotohero.data.equipment.EquipmentManager;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ZthModule_ProvideTrainingMaxProviderFactory implements Factory<ITrainingMaxProvider> {
  private final ZthModule module;
  private final Provider<Realm> realmProvider;
  private final Provider<EquipmentManager> equipmentManagerProvider;
  private final Provider<ZTHSettings> zthSettingsProvider;

  public ZthModule_ProvideTrainingMaxProviderFactory(
      ZthModule module,
      Provider<Realm> realmProvider,
      Provider<EquipmentManager> equipmentManagerProvider,
      Provider<ZTHSettings> zthSettingsProvider) {
    assert module != null;
    this.module = module;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert equipmentManagerProvider != null;
    this.equipmentManagerProvider = equipmentManagerProvider;
    assert zthSettingsProvider != null;
    this.zthSettingsProvider = zthSettingsProvider;
  }

  @Override
  public ITrainingMaxProvider get() {
    // A null result becomes a NullPointerException with the quoted text, so users of this binding
    // always receive a non-null provider.
    return Preconditions.checkNotNull(
        module.provideTrainingMaxProvider(realmProvider.get(), equipmentManagerProvider.get(), zthSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITrainingMaxProvider> create(
      ZthModule module,
      Provider<Realm> realmProvider,
      Provider<EquipmentManager> equipmentManagerProvider,
      Provider<ZTHSettings> zthSettingsProvider) {
    return new ZthModule_ProvideTrainingMaxProviderFactory(module, realmProvider, equipmentManagerProvider, zthSettingsProvider);
  }

  /**
   * Proxies {@link ZthModule#provideTrainingMaxProvider(Realm, EquipmentManager, ZTHSettings)}.
   */
  public static ITrainingMaxProvider proxyProvideTrainingMaxProvider(ZthModule instance, Realm realm, EquipmentManager equipmentManager, ZTHSettings zthSettings) {
    // No null check here, unlike get.
    return instance.provideTrainingMaxProvider(realm, equipmentManager, zthSettings);
  }
}
