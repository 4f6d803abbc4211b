/*
 * Builds a four-day program on top of Wendler531Program. Its own codes 14 to 17 are first
 * translated by getNormal531Type into the base codes 10 to 13. The base class then produces the
 * main-lift workout and its name, and this class appends accessory exercises. Two accessory
 * progression objects are created once in the constructor and used by every template. The base
 * template calls getProgramId virtually, so workouts built here carry id 9, not the base class's
 * 8.
 */
package com.galnero.zerotohero.data.program.wendler;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.progression.wendler531.Wendler531Accessory2Progression;
import com.galnero.zerotohero.data.progression.wendler531.Wendler531AccessoryProgression;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.workout.Workout;

import java.util.ArrayList;
import java.util.List;

public class Bbb531Program extends Wendler531Program {
  private static final String articleLink = "https://www.t-nation.com/workouts/boring-but-big-3-month-challenge";
  public static final int WORKOUT_TYPE_OHP_BBB = 14;
  public static final int WORKOUT_TYPE_DEADLIFT_BBB = 15;
  public static final int WORKOUT_TYPE_BENCH_BBB = 16;
  public static final int WORKOUT_TYPE_SQUAT_BBB = 17;

  public static final List<Integer> WORKOUT_TYPES = new ArrayList<Integer>() {{
    add(WORKOUT_TYPE_OHP_BBB);
    add(WORKOUT_TYPE_DEADLIFT_BBB);
    add(WORKOUT_TYPE_BENCH_BBB);
    add(WORKOUT_TYPE_SQUAT_BBB);
  }};

  private static final int NUM_DAYS = 4;

  /**
   * Used for the heavier accessory lifts on each day. progression531Accessory2 covers the curls,
   * pushdowns, face pulls and rollouts.
   */
  private Wendler531AccessoryProgression progression531Accessory;
  private Wendler531Accessory2Progression progression531Accessory2;

  /**
   * super() runs first, so the base class's own progression exists before the accessory
   * progressions are created.
   */
  public Bbb531Program() {
    super();
    progression531Accessory = new Wendler531AccessoryProgression();
    progression531Accessory2 = new Wendler531Accessory2Progression();
  }

  @Override
  protected void checkTrainingMaxes(ITrainingMaxProvider trainingMaxProvider) {
    // Must stay first, because the base method is marked @CallSuper. It migrates the four main
    // lifts, and the two calls below add the dumbbell row and the chin-up, which only the
    // accessory work uses.
    super.checkTrainingMaxes(trainingMaxProvider);
    trainingMaxProvider.migrateTrainingMaxIfNotAvailable("ROW_DUMBBELL", 1);
    trainingMaxProvider.migrateTrainingMaxIfNotAvailable("CHINUP", 1);
  }

  @Override
  public List<Integer> getWorkoutTypes() {
    return WORKOUT_TYPES;
  }

  @Override
  public int getProgramId() {
    return 9;
  }

  @Override
  public int getNumberOfDays() {
    return NUM_DAYS;
  }

  @Override
  public String getWorkoutName(int workoutType) {
    // Each day borrows the base class's name. For example, 15 maps to 11 and returns the deadlift
    // name.
    return super.getWorkoutName(getNormal531Type(workoutType));
  }

  @Override
  public String getProgramName() {
    return resources.getString(R.string.workout_type_wendler531_bbb);
  }

  @Override
  public String getShortProgramName() {
    return getResources().getString(R.string.workout_type_wendler531_bbb);
  }

  @Override
  public String getDescription() {
    return getResources().getString(R.string.workout_type_wendler531_bbb_description);
  }

  @Override
  public Workout getWorkoutTemplate(int workoutType) {
    // The base class sets the workout type to the base code it receives, for example 10 for 14. It
    // has to be overwritten with the program's own code afterwards, or the saved workout would
    // look like a plain base-program day.
    Workout workout = super.getWorkoutTemplate(getNormal531Type(workoutType));
    workout.setWorkoutType(workoutType);

    // Accessories are appended after the main lift the base template already placed, so the main
    // lift stays first.
    List<Exercise> exercises = workout.getExerciseList();
    switch (workoutType) {
      case WORKOUT_TYPE_OHP_BBB: {
        // The press and bench days add five accessories and the deadlift and squat days add two.
        // Each day's extra big lift is the opposite of its main lift, for example bench on the
        // press day and squat on the deadlift day.
        exercises.add(getPreparedExercise("BENCHPRESS", progression531Accessory));
        exercises.add(getPreparedExercise("CHINUP", progression531Accessory));
        exercises.add(getPreparedExercise("BICEPS_CURL_PREACHER", progression531Accessory2));
        exercises.add(getPreparedExercise("TRICEP_PUSHDOWNS", progression531Accessory2));
        exercises.add(getPreparedExercise("PULL_FACE", progression531Accessory2));
        break;
      }
      case WORKOUT_TYPE_DEADLIFT_BBB: {
        exercises.add(getPreparedExercise("SQUAT", progression531Accessory));
        exercises.add(getPreparedExercise("ABS_ROLLOUTS", progression531Accessory2));
        break;
      }
      case WORKOUT_TYPE_BENCH_BBB: {
        exercises.add(getPreparedExercise("OVERHEADPRESS", progression531Accessory));
        exercises.add(
            getPreparedExercise("ROW_DUMBBELL", progression531Accessory));
        exercises.add(getPreparedExercise("BICEPS_CURL_PREACHER", progression531Accessory2));
        exercises.add(getPreparedExercise("TRICEP_PUSHDOWNS", progression531Accessory2));
        exercises.add(getPreparedExercise("PULL_FACE", progression531Accessory2));
        break;
      }
      case WORKOUT_TYPE_SQUAT_BBB: {
        exercises.add(getPreparedExercise("DEADLIFT", progression531Accessory));
        exercises.add(getPreparedExercise("ABS_ROLLOUTS", progression531Accessory2));
        break;
      }
    }
    return workout;
  }

  /**
   * Maps 14→10, 15→11, 16→12 and 17→13. Any other value is returned unchanged, for example 12
   * gives 12, so a base code passed to getWorkoutTemplate yields the base day without accessories.
   */
  public int getNormal531Type(int workoutType) {
    switch (workoutType) {
      case WORKOUT_TYPE_OHP_BBB: {
        return Wendler531Program.WORKOUT_TYPE_OHP;
      }
      case WORKOUT_TYPE_DEADLIFT_BBB: {
        return Wendler531Program.WORKOUT_TYPE_DEADLIFT;
      }
      case WORKOUT_TYPE_BENCH_BBB: {
        return Wendler531Program.WORKOUT_TYPE_BENCH;
      }
      case WORKOUT_TYPE_SQUAT_BBB: {
        return Wendler531Program.WORKOUT_TYPE_SQUAT;
      }
    }
    return workoutType;
  }
}
