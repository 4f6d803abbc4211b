/*
 * Fills the four @Inject fields of WorkoutEditPresenter from providers given at construction.
 * create wraps the constructor, and injectMembers calls get on each provider and writes the result
 * into the matching package-private field. The static inject methods each set a single field from
 * a given provider. get is called on every injection, so whether instances are shared depends on
 * the providers.
 */
package com.galnero.zerotohero.features.workout_edit;

import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutEditPresenter_MembersInjector
	implements MembersInjector<WorkoutEditPresenter> {
	private final Provider <WorkoutManager> workoutManagerProvider;
	private final Provider <ExerciseManager> exerciseManagerProvider;
	private final Provider <ProgressionManager> progressionManagerProvider;
	private final Provider <ZTHSettings> zthSettingsProvider;

	public WorkoutEditPresenter_MembersInjector(
		Provider <WorkoutManager> workoutManagerProvider,
		Provider <ExerciseManager> exerciseManagerProvider,
		Provider <ProgressionManager> progressionManagerProvider,
		Provider <ZTHSettings> zthSettingsProvider) {
		// These asserts check for null only when the JVM runs with assertions enabled; otherwise a
		// null provider fails later, at get.
		assert workoutManagerProvider != null;
		this.workoutManagerProvider = workoutManagerProvider;
		assert exerciseManagerProvider != null;
		this.exerciseManagerProvider = exerciseManagerProvider;
		assert progressionManagerProvider != null;
		this.progressionManagerProvider = progressionManagerProvider;
		assert zthSettingsProvider != null;
		this.zthSettingsProvider = zthSettingsProvider;
	}

	public static MembersInjector <WorkoutEditPresenter> create(
		Provider <WorkoutManager> workoutManagerProvider,
		Provider <ExerciseManager> exerciseManagerProvider,
		Provider <ProgressionManager> progressionManagerProvider,
		Provider <ZTHSettings> zthSettingsProvider) {
		return new WorkoutEditPresenter_MembersInjector(
			workoutManagerProvider,
			exerciseManagerProvider,
			progressionManagerProvider,
			zthSettingsProvider);
	}

	@Override
	public void injectMembers(WorkoutEditPresenter instance) {
		// A null target fails at once with a clear message rather than on the first field write.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The fields are package-private, which lets this class in the same package write them
		// directly.
		instance.workoutManager = workoutManagerProvider.get();
		instance.exerciseManager = exerciseManagerProvider.get();
		instance.progressionManager = progressionManagerProvider.get();
		instance.zthSettings = zthSettingsProvider.get();
	}

	/**
	 * Sets workoutManager only; the other three fields keep their values.
	 */
	public static void injectWorkoutManager(
		WorkoutEditPresenter instance,
		Provider <WorkoutManager> workoutManagerProvider) {
		instance.workoutManager = workoutManagerProvider.get();
	}

	public static void injectExerciseManager(
		WorkoutEditPresenter instance,
		Provider <ExerciseManager> exerciseManagerProvider) {
		instance.exerciseManager = exerciseManagerProvider.get();
	}

	public static void injectProgressionManager(
		WorkoutEditPresenter instance,
		Provider <ProgressionManager> progressionManagerProvider) {
		instance.progressionManager = progressionManagerProvider.get();
	}

	public static void injectZthSettings(
		WorkoutEditPresenter instance,
		Provider <ZTHSettings> zthSettingsProvider) {
		instance.zthSettings = zthSettingsProvider.get();
	}
}
