/*
 * Defines a four-day program with one main lift per day, codes 10 to 13. Every exercise, including
 * those added by hand, is prepared with the same progression object created in the constructor.
 * checkTrainingMaxes is marked @CallSuper so that subclasses extending the lift list still migrate
 * these four lifts. getWorkoutTemplate and getWorkoutName call overridable methods, which lets a
 * subclass such as Bbb531Program reuse them while keeping its own program id.
 */
package com.galnero.zerotohero.data.program.wendler;

import android.support.annotation.CallSuper;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.progression.wendler531.Wendler531Progression;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.workout.Workout;

import java.util.ArrayList;
import java.util.List;

public class Wendler531Program extends IProgram {

  /**
   * Bbb531Program.getNormal531Type maps its own codes onto these four values, so renumbering them
   * changes that class too.
   */
  public static final int WORKOUT_TYPE_OHP = 10;
  public static final int WORKOUT_TYPE_DEADLIFT = 11;
  public static final int WORKOUT_TYPE_BENCH = 12;
  public static final int WORKOUT_TYPE_SQUAT = 13;

  public static final List<Integer> WORKOUT_TYPES = new ArrayList<Integer>() {{
    add(WORKOUT_TYPE_OHP);
    add(WORKOUT_TYPE_DEADLIFT);
    add(WORKOUT_TYPE_BENCH);
    add(WORKOUT_TYPE_SQUAT);
  }};

  private static final int NUM_DAYS = 4;

  /**
   * Created once for each program instance and shared by every template and by
   * getDefaultExerciseForMovement.
   */
  private Wendler531Progression progression531;

  public Wendler531Program() {
    super();
    progression531 = new Wendler531Progression();
  }

  /**
   * Overriding methods must call this one, as Bbb531Program does, or the four main lifts lose
   * their migration.
   */
  @Override
  @CallSuper
  protected void checkTrainingMaxes(ITrainingMaxProvider trainingMaxProvider) {
    trainingMaxProvider.migrateTrainingMaxIfNotAvailable("BENCHPRESS", 1);
    trainingMaxProvider.migrateTrainingMaxIfNotAvailable("OVERHEADPRESS", 1);
    trainingMaxProvider.migrateTrainingMaxIfNotAvailable("DEADLIFT", 1);
    trainingMaxProvider.migrateTrainingMaxIfNotAvailable("SQUAT", 1);
  }

  @Override
  public int getProgramId() {
    return 8;
  }

  @Override
  public int getNumberOfDays() {
    return NUM_DAYS;
  }

  @Override
  public String getShortProgramName() {
    return getResources().getString(R.string.workout_type_wendler531);
  }


  @Override
  public String getDescription() {
    return getResources().getString(R.string.workout_type_wendler531_description);
  }

  @Override
  public Workout getWorkoutTemplate(int workoutType) {
    Workout workout = new Workout();
    workout.setWorkoutType(workoutType);
    // getProgramId() is dispatched virtually, so a subclass instance stamps its own id, for
    // example 9 for Bbb531Program.
    workout.setProgram(getProgramId());
    workout.setCompleted(false);
    List<Exercise> exercises = new ArrayList<>();

    // Exactly one exercise per known code. Any other value gives an empty exercise list, and
    // subclasses append to whatever list comes back.
    switch (workoutType) {
      case WORKOUT_TYPE_OHP: {
        exercises.add(getPreparedExercise("OVERHEADPRESS", progression531));
        break;
      }
      case WORKOUT_TYPE_DEADLIFT: {
        exercises.add(getPreparedExercise("DEADLIFT", progression531));
        break;
      }
      case WORKOUT_TYPE_BENCH: {
        exercises.add(getPreparedExercise("BENCHPRESS", progression531));
        break;
      }
      case WORKOUT_TYPE_SQUAT: {
        exercises.add(getPreparedExercise("SQUAT", progression531));
        break;
      }
    }
    workout.setExerciseList(exercises);
    return workout;
  }

  @Override
  public String getWorkoutName(int workoutType) {
    // Null is returned for any code other than 10 to 13, which is why Bbb531Program translates its
    // codes before calling this.
    String workoutName = null;

    switch (workoutType) {
      case WORKOUT_TYPE_OHP:
        workoutName = getResources().getString(R.string.wendler_workout_type_ohp);
        break;
      case WORKOUT_TYPE_DEADLIFT:
        workoutName = getResources().getString(R.string.wendler_workout_type_deadlift);
        break;
      case WORKOUT_TYPE_BENCH:
        workoutName = getResources().getString(R.string.wendler_workout_type_bench);
        break;
      case WORKOUT_TYPE_SQUAT:
        workoutName = getResources().getString(R.string.wendler_workout_type_squat);
        break;
    }
    return workoutName;
  }

  @Override
  public Exercise getDefaultExerciseForMovement(Movement movement) {
    // Manually added movements share the main lifts' progression instead of using a fixed integer.
    return getPreparedExercise(movement.getMovementIdentifier(), progression531);
  }

  @Override
  public List<Integer> getWorkoutTypes() {
    return WORKOUT_TYPES;
  }

  @Override
  public String getProgramName() {
    return resources.getString(R.string.workout_type_wendler531);
  }

  @Override
  public CharSequence tellMeSomething(Workout workout) {
    // Returns the same string resource for every workout and ignores the argument.
    return resources.getString(R.string.wendler_comments);
  }
}
