/*
 * Fills PlateCalculatorView's @Inject field with an EquipmentManager taken from a Provider, either
 * through an instance of this injector or through the static helper. The field is package-private,
 * which lets this class assign it directly.
 */
package com.galnero.zerotohero.ui.view.plate;

import com.galnero.zerotohero.data.equipment.EquipmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlateCalculatorView_MembersInjector implements MembersInjector<PlateCalculatorView> {
  private final Provider<EquipmentManager> equipmentManagerProvider;

  public PlateCalculatorView_MembersInjector(Provider<EquipmentManager> equipmentManagerProvider) {
    // The assert runs only when Java assertions are enabled. Otherwise a null provider surfaces
    // only at the first injection.
    assert equipmentManagerProvider != null;
    this.equipmentManagerProvider = equipmentManagerProvider;
  }

  public static MembersInjector<PlateCalculatorView> create(Provider<EquipmentManager> equipmentManagerProvider) {
      return new PlateCalculatorView_MembersInjector(equipmentManagerProvider);
  }

  @Override
  public void injectMembers(PlateCalculatorView instance) {
    // A null view is rejected here, while the static injectEquipmentManager below has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each call, so whether views share one EquipmentManager depends on
    // how that provider is bound.
    instance.equipmentManager = equipmentManagerProvider.get();
  }

  public static void injectEquipmentManager(PlateCalculatorView instance, Provider<EquipmentManager> equipmentManagerProvider) {
    instance.equipmentManager = equipmentManagerProvider.get();
  }
}
