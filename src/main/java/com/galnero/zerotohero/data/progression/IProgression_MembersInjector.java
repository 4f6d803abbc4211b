package com.galnero.zerotohero.data.progression;

import android.content.res.Resources;

import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.weight.RoundManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the five injected fields of an IProgression from Provider objects supplied at
 * construction. injectMembers sets all five fields at once, while the static inject methods each
 * set one field. Each field receives whatever its provider's get() returns at the moment of
 * injection. The null checks on the providers are Java assert statements, so they only fire when
 * assertions are enabled.
 */
public final class IProgression_MembersInjector implements MembersInjector<IProgression> {
  private final Provider<ITrainingMaxProvider> trainingMaxProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<RoundManager> roundManagerProvider;
  private final Provider<MovementManager> movementManagerProvider;
  private final Provider<MovementSetManager> movementSetManagerProvider;

  public IProgression_MembersInjector(
      Provider<ITrainingMaxProvider> trainingMaxProvider,
      Provider<Resources> resourcesProvider,
      Provider<RoundManager> roundManagerProvider,
      Provider<MovementManager> movementManagerProvider,
      Provider<MovementSetManager> movementSetManagerProvider) {
    assert trainingMaxProvider != null;
    this.trainingMaxProvider = trainingMaxProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert roundManagerProvider != null;
    this.roundManagerProvider = roundManagerProvider;
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
    assert movementSetManagerProvider != null;
    this.movementSetManagerProvider = movementSetManagerProvider;
  }

  /**
   * A factory that is equivalent to calling the constructor with the same five providers.
   */
  public static MembersInjector<IProgression> create(
      Provider<ITrainingMaxProvider> trainingMaxProvider,
      Provider<Resources> resourcesProvider,
      Provider<RoundManager> roundManagerProvider,
      Provider<MovementManager> movementManagerProvider,
      Provider<MovementSetManager> movementSetManagerProvider) {
    return new IProgression_MembersInjector(
        trainingMaxProvider,
        resourcesProvider,
        roundManagerProvider,
        movementManagerProvider,
        movementSetManagerProvider);
  }

  @Override
  public void injectMembers(IProgression instance) {
    if (instance == null) {
      // A null target fails at once with a clear message, before any provider is asked for a
      // value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trainingMaxProvider = trainingMaxProvider.get();
    instance.resources = resourcesProvider.get();
    instance.roundManager = roundManagerProvider.get();
    instance.movementManager = movementManagerProvider.get();
    instance.movementSetManager = movementSetManagerProvider.get();
  }

  /**
   * Single-field injectors that let one dependency be set without touching the other four.
   */
  public static void injectTrainingMaxProvider(
      IProgression instance, Provider<ITrainingMaxProvider> trainingMaxProvider) {
    instance.trainingMaxProvider = trainingMaxProvider.get();
  }

  public static void injectResources(IProgression instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectRoundManager(
      IProgression instance, Provider<RoundManager> roundManagerProvider) {
    instance.roundManager = roundManagerProvider.get();
  }

  public static void injectMovementManager(
      IProgression instance, Provider<MovementManager> movementManagerProvider) {
    instance.movementManager = movementManagerProvider.get();
  }

  public static void injectMovementSetManager(
      IProgression instance, Provider<MovementSetManager> movementSetManagerProvider) {
    instance.movementSetManager = movementSetManagerProvider.get();
  }
}
