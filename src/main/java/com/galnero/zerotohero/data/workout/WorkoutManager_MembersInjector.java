/*
 * Fills the six injected fields of WorkoutManager from providers. The constructor or create keeps
 * one provider per field; injectMembers then takes one value from each provider and writes it into
 * a given WorkoutManager, and the static inject methods each set a single field from a provider
 * passed in. The fields are package-private, which lets this class in the same package assign them
 * directly.
 */
package com.galnero.zerotohero.data.workout;

import android.content.res.Resources;

import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.preferences.LiveViewManager;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.weight.WeightFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutManager_MembersInjector implements MembersInjector<WorkoutManager> {
    /**
     * Each provider field matches the injected WorkoutManager field of the same type.
     */
    private final Provider<WeightFormatter> weightUnitHelperProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<LiveViewManager> liveViewManagerProvider;

    private final Provider<ProgressionManager> progressionManagerProvider;

    private final Provider<MovementSetManager> movementSetManagerProvider;

    private final Provider<ExerciseManager> exerciseManagerProvider;

    public WorkoutManager_MembersInjector(
            Provider<WeightFormatter> weightUnitHelperProvider,
            Provider<Resources> resourcesProvider,
            Provider<LiveViewManager> liveViewManagerProvider,
            Provider<ProgressionManager> progressionManagerProvider,
            Provider<MovementSetManager> movementSetManagerProvider,
            Provider<ExerciseManager> exerciseManagerProvider) {
        // The asserts reject null providers only when Java assertions are enabled; otherwise a
        // null provider throws NullPointerException later, at its first get call.
        assert weightUnitHelperProvider != null;
        this.weightUnitHelperProvider = weightUnitHelperProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert liveViewManagerProvider != null;
        this.liveViewManagerProvider = liveViewManagerProvider;
        assert progressionManagerProvider != null;
        this.progressionManagerProvider = progressionManagerProvider;
        assert movementSetManagerProvider != null;
        this.movementSetManagerProvider = movementSetManagerProvider;
        assert exerciseManagerProvider != null;
        this.exerciseManagerProvider = exerciseManagerProvider;
    }

    /**
     * Factory with the same arguments, in the same order, as the constructor.
     */
    public static MembersInjector<WorkoutManager> create(
            Provider<WeightFormatter> weightUnitHelperProvider,
            Provider<Resources> resourcesProvider,
            Provider<LiveViewManager> liveViewManagerProvider,
            Provider<ProgressionManager> progressionManagerProvider,
            Provider<MovementSetManager> movementSetManagerProvider,
            Provider<ExerciseManager> exerciseManagerProvider) {
        return new WorkoutManager_MembersInjector(
                weightUnitHelperProvider,
                resourcesProvider,
                liveViewManagerProvider,
                progressionManagerProvider,
                movementSetManagerProvider,
                exerciseManagerProvider);
    }

    @Override
    public void injectMembers(WorkoutManager instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.weightUnitHelper = weightUnitHelperProvider.get();
        instance.resources = resourcesProvider.get();
        instance.liveViewManager = liveViewManagerProvider.get();
        instance.progressionManager = progressionManagerProvider.get();
        instance.movementSetManager = movementSetManagerProvider.get();
        instance.exerciseManager = exerciseManagerProvider.get();
    }

    /**
     * These single-field setters read the provider at call time and do not check the instance, so
     * a null instance throws NullPointerException on the field write.
     */
    public static void injectWeightUnitHelper(
            WorkoutManager instance, Provider<WeightFormatter> weightUnitHelperProvider) {
        instance.weightUnitHelper = weightUnitHelperProvider.get();
    }

    public static void injectResources(
            WorkoutManager instance, Provider<Resources> resourcesProvider) {
        instance.resources = resourcesProvider.get();
    }

    public static void injectLiveViewManager(
            WorkoutManager instance, Provider<LiveViewManager> liveViewManagerProvider) {
        instance.liveViewManager = liveViewManagerProvider.get();
    }

    public static void injectProgressionManager(
            WorkoutManager instance, Provider<ProgressionManager> progressionManagerProvider) {
        instance.progressionManager = progressionManagerProvider.get();
    }

    public static void injectMovementSetManager(
            WorkoutManager instance, Provider<MovementSetManager> movementSetManagerProvider) {
        instance.movementSetManager = movementSetManagerProvider.get();
    }

    public static void injectExerciseManager(
            WorkoutManager instance, Provider<ExerciseManager> exerciseManagerProvider) {
        instance.exerciseManager = exerciseManagerProvider.get();
    }
}
