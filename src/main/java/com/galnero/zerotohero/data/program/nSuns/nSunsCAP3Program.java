/*
 * Defines a six-day program with two chest, two back and two leg days, identified by workout-type
 * codes 63 to 68. As with the other program classes, checkTrainingMaxes first has the provider
 * migrate training maxes, here for three lifts with the integer 87. getWorkoutName maps each code
 * to a string resource. getWorkoutTemplate builds a fresh uncompleted workout holding two prepared
 * exercises. Both switches use the same six constants, so any new day must be added to
 * WORKOUT_TYPES and to both of them.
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

public class nSunsCAP3Program extends IProgram {
  public static final int WORKOUT_TYPE_NSUNSCAP3_CHEST1 = 63;
  public static final int WORKOUT_TYPE_NSUNSCAP3BACK1 = 64;
  public static final int WORKOUT_TYPE_NSUNSCAP3_LEGS1 = 65;
  public static final int WORKOUT_TYPE_NSUNSCAP3_CHEST2 = 66;
  public static final int WORKOUT_TYPE_NSUNS6CAP3_BACK2 = 67;
  public static final int WORKOUT_TYPE_NSUNS6CAP3_LEGS2 = 68;

  /**
   * Fixes the order in which the days are listed. This ArrayList instance is returned directly by
   * getWorkoutTypes and is shared by all callers.
   */
  public static final List<Integer> WORKOUT_TYPES = new ArrayList<Integer>() {{
    add(WORKOUT_TYPE_NSUNSCAP3_CHEST1);
    add(WORKOUT_TYPE_NSUNSCAP3BACK1);
    add(WORKOUT_TYPE_NSUNSCAP3_LEGS1);
    add(WORKOUT_TYPE_NSUNSCAP3_CHEST2);
    add(WORKOUT_TYPE_NSUNS6CAP3_BACK2);
    add(WORKOUT_TYPE_NSUNS6CAP3_LEGS2);
  }};

  private static final int NUM_DAYS = 6;

  @Override
  protected void checkTrainingMaxes(ITrainingMaxProvider trainingMaxProvider) {
    // Only SQUAT, BENCHPRESS and DEADLIFT are passed to the provider. OVERHEADPRESS appears in the
    // second leg-day template but gets no call here.
    trainingMaxProvider.migrateTrainingMaxIfNotAvailable("SQUAT", 87);
    trainingMaxProvider.migrateTrainingMaxIfNotAvailable("BENCHPRESS", 87);
    trainingMaxProvider.migrateTrainingMaxIfNotAvailable("DEADLIFT", 87);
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
    // Copied into every template through setProgram.
    return 22;
  }

  @Override
  public int getNumberOfDays() {
    return 6;
  }

  @Override
  public String getWorkoutName(int workoutType) {
    // Any code outside 63 to 68 leaves this null, and null is returned.
    String workoutName = null;

    switch (workoutType) {
      case WORKOUT_TYPE_NSUNSCAP3_CHEST1:
        workoutName = getResources().getString(R.string.program_nsuns_cap3_day1);
        break;
      case WORKOUT_TYPE_NSUNSCAP3BACK1:
        workoutName = getResources().getString(R.string.program_nsuns_cap3_day2);
        break;
      case WORKOUT_TYPE_NSUNSCAP3_LEGS1:
        workoutName = getResources().getString(R.string.program_nsuns_cap3_day3);
        break;
      case WORKOUT_TYPE_NSUNSCAP3_CHEST2:
        workoutName = getResources().getString(R.string.program_nsuns_cap3_day4);
        break;
      case WORKOUT_TYPE_NSUNS6CAP3_BACK2:
        workoutName = getResources().getString(R.string.program_nsuns_cap3_day5);
        break;
      case WORKOUT_TYPE_NSUNS6CAP3_LEGS2:
        workoutName = getResources().getString(R.string.program_nsuns_cap3_day6);
        break;
    }
    return workoutName;
  }

  @Override
  public Exercise getDefaultExerciseForMovement(Movement movement) {
    // Movements added by hand are prepared with the integer 3, unlike the per-day integers in the
    // templates.
    return getPreparedExercise(movement.getMovementIdentifier(), 3);
  }

  @Override
  public CharSequence tellMeSomething(Workout workout) {
    return null;
  }

  @Override
  public String getProgramName() {
    return resources.getString(R.string.program_nsuns_cap3);
  }

  @Override
  public String getShortProgramName() {
    return getResources().getString(R.string.program_nsuns_cap3);
  }

  @Override
  public String getDescription() {
    return getResources().getString(R.string.program_nsuns_531LP_description);
  }

  @Override
  public Workout getWorkoutTemplate(int workoutType) {
    // An unknown workoutType still produces a workout with this type and program id, but with an
    // empty exercise list.
    Workout workout = new Workout();
    workout.setWorkoutType(workoutType);
    workout.setProgram(getProgramId());
    workout.setCompleted(false);

    List<Exercise> exercises = new ArrayList<>();
    switch (workoutType) {
      case WORKOUT_TYPE_NSUNSCAP3_CHEST1: {
        // The same lift gets a different integer on each of its days: BENCHPRESS is 75 on the
        // first chest day and 82 on the second, and BENCHPRESS_SPOTO is 78 and then 85. The two
        // chest days differ only in these integers.
        exercises.add(getPreparedExercise("BENCHPRESS", 75));
        exercises.add(getPreparedExercise("BENCHPRESS_SPOTO", 78));
        break;
      }
      case WORKOUT_TYPE_NSUNSCAP3BACK1: {
        exercises.add(getPreparedExercise("DEADLIFT_SUMO", 81));
        exercises.add(getPreparedExercise("ROW_CABLE_SEATED", 84));
        break;
      }
      case WORKOUT_TYPE_NSUNSCAP3_LEGS1: {
        exercises.add(getPreparedExercise("SQUAT", 77));
        exercises.add(getPreparedExercise("SHOULDER_PRESS_SEATED_DUMBBELL", 79));
        break;
      }
      case WORKOUT_TYPE_NSUNSCAP3_CHEST2: {
        exercises.add(getPreparedExercise("BENCHPRESS", 82));
        exercises.add(getPreparedExercise("BENCHPRESS_SPOTO", 85));
        break;
      }
      case WORKOUT_TYPE_NSUNS6CAP3_BACK2: {
        // The second back day pairs conventional DEADLIFT and BARBELLROW, while the first uses
        // DEADLIFT_SUMO and ROW_CABLE_SEATED.
        exercises.add(getPreparedExercise("DEADLIFT", 76));
        exercises.add(getPreparedExercise("BARBELLROW", 80));
        break;
      }
      case WORKOUT_TYPE_NSUNS6CAP3_LEGS2: {
        exercises.add(getPreparedExercise("SQUAT_FRONT", 83));
        exercises.add(getPreparedExercise("OVERHEADPRESS", 86));
        break;
      }
    }
    workout.setExerciseList(exercises);
    return workout;
  }
}
