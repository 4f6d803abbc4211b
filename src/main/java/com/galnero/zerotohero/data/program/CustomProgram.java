/*
 * Adapts a stored CustomProgramData record to the IProgram API, so user-built programs can be used
 * wherever built-in ones are. Reads and setters go straight to the wrapped record. Workout types
 * come from the record's workout list in list order, and that order drives the base class's
 * rotation. A custom program has no categories and no training-max checks.
 */
package com.galnero.zerotohero.data.program;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.workout.Workout;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class CustomProgram extends IProgram {

	CustomProgramData data;

	public CustomProgram(CustomProgramData data) {
		this.data = data;
	}

	public int getProgramId() {
		return data.getId();
	}

	/**
	 * The day count is the number of workouts in the wrapped list.
	 */
	public int getNumberOfDays() {
		return data.getDays();
	}

	public String getShortProgramName() {
		return data.getName();
	}

	public String getDescription() {
		return data.getDescription();
	}

	@Override
	public Workout getWorkoutTemplate(int id) {
		// This returns null when there is no data or when no workout in the list has the requested
		// type.
		if (data != null) {
			for (Workout workout : data.getWorkoutList()) {
				if (workout.getWorkoutType() == id)
					return workout;
			}
		}
		return null;
	}

	@Override
	public String getWorkoutName(int id) {
		// An id with no matching workout makes this throw NullPointerException.
		return getWorkoutTemplate(id).getName();
	}

	@Override
	public CharSequence tellMeSomething(Workout workout) {
		return null;
	}

	@Override
	public List<Integer> getWorkoutTypes() {
		// Types keep the list's order and keep any duplicates, which sets the cycle order that
		// IProgram.workoutType walks.
		List<Integer> typesList = new ArrayList<>();

		for (Workout workout : data.getWorkoutList()) {
			typesList.add(workout.getWorkoutType());
		}

		return typesList;
	}

	public String getProgramName() {
		return data.getName();
	}

	@Override
	public EnumSet<ProgramCategory> getCategories() {
		// This replaces the base default of powerlifting with an empty set.
		return EnumSet.noneOf(ProgramCategory.class);
	}

	@Override
	protected void checkTrainingMaxes(ITrainingMaxProvider trainingMaxes) {

	}

	/**
	 * The blank workout is stamped with the current time and this program's id, and takes its
	 * title from a string resource through the injected Resources.
	 */
	public Workout getEmptyWorkoutTemplate() {
		Workout workout = new Workout();
		workout.setDate(System.currentTimeMillis());
		workout.setProgram(getProgramId());
		workout.setCompleted(false);
		workout.setName(
			getResources().getString(R.string.program_custom_new_workout_title));
		return workout;
	}

	public boolean isValid() {
		return data.isValid();
	}

	public CustomProgramData getData() {
		return data;
	}

	public void setId(int id) {
		data.setId(id);
	}

	public void setName(String name) {
		data.setName(name);
	}

	public void setDescription(String description) {
		data.setDescription(description);
	}

	public RealmList<Workout> getWorkoutList() {
		return data.getWorkoutList();
	}

	public void setWorkoutList(RealmList<Workout> workoutList) {
		data.setWorkoutList(workoutList);
	}
}
