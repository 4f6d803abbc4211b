/*
 * Fills WorkoutInfoController's three @Inject fields from providers given at construction. create
 * wraps the constructor, and injectMembers calls get on each provider on every injection. The
 * static inject methods each set one field from a given provider.
 */
package com.galnero.zerotohero.features.workout_info;

import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutInfoController_MembersInjector
	implements MembersInjector<WorkoutInfoController> {
	private final Provider <WorkoutManager> workoutManagerProvider;
	private final Provider <ProgressionManager> progressionManagerProvider;
	private final Provider <ProgramManager> programManagerProvider;

	public WorkoutInfoController_MembersInjector(
		Provider <WorkoutManager> workoutManagerProvider,
		Provider <ProgressionManager> progressionManagerProvider,
		Provider <ProgramManager> programManagerProvider) {
		// These null checks run only when the JVM has assertions enabled.
		assert workoutManagerProvider != null;
		this.workoutManagerProvider = workoutManagerProvider;
		assert progressionManagerProvider != null;
		this.progressionManagerProvider = progressionManagerProvider;
		assert programManagerProvider != null;
		this.programManagerProvider = programManagerProvider;
	}

	public static MembersInjector <WorkoutInfoController> create(
		Provider <WorkoutManager> workoutManagerProvider,
		Provider <ProgressionManager> progressionManagerProvider,
		Provider <ProgramManager> programManagerProvider) {
		return new WorkoutInfoController_MembersInjector(
			workoutManagerProvider, progressionManagerProvider, programManagerProvider);
	}

	@Override
	public void injectMembers(WorkoutInfoController instance) {
		// A null target fails at once with a message rather than on the first field write.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each get may return a shared instance or a new one, depending on the provider.
		instance.workoutManager = workoutManagerProvider.get();
		instance.progressionManager = progressionManagerProvider.get();
		instance.programManager = programManagerProvider.get();
	}

	/**
	 * Sets one field only; the other two keep their values.
	 */
	public static void injectWorkoutManager(
		WorkoutInfoController instance, Provider <WorkoutManager> workoutManagerProvider) {
		instance.workoutManager = workoutManagerProvider.get();
	}

	public static void injectProgressionManager(
		WorkoutInfoController instance,
		Provider <ProgressionManager> progressionManagerProvider) {
		instance.progressionManager = progressionManagerProvider.get();
	}

	public static void injectProgramManager(
		WorkoutInfoController instance, Provider <ProgramManager> programManagerProvider) {
		instance.programManager = programManagerProvider.get();
	}
}
