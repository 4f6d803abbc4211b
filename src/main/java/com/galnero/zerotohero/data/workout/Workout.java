/*
 * Realm model of one workout: an id, type and program numbers, a date, a duration, a name, a
 * completion flag and an ordered list of exercises. Persisted fields are read and written through
 * the realmGet$ and realmSet$ accessors of WorkoutRealmProxyInterface. On an unmanaged instance
 * these accessors touch the plain fields, and for a managed instance Realm's proxy overrides them.
 * The string constants name the persisted fields for use in queries. The copy constructor builds
 * an unmanaged copy whose exercises are copied one by one.
 */
package com.galnero.zerotohero.data.workout;

import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.superset.Superset;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.WorkoutRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class Workout extends RealmObject
	implements WorkoutRealmProxyInterface {

    /**
     * Each constant must match its field's name exactly, because Realm queries refer to fields by
     * these strings; WORKOUT names the class.
     */
    public static final String WORKOUT = "Workout";
    public static final String WORKOUT_TYPE = "workoutType";
    public static final String PROGRAM = "program";
    public static final String EXERCISE_LIST = "exerciseList";
    public static final String COMPLETED = "completed";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String DURATION = "duration";
    public static final String DATE = "date";

    /**
     * Primary key, so two stored workouts cannot share an id.
     */
    @PrimaryKey
	long id;
	
	/**
	 * Indexed fields speed up Realm queries that filter on them.
	 */
	@Index
	int workoutType;
	
	@Index
	int program;
	
	/**
	 * Holds the start time while the workout runs and the completion time once completeWorkout has
	 * run.
	 */
	@Index
	long date;

    /**
     * Written at completion as the span between the start and the finish.
     */
    long duration;
	
	String name;
	
	@Index
	boolean completed;

    /**
     * Not persisted by Realm; the flag exists only on this instance.
     */
    @Ignore
    boolean isDemo;

	RealmList<Exercise> exerciseList;

    public Workout() {

    }

    /**
     * Copies each scalar field and gives the copy a new, unmanaged exercise list. That list is
     * filled with copies made by Exercise's copy constructor, never the source objects, and a null
     * source list yields an empty list.
     */
    public Workout(Workout workout) {
        realmSet$completed(workout.realmGet$completed());
        realmSet$workoutType(workout.realmGet$workoutType());
        realmSet$id(workout.realmGet$id());
        realmSet$workoutType(workout.realmGet$workoutType());
        realmSet$program(workout.realmGet$program());
        realmSet$duration(workout.realmGet$duration());
        realmSet$date(workout.realmGet$date());

        realmSet$exerciseList(new RealmList<>());
        if (workout.getExerciseList()!=null) {
            for (Exercise exercise : workout.getExerciseList()) {
                Exercise copy = new Exercise(exercise);
                realmGet$exerciseList().add(copy);
            }
        }

        realmSet$name(workout.realmGet$name());
    }

    public boolean isCompleted() {
		return realmGet$completed();
	}

	public void setCompleted(boolean completed) {
		realmSet$completed(completed);
	}

	public RealmList<Exercise> getExerciseList() {
		return realmGet$exerciseList();
	}

	public void setExerciseList(List<Exercise> exerciseList) {
		// Wraps the given elements in a new RealmList, so later changes to the passed list do not
		// reach this workout.
		realmSet$exerciseList(new RealmList<>(exerciseList.toArray(new Exercise[exerciseList.size()])));
	}

	public long getDate() {
		return realmGet$date();
	}

	public void setDate(long date) {
		realmSet$date(date);
	}

	@Deprecated
	public void setId(long id) {
		realmSet$id(id);
	}

	public long getId() {
		return realmGet$id();
	}

	public int getWorkoutType() {
		return realmGet$workoutType();
	}

	public void setWorkoutType(int workoutType) {
		realmSet$workoutType(workoutType);
	}

	public int getProgram() {
		return realmGet$program();
	}

	public void setProgram(int program) {
		realmSet$program(program);
	}

	public String getName() {
		return realmGet$name();
	}

	public void setName(String name) {
		realmSet$name(name);
	}

	public boolean isDemo() {
		// Reads the field directly, since Realm ignores it and no accessor pair exists for it.
		return isDemo;
	}

	public void setIsDemo(boolean isDemo) {
		this.isDemo = isDemo;
	}

    public long getDuration() {
        return realmGet$duration();
    }

    public void setDuration(long duration) {
        realmSet$duration(duration);
    }

    public List<Superset> getSupersets() {
        return null;
    }

	@Override
	public boolean realmGet$completed() {
		return completed;
	}

	@Override
	public long realmGet$date() {
		return date;
	}

	@Override
    public long realmGet$duration() {
        return duration;
    }

	@Override
	public RealmList realmGet$exerciseList() {
		return exerciseList;
	}

	@Override
	public long realmGet$id() {
		return id;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public int realmGet$program() {
		return program;
	}

	@Override
	public int realmGet$workoutType() {
		return workoutType;
	}

	@Override
	public void realmSet$completed(boolean completed) {
		this.completed = completed;
	}

	@Override
	public void realmSet$date(long date) {
		this.date = date;
	}

    @Override
    public void realmSet$duration(long duration) {
        this.duration = duration;
    }

    @Override
	public void realmSet$exerciseList(RealmList exerciseList) {
		this.exerciseList = exerciseList;
	}

	@Override
	public void realmSet$id(long id) {
		this.id = id;
	}

	@Override
	public void realmSet$name(String name) {
		this.name = name;
	}

	@Override
	public void realmSet$program(int program) {
		this.program = program;
	}

	@Override
	public void realmSet$workoutType(int workoutType) {
		this.workoutType = workoutType;
	}
}
