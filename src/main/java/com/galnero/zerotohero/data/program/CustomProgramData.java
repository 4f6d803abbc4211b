/*
 * Holds a user-defined program as a Realm object: an integer primary key, a name, a description
 * and an ordered list of workouts. Its day count is taken from that list, and string constants
 * give the field names used in queries.
 */
package com.galnero.zerotohero.data.program;

import com.galnero.zerotohero.data.workout.Workout;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CustomProgramData extends RealmObject {
	/**
	 * These constants must match the field names exactly, or queries that use them will not find
	 * the fields.
	 */
	public static final String CUSTOM_PROGRAM_DATA = "CustomProgramData";
	public static final String WORKOUT_LIST = "workoutList";
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String DAYS = "days";
	public static final String DESCRIPTION = "description";

	/**
	 * The id is the Realm primary key, so two records cannot share an id.
	 */
	@PrimaryKey
	int id;

	String name;
	String description;

	RealmList<Workout> workoutList;

	/**
	 * Starting with an empty list makes getDays return 0 instead of throwing.
	 */
	public CustomProgramData() {
		setWorkoutList(new RealmList<>());
	}

	/**
	 * A null workoutList here makes getDays throw later.
	 */
	public CustomProgramData(int id, String name, String description, RealmList<Workout> workoutList) {
		setId(id);
		setName(name);
		setWorkoutList(workoutList);
		setDescription(description);
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getDays() {
		return workoutList.size();
	}

	public RealmList<Workout> getWorkoutList() {
		return workoutList;
	}

	public void setWorkoutList(RealmList<Workout> workoutList) {
		this.workoutList = workoutList;
	}
}
