/*
 * Fills the three @Inject fields of TrainingMaxChangedListener from Dagger providers, either all
 * at once through injectMembers or one at a time through the static methods. It writes those
 * package-private fields directly, which works because it sits in the same package as the
 * listener.
 */
package com.galnero.zerotohero.data.trainingmaxes;

import android.content.res.Resources;

import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.weight.WeightFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingMaxManager_TrainingMaxChangedListener_MembersInjector
    implements MembersInjector<TrainingMaxManager.TrainingMaxChangedListener> {
  private final Provider<MovementManager> movementManagerProvider;
  private final Provider<WeightFormatter> weightFormatterProvider;
  private final Provider<Resources> resourcesProvider;

  public TrainingMaxManager_TrainingMaxChangedListener_MembersInjector(
      Provider<MovementManager> movementManagerProvider,
      Provider<WeightFormatter> weightFormatterProvider,
      Provider<Resources> resourcesProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later on get().
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
    assert weightFormatterProvider != null;
    this.weightFormatterProvider = weightFormatterProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<TrainingMaxManager.TrainingMaxChangedListener> create(
      Provider<MovementManager> movementManagerProvider,
      Provider<WeightFormatter> weightFormatterProvider,
      Provider<Resources> resourcesProvider) {
    return new TrainingMaxManager_TrainingMaxChangedListener_MembersInjector(
        movementManagerProvider, weightFormatterProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(TrainingMaxManager.TrainingMaxChangedListener instance) {
    // A null instance fails fast with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    instance.movementManager = movementManagerProvider.get();
    instance.weightFormatter = weightFormatterProvider.get();
    instance.resources = resourcesProvider.get();
  }

  /**
   * Sets this one field alone, for callers that inject fields individually.
   */
  public static void injectMovementManager(
      TrainingMaxManager.TrainingMaxChangedListener instance,
      Provider<MovementManager> movementManagerProvider) {
    instance.movementManager = movementManagerProvider.get();
  }

  public static void injectWeightFormatter(
      TrainingMaxManager.TrainingMaxChangedListener instance,
      Provider<WeightFormatter> weightFormatterProvider) {
    instance.weightFormatter = weightFormatterProvider.get();
  }

  public static void injectResources(
      TrainingMaxManager.TrainingMaxChangedListener instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }
}
