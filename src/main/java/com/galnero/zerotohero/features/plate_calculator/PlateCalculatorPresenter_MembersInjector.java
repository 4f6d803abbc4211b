/*
 * Dagger members injector that fills PlateCalculatorPresenter's package-visible @Inject fields
 * from two providers. The constructor or create stores the providers. injectMembers then calls get
 * on each one and assigns resources and then equipmentManager. The two static helpers each set a
 * single field from a given provider. Whether get hands back a shared object or a new one depends
 * on the providers' bindings, not on this class.
 */
package com.galnero.zerotohero.features.plate_calculator;

import android.content.res.Resources;

import com.galnero.zerotohero.data.equipment.EquipmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlateCalculatorPresenter_MembersInjector
    implements MembersInjector<PlateCalculatorPresenter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<EquipmentManager> equipmentManagerProvider;

  public PlateCalculatorPresenter_MembersInjector(
      Provider<Resources> resourcesProvider,
      Provider<EquipmentManager> equipmentManagerProvider) {
    // These asserts only check when assertions are enabled at runtime. Otherwise a null provider
    // fails later, inside injectMembers.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert equipmentManagerProvider != null;
    this.equipmentManagerProvider = equipmentManagerProvider;
  }

  public static MembersInjector<PlateCalculatorPresenter> create(
      Provider<Resources> resourcesProvider,
      Provider<EquipmentManager> equipmentManagerProvider) {
    return new PlateCalculatorPresenter_MembersInjector(
        resourcesProvider, equipmentManagerProvider);
  }

  @Override
  public void injectMembers(PlateCalculatorPresenter instance) {
    // A null target is rejected up front with an explicit message, before any provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resources = resourcesProvider.get();
    instance.equipmentManager = equipmentManagerProvider.get();
  }

  public static void injectResources(
      PlateCalculatorPresenter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectEquipmentManager(
      PlateCalculatorPresenter instance, Provider<EquipmentManager> equipmentManagerProvider) {
    instance.equipmentManager = equipmentManagerProvider.get();
  }
}
