/*
 * Dagger members injector for TrainingMaxPresenter. It holds one Provider per injected field, and
 * injectMembers assigns each field from its provider. The static create factory builds an injector
 * from the three providers. The static inject methods each set a single field. Because it writes
 * the fields directly, they must stay non-private in the presenter.
 */
package com.galnero.zerotohero.features.training_maxes;

import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingMaxPresenter_MembersInjector implements MembersInjector<TrainingMaxPresenter> {
  private final Provider<ITrainingMaxProvider> trainingMaxProvider;

  private final Provider<ProgramManager> programManagerProvider;

  private final Provider<ProgressionManager> progressionManagerProvider;

  public TrainingMaxPresenter_MembersInjector(
      Provider<ITrainingMaxProvider> trainingMaxProvider,
      Provider<ProgramManager> programManagerProvider,
      Provider<ProgressionManager> progressionManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later on get().
    assert trainingMaxProvider != null;
    this.trainingMaxProvider = trainingMaxProvider;
    assert programManagerProvider != null;
    this.programManagerProvider = programManagerProvider;
    assert progressionManagerProvider != null;
    this.progressionManagerProvider = progressionManagerProvider;
  }

  public static MembersInjector<TrainingMaxPresenter> create(
      Provider<ITrainingMaxProvider> trainingMaxProvider,
      Provider<ProgramManager> programManagerProvider,
      Provider<ProgressionManager> progressionManagerProvider) {
    return new TrainingMaxPresenter_MembersInjector(
        trainingMaxProvider, programManagerProvider, progressionManagerProvider);
  }

  @Override
  public void injectMembers(TrainingMaxPresenter instance) {
    // Rejects a null presenter before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether presenters share instances depends on each
    // provider's scoping.
    instance.trainingMaxProvider = trainingMaxProvider.get();
    instance.programManager = programManagerProvider.get();
    instance.progressionManager = progressionManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check the instance for null.
   */
  public static void injectTrainingMaxProvider(
      TrainingMaxPresenter instance, Provider<ITrainingMaxProvider> trainingMaxProvider) {
    instance.trainingMaxProvider = trainingMaxProvider.get();
  }

  public static void injectProgramManager(
      TrainingMaxPresenter instance, Provider<ProgramManager> programManagerProvider) {
    instance.programManager = programManagerProvider.get();
  }

  public static void injectProgressionManager(
      TrainingMaxPresenter instance, Provider<ProgressionManager> progressionManagerProvider) {
    instance.progressionManager = progressionManagerProvider.get();
  }
}
