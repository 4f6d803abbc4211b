/*
 * Assigns WeightUnitEditText's two @Inject fields from Dagger providers. injectMembers pulls one
 * fresh value from each provider per call, while the static helpers each set a single field. The
 * fields are written directly, so they must stay non-private in the same package.
 */
package com.galnero.zerotohero.ui.view.weight;

import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.weight.WeightFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeightUnitEditText_MembersInjector
    implements MembersInjector<WeightUnitEditText> {
  private final Provider<WeightFormatter> weightUnitHelperProvider;

  private final Provider<MovementManager> movementManagerProvider;

  public WeightUnitEditText_MembersInjector(
      Provider<WeightFormatter> weightUnitHelperProvider,
      Provider<MovementManager> movementManagerProvider) {
    // These asserts only check anything when assertions are enabled; otherwise a null provider
    // fails later, at get().
    assert weightUnitHelperProvider != null;
    this.weightUnitHelperProvider = weightUnitHelperProvider;
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
  }

  public static MembersInjector<WeightUnitEditText> create(
      Provider<WeightFormatter> weightUnitHelperProvider,
      Provider<MovementManager> movementManagerProvider) {
    return new WeightUnitEditText_MembersInjector(
        weightUnitHelperProvider, movementManagerProvider);
  }

  @Override
  public void injectMembers(WeightUnitEditText instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are replaced on every call, so repeated injection overwrites earlier values.
    instance.weightUnitHelper = weightUnitHelperProvider.get();
    instance.movementManager = movementManagerProvider.get();
  }

  public static void injectWeightUnitHelper(
      WeightUnitEditText instance, Provider<WeightFormatter> weightUnitHelperProvider) {
    instance.weightUnitHelper = weightUnitHelperProvider.get();
  }

  public static void injectMovementManager(
      WeightUnitEditText instance, Provider<MovementManager> movementManagerProvider) {
    instance.movementManager = movementManagerProvider.get();
  }
}
