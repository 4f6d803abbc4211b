/*
 * Defines a six-day program whose days are the workout-type codes 57 to 62. Each code maps to a
 * display name and to a template workout of two exercises. Before use, checkTrainingMaxes asks the
 * training-max provider to migrate four lifts, all with the same integer. getWorkoutTemplate and
 * getWorkoutName switch on the same constants. Adding a day therefore needs a constant, an entry
 * in WORKOUT_TYPES and a case in both switches. Every exercise is built by the inherited
 * getPreparedExercise from a movement identifier string and an integer.
 */
package com.galnero.zerotohero.data.program.nSuns;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.ProgramCategory;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.workout.Workout;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class nSuns531LP_6Day_Squat_Program extends IProgram {
  private static final String articleLink = "";
  public static final int WORKOUT_TYPE_NSUNS6SQ_ONE = 57;
  public static final int WORKOUT_TYPE_NSUNS6SQ_TWO = 58;
  public static final int WORKOUT_TYPE_NSUNS6SQ_THREE = 59;
  public static final int WORKOUT_TYPE_NSUNS6SQ_FOUR = 60;
  public static final int WORKOUT_TYPE_NSUNS6SQ_FIVE = 61;
  public static final int WORKOUT_TYPE_NSUNS6SQ_SIX = 62;

  /**
   * The order of this list is the order in which getWorkoutTypes reports the six days. It is built
   * once by an anonymous ArrayList subclass with an instance initializer. It stays a mutable
   * ArrayList, and getWorkoutTypes hands out this same object to every caller.
   */
  public static final List<Integer> WORKOUT_TYPES = new ArrayList<Integer>() {{
    add(WORKOUT_TYPE_NSUNS6SQ_ONE);
    add(WORKOUT_TYPE_NSUNS6SQ_TWO);
    add(WORKOUT_TYPE_NSUNS6SQ_THREE);
    add(WORKOUT_TYPE_NSUNS6SQ_FOUR);
    add(WORKOUT_TYPE_NSUNS6SQ_FIVE);
    add(WORKOUT_TYPE_NSUNS6SQ_SIX);
  }};

  private static final int NUM_DAYS = 6;

  @Override
  protected void checkTrainingMaxes(ITrainingMaxProvider trainingMaxProvider) {
    // All four lifts get the same integer. The other movements the templates use (SQUAT_FRONT,
    // DEADLIFT_SUMO, BENCHPRESS_INCLINE and BENCHPRESS_CLOSEGRIP) get no call here.
    trainingMaxProvider.migrateTrainingMaxIfNotAvailable("SQUAT", 37);
    trainingMaxProvider.migrateTrainingMaxIfNotAvailable("DEADLIFT", 37);
    trainingMaxProvider.migrateTrainingMaxIfNotAvailable("BENCHPRESS", 37);
    trainingMaxProvider.migrateTrainingMaxIfNotAvailable("OVERHEADPRESS", 37);
  }

  @Override
  public List<Integer> getWorkoutTypes() {
    return WORKOUT_TYPES;
  }

  @Override
  public EnumSet<ProgramCategory> getCategories() {
    return EnumSet.of(ProgramCategory.CATEGORY_POWERLIFTING);
  }

  @Override
  public int getProgramId() {
    // getWorkoutTemplate stamps this id onto every workout it builds.
    return 19;
  }

  @Override
  public int getNumberOfDays() {
    return 6;
  }

  @Override
  public String getWorkoutName(int workoutType) {
    // Stays null when workoutType is not one of the six codes, so an unknown value such as 63
    // returns null.
    String workoutName = null;

    switch (workoutType) {
      case WORKOUT_TYPE_NSUNS6SQ_ONE:
        workoutName = getResources().getString(R.string.program_nsuns_531LP4_1);
        break;
      case WORKOUT_TYPE_NSUNS6SQ_TWO:
        workoutName = getResources().getString(R.string.program_nsuns_531LP6squat_2);
        break;
      case WORKOUT_TYPE_NSUNS6SQ_THREE:
        workoutName = getResources().getString(R.string.program_nsuns_531LP4_5);
        break;
      case WORKOUT_TYPE_NSUNS6SQ_FOUR:
        workoutName = getResources().getString(R.string.program_nsuns_531LP4_4);
        break;
      case WORKOUT_TYPE_NSUNS6SQ_FIVE:
        workoutName = getResources().getString(R.string.program_nsuns_531LP4_3);
        break;
      case WORKOUT_TYPE_NSUNS6SQ_SIX:
        workoutName = getResources().getString(R.string.program_nsuns_531LP6squat_6);
        break;
    }
    return workoutName;
  }

  @Override
  public Exercise getDefaultExerciseForMovement(Movement movement) {
    // A movement added outside a template is prepared with the integer 3, whichever day it is
    // added to.
    return getPreparedExercise(movement.getMovementIdentifier(), 3);
  }

  @Override
  public CharSequence tellMeSomething(Workout workout) {
    return null;
  }

  @Override
  public String getProgramName() {
    return resources.getString(R.string.program_nsuns_531LP6_squat);
  }

  @Override
  public String getShortProgramName() {
    return getResources().getString(R.string.program_nsuns_531LP6_squat);
  }

  @Override
  public String getDescription() {
    return getResources().getString(R.string.program_nsuns_531LP_description);
  }

  @Override
  public Workout getWorkoutTemplate(int workoutType) {
    // Every template starts uncompleted, carrying the requested type and this program's id. An
    // unrecognised type still gets such a workout, but its exercise list is empty.
    Workout workout = new Workout();
    workout.setWorkoutType(workoutType);
    workout.setProgram(getProgramId());
    workout.setCompleted(false);

    List<Exercise> exercises = new ArrayList<>();
    switch (workoutType) {
      case WORKOUT_TYPE_NSUNS6SQ_ONE: {
        // Each day is a pair of exercises. The integer depends on the day, not only on the lift:
        // SQUAT gets 39 on day two but 70 on day six, and BENCHPRESS gets 38 here but 64 on day
        // five. Swapping cases would change the result even where the lifts match.
        exercises.add(getPreparedExercise("BENCHPRESS", 38));
        exercises.add(getPreparedExercise("OVERHEADPRESS", 46));
        break;
      }
      case WORKOUT_TYPE_NSUNS6SQ_TWO: {
        exercises.add(getPreparedExercise("SQUAT", 39));
        exercises.add(getPreparedExercise("DEADLIFT_SUMO", 41));
        break;
      }
      case WORKOUT_TYPE_NSUNS6SQ_THREE: {
        exercises.add(getPreparedExercise("OVERHEADPRESS", 66));
        exercises.add(getPreparedExercise("BENCHPRESS_INCLINE", 45));
        break;
      }
      case WORKOUT_TYPE_NSUNS6SQ_FOUR: {
        exercises.add(getPreparedExercise("DEADLIFT", 40));
        exercises.add(getPreparedExercise("SQUAT_FRONT", 43));
        break;
      }
      case WORKOUT_TYPE_NSUNS6SQ_FIVE: {
        exercises.add(getPreparedExercise("BENCHPRESS", 64));
        exercises.add(getPreparedExercise("BENCHPRESS_CLOSEGRIP", 44));
        break;
      }
      case WORKOUT_TYPE_NSUNS6SQ_SIX: {
        exercises.add(getPreparedExercise("SQUAT", 70));
        exercises.add(getPreparedExercise("DEADLIFT_SUMO", 69));
        break;
      }
    }
    workout.setExerciseList(exercises);
    return workout;
  }

}
