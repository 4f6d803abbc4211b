/*
 * Fills the five dependency fields of an ExerciseManager from Dagger providers. The constructor,
 * or the static create factory, stores one provider per field. injectMembers then calls get() on
 * each provider and assigns the results directly to the manager's package-visible fields. The
 * static inject methods do the same for a single field, so a caller can set one dependency from
 * any provider it passes in.
 */
package com.galnero.zerotohero.data.exercise;

import android.content.res.Resources;

import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.weight.WeightFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseManager_MembersInjector implements MembersInjector<ExerciseManager> {
  private final Provider<ProgramManager> programManagerProvider;
  private final Provider<ProgressionManager> progressionManagerProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<MovementManager> movementManagerProvider;
  private final Provider<WeightFormatter> weightUnitHelperProvider;
  public ExerciseManager_MembersInjector(
      Provider<ProgramManager> programManagerProvider,
      Provider<ProgressionManager> progressionManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<MovementManager> movementManagerProvider,
      Provider<WeightFormatter> weightUnitHelperProvider) {  
    // These asserts only run when the JVM has assertions enabled; with them off, a null provider
    // is stored silently and only fails later, at get() time.
    assert programManagerProvider != null;
    this.programManagerProvider = programManagerProvider;  
    assert progressionManagerProvider != null;
    this.progressionManagerProvider = progressionManagerProvider;  
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;  
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;  
    assert weightUnitHelperProvider != null;
    this.weightUnitHelperProvider = weightUnitHelperProvider;
  }
  
  /**
   * Static factory that only forwards to the constructor, so both ways of building the injector
   * need the same five providers in the same order.
   */
  public static MembersInjector<ExerciseManager> create(
      Provider<ProgramManager> programManagerProvider,
      Provider<ProgressionManager> progressionManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<MovementManager> movementManagerProvider,
      Provider<WeightFormatter> weightUnitHelperProvider) {
      return new ExerciseManager_MembersInjector(
      programManagerProvider, progressionManagerProvider, resourcesProvider, movementManagerProvider, weightUnitHelperProvider);
  }

  @Override
  public void injectMembers(ExerciseManager instance) {
    // Rejecting null up front means no provider is asked for a value when there is nowhere to put
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
     // Each get() runs at injection time, so a provider that hands out new objects gives every
     // injected manager its own instance, while a scoped one shares a single instance.
     instance.programManager = programManagerProvider.get(); 
     instance.progressionManager = progressionManagerProvider.get(); 
     instance.resources = resourcesProvider.get(); 
     instance.movementManager = movementManagerProvider.get(); 
     instance.weightUnitHelper = weightUnitHelperProvider.get();
  }
  
  /**
   * Sets only one field, leaving the manager's other four dependencies as they were.
   */
  public static void injectProgramManager(ExerciseManager instance, Provider<ProgramManager> programManagerProvider) {
     instance.programManager = programManagerProvider.get();
  }
  
  public static void injectProgressionManager(ExerciseManager instance, Provider<ProgressionManager> progressionManagerProvider) {
     instance.progressionManager = progressionManagerProvider.get();
  }
  
  public static void injectResources(ExerciseManager instance, Provider<Resources> resourcesProvider) {
     instance.resources = resourcesProvider.get();
  }
  
  public static void injectMovementManager(ExerciseManager instance, Provider<MovementManager> movementManagerProvider) {
     instance.movementManager = movementManagerProvider.get();
  }
  
  public static void injectWeightUnitHelper(ExerciseManager instance, Provider<WeightFormatter> weightUnitHelperProvider) {
     instance.weightUnitHelper = weightUnitHelperProvider.get();
  }
}
