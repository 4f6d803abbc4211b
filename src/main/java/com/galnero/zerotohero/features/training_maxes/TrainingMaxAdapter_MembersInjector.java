/*
 * Fills the adapter's three injectable fields from Dagger providers. An injector is built through
 * create or the constructor with one Provider per field. injectMembers calls get on each provider
 * and assigns the results in a fixed order. The static inject methods each set one field from a
 * provider passed in, with no injector instance needed. The field named weightUnitHelper holds a
 * WeightFormatter.
 */
package com.galnero.zerotohero.features.training_maxes;

import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.weight.WeightFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingMaxAdapter_MembersInjector implements MembersInjector<TrainingMaxAdapter> {
  private final Provider<WeightFormatter> weightUnitHelperProvider;
  private final Provider<ProgressionManager> progressionManagerProvider;
  private final Provider<MovementManager> movementManagerProvider;

  public TrainingMaxAdapter_MembersInjector(
      Provider<WeightFormatter> weightUnitHelperProvider, 
      Provider<ProgressionManager> progressionManagerProvider, 
      Provider<MovementManager> movementManagerProvider) {  
    // These asserts only check anything when assertions are enabled. Otherwise a null provider is
    // kept and fails later, when get is called on it.
    assert weightUnitHelperProvider != null;
    this.weightUnitHelperProvider = weightUnitHelperProvider;
    assert progressionManagerProvider != null;
    this.progressionManagerProvider = progressionManagerProvider;
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
  }

  public static MembersInjector<TrainingMaxAdapter> create(
      Provider<WeightFormatter> weightUnitHelperProvider, 
      Provider<ProgressionManager> progressionManagerProvider, 
      Provider<MovementManager> movementManagerProvider) {
    return new TrainingMaxAdapter_MembersInjector(
        weightUnitHelperProvider, progressionManagerProvider, movementManagerProvider);
  }

  @Override
  public void injectMembers(TrainingMaxAdapter instance) {
    // A null adapter fails at once with a clear message, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting one adapter twice replaces all three fields
    // with what the providers return at that moment.
    instance.weightUnitHelper = weightUnitHelperProvider.get();
    instance.progressionManager = progressionManagerProvider.get();
    instance.movementManager = movementManagerProvider.get();
  }

  /**
   * Sets only this field. The progression and movement managers stay as they were.
   */
  public static void injectWeightUnitHelper(
      TrainingMaxAdapter instance, Provider<WeightFormatter> weightUnitHelperProvider) {
    instance.weightUnitHelper = weightUnitHelperProvider.get();
  }

  public static void injectProgressionManager(
      TrainingMaxAdapter instance, Provider<ProgressionManager> progressionManagerProvider) {
    instance.progressionManager = progressionManagerProvider.get();
  }

  public static void injectMovementManager(
      TrainingMaxAdapter instance, Provider<MovementManager> movementManagerProvider) {
    instance.movementManager = movementManagerProvider.get();
  }
}
