/*
 * Fills the movementSetManager field of SetEditorController from a Provider. The instance method
 * throws on a null instance before setting the field, while the static helper sets the field on
 * the given instance with no such check. Each call asks the provider again through get(), so
 * whether instances share one manager depends on the provider.
 */
package com.galnero.zerotohero.features.set_editor;

import com.galnero.zerotohero.data.movements.MovementSetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetEditorController_MembersInjector
    implements MembersInjector<SetEditorController> {
  private final Provider<MovementSetManager> movementSetManagerProvider;

  public SetEditorController_MembersInjector(
      Provider<MovementSetManager> movementSetManagerProvider) {
    // The provider is required, and when assertions are enabled a null one fails here rather than
    // later at injection.
    assert movementSetManagerProvider != null;
    this.movementSetManagerProvider = movementSetManagerProvider;
  }

  public static MembersInjector<SetEditorController> create(
      Provider<MovementSetManager> movementSetManagerProvider) {
    return new SetEditorController_MembersInjector(movementSetManagerProvider);
  }

  @Override
  public void injectMembers(SetEditorController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.movementSetManager = movementSetManagerProvider.get();
  }

  public static void injectMovementSetManager(
      SetEditorController instance, Provider<MovementSetManager> movementSetManagerProvider) {
    instance.movementSetManager = movementSetManagerProvider.get();
  }
}
