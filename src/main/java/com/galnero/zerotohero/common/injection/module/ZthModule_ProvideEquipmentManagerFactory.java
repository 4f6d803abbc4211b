/*
 * Builds an EquipmentManager through ZthModule.provideEquipmentManager, pulling ZTHSettings and
 * MovementManager from their providers at each get() rather than at construction, so the factory
 * can be wired before any manager exists.
 */
package com.galnero.zerotohero.common.injection.module;

import com.galnero.zerotohero.data.equipment.EquipmentManager;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.preferences.ZTHSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZthModule_ProvideEquipmentManagerFactory implements Factory<EquipmentManager> {
  private final ZthModule module;
  /**
   * Provider order matches the module method's parameters: settings first, movement manager
   * second.
   */
  private final Provider<ZTHSettings> zthSettingsProvider;
  private final Provider<MovementManager> movementManagerProvider;

  public ZthModule_ProvideEquipmentManagerFactory(
      ZthModule module,
      Provider<ZTHSettings> zthSettingsProvider,
      Provider<MovementManager> movementManagerProvider) {
    // Assertions are checked only when enabled; with them off a null provider is detected later,
    // as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert zthSettingsProvider != null;
    this.zthSettingsProvider = zthSettingsProvider;
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
  }

  @Override
  public EquipmentManager get() {
    // Both providers are called in argument order, settings then movement manager; the factory
    // keeps no result, so each get() yields a new EquipmentManager.
    return Preconditions.checkNotNull(
        module.provideEquipmentManager(zthSettingsProvider.get(), movementManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EquipmentManager> create(
      ZthModule module,
      Provider<ZTHSettings> zthSettingsProvider,
      Provider<MovementManager> movementManagerProvider) {
    return new ZthModule_ProvideEquipmentManagerFactory(module, zthSettingsProvider, movementManagerProvider);
  }

  /**
   * Proxies {@link ZthModule#provideEquipmentManager(ZTHSettings, MovementManager)}.
   */
  public static EquipmentManager proxyProvideEquipmentManager(ZthModule instance, ZTHSettings zthSettings, MovementManager movementManager) {
    return instance.provideEquipmentManager(zthSettings, movementManager);
  }
}
