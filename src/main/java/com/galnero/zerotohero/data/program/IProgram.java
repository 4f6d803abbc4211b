/*
 * Base class for training programs. The constructor fills the injected services from the app
 * component, so they are ready before any subclass code runs. Subclasses supply the ids, names,
 * workout templates and ordered workout types. From those, workoutType picks the next type by
 * finding the newest saved workout and stepping forward through the type list, and nextTemplate
 * copies the template into a fresh unsaved workout. The getPreparedExercise methods build a
 * one-set exercise and pass it to a progression for its initial setup.
 */
package com.galnero.zerotohero.data.program;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.exercise.ExerciseBuilder;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.workout.Workout;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

public abstract class IProgram {
	/**
	 * This is the default category set that getCategories returns unless a subclass overrides it.
	 */
	private EnumSet<ProgramCategory> category = EnumSet.of(ProgramCategory.CATEGORY_POWERLIFTING);
	@Inject
	protected Resources resources;
	@Inject
	protected ITrainingMaxProvider trainingMaxProvider;
	@Inject
	protected ProgressionManager progressionManager;
	@Inject
	protected ExerciseBuilder mExerciseBuilder;
	@Inject
	protected MovementManager movementManager;

	/**
	 * Injection happens here, so subclass constructors and field initialisers can already use the
	 * injected services.
	 */
	public IProgram() {
		ZTH.getComponent().inject(this);
	}

	public void triggerCheckTrainingmaxes() {
		checkTrainingMaxes(trainingMaxProvider);
	}

	protected void checkTrainingMaxes(ITrainingMaxProvider trainingMaxes) {
	}

	protected Resources getResources() {
		return resources;
	}

	public abstract int getProgramId();

	public abstract int getNumberOfDays();

	public abstract String getShortProgramName();

	public abstract String getProgramName();

	public abstract String getDescription();

	public abstract String getWorkoutName(int index);

	@NonNull
	public abstract Workout getWorkoutTemplate(int index);

	public final Workout nextTemplate(int workoutType, Workout lastWorkout){
		// Copying the template leaves the template itself unchanged when the fields below are set.
		Workout workout = new Workout(getWorkoutTemplate(workoutType));

		workout = new Workout(workout);
		// Id 0 falls outside the id > 0 filter in workoutType, so this copy does not count as a
		// previous workout until it has a positive id.
		workout.setId(0);
		workout.setWorkoutType(workoutType);
		workout.setName(getWorkoutName(workoutType));
		workout.setProgram(getProgramId());
		workout.setDate(System.currentTimeMillis());
		workout.setCompleted(false);

		return workout;
	}

	@Deprecated
	@CallSuper
	protected final boolean needsNewTemplate(Workout lastWorkout) {
		return true;
	}

	public abstract List<Integer> getWorkoutTypes();


	public CharSequence tellMeSomething(Workout workout) {
		return null;
	}

	public EnumSet<ProgramCategory> getCategories() {
		return category;
	}

	public boolean isEditable() {
		return true;
	}

	public int nextWorkoutType(Realm realm) {
		return workoutType(realm, 0);
	}

	/**
	 * Example: with types [1, 2, 3] and a newest workout of type 2, the index is 1, so (1 + 1 + 0)
	 * % 3 = 2 and the result is type 3. With daysBeforeWorkout = 2 the index is (1 + 1 + 2) % 3 =
	 * 1, which gives type 2.
	 */
	public int workoutType(Realm realm, int daysBeforeWorkout) {
		int workoutType;

		List<Integer> WORKOUT_TYPES = getWorkoutTypes();

		RealmQuery<Workout> query = realm.where(Workout.class)
				.equalTo("program", getProgramId())
				.greaterThan("id", 0);
		// Sorting by date, newest first, makes results.first() the most recent saved workout of
		// this program.
		RealmResults<Workout> results = query.findAllSorted("date", Sort.DESCENDING);

		if (results.isValid() && results.size() > 0) {
			int previousWorkoutType = results.first().getWorkoutType();

			int i;
			if (!WORKOUT_TYPES.contains(previousWorkoutType)) {
				// When the previous type is not in the list, i = -1, so the next step starts again
				// at index 0.
				i = -1;
			} else {
				i = WORKOUT_TYPES.indexOf(previousWorkoutType);
			}
			i = ( i + 1 + daysBeforeWorkout) % WORKOUT_TYPES.size();
			workoutType = WORKOUT_TYPES.get(i);
		} else {
			// With no saved workouts the first type is used, and an empty type list makes get(0)
			// throw.
			workoutType =  WORKOUT_TYPES.get(0);
		}
		return workoutType;
	}

	protected final Exercise getPreparedExercise(String movId, IProgression progression) {
		Exercise exercise = new Exercise();
		// The exercise starts with a single default set, and the progression's
		// initialPrepareExercise call can then adjust it.
		exercise.setMovementSetList(new ArrayList<>());
		exercise.getMovementSetList().add(
			new MovementSet(movId, 8, 0, 8, 12,
				MovementSetManager.REST_DEFAULT, false, 0, 0, 0));
		exercise.setMovement(movId);
		exercise.setProgressionId(progression.getProgressionId());
		progression.initialPrepareExercise(exercise);
		return exercise;
	}

	@CallSuper
	protected Exercise getPreparedExercise(@NonNull String movIdentifier, int progressionId) {
		final IProgression progression = progressionManager.getProgression(progressionId);
		return getPreparedExercise(movIdentifier, progression);
	}

	public Exercise getDefaultExerciseForMovement(@NonNull Movement item) {
		// Both overloads use the same fixed progression id, so an exercise prepared by default is
		// set up the same way for every movement.
		return getPreparedExercise(item.getMovementIdentifier(), 3);
	}

	public Exercise getDefaultExerciseForMovement(@NonNull String artEnumName) {
		return getPreparedExercise(artEnumName, 3);
	}
}
