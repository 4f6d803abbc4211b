/*
 * Produces a RoundManager for Dagger: get reads an EquipmentManager and a MovementManager from the
 * two stored providers and passes them to the module's provideRoundManager. The providers are kept
 * rather than their values, so every get asks them again, and whether the same instances come back
 * depends on how they are scoped, not on this class. create takes the same three inputs, and the
 * static proxy serves callers that already hold both managers.
 */
package com.galnero.zerotohero.common.injection.module;

import com.galnero.zerotohero.data.equipment.EquipmentManager;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.weight.RoundManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZthModule_ProvideRoundManagerFactory implements Factory<RoundManager> {
  private final ZthModule module;
  private final Provider<EquipmentManager> equipmentManagerProvider;
  private final Provider<MovementManager> movementManagerProvider;

  public ZthModule_ProvideRoundManagerFactory(
      ZthModule module,
      Provider<EquipmentManager> equipmentManagerProvider,
      Provider<MovementManager> movementManagerProvider) {
    assert module != null;
    this.module = module;
    assert equipmentManagerProvider != null;
    this.equipmentManagerProvider = equipmentManagerProvider;
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
  }

  @Override
  public RoundManager get() {
    // Providers are read in argument order, equipment first, then movement; a null result throws
    // NullPointerException carrying the quoted text.
    return Preconditions.checkNotNull(
        module.provideRoundManager(equipmentManagerProvider.get(), movementManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoundManager> create(
      ZthModule module,
      Provider<EquipmentManager> equipmentManagerProvider,
      Provider<MovementManager> movementManagerProvider) {
    return new ZthModule_ProvideRoundManagerFactory(module, equipmentManagerProvider, movementManagerProvider);
  }

  /**
   * Proxies {@link ZthModule#provideRoundManager(EquipmentManager, MovementManager)}.
   */
  public static RoundManager proxyProvideRoundManager(ZthModule instance, EquipmentManager equipmentManager, MovementManager movementManager) {
    // Unlike get, this passes its arguments straight through and does not check the result for
    // null.
    return instance.provideRoundManager(equipmentManager, movementManager);
  }
}
