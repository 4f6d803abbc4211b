/*
 * Defines a three-day program, codes 69 to 71, listed under both bodybuilding and powerlifting.
 * Each template builds a fresh uncompleted workout with this program's id. Most exercises go
 * through the inherited getPreparedExercise with an integer. ROW_DUMBBELL and the third day's
 * CHINUP are instead built by ProgressionDouble's static getExercise. This class does not override
 * checkTrainingMaxes, so whatever IProgram defines for that step applies.
 */
package com.galnero.zerotohero.data.program.wendler;

import android.support.annotation.NonNull;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.ProgramCategory;
import com.galnero.zerotohero.data.progression.common.ProgressionDouble;
import com.galnero.zerotohero.data.workout.Workout;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class WendlerMonolithProgram extends IProgram {
  public static final int WORKOUT_TYPE_1 = 69;
  public static final int WORKOUT_TYPE_2 = 70;
  public static final int WORKOUT_TYPE_3 = 71;

  public static final List<Integer> WORKOUT_TYPES = new ArrayList<Integer>() {{
    add(WORKOUT_TYPE_1);
    add(WORKOUT_TYPE_2);
    add(WORKOUT_TYPE_3);
  }};

  @Override
  public int getProgramId() {
    return 23;
  }

  @Override
  public int getNumberOfDays() {
    return 3;
  }

  @Override
  public String getShortProgramName() {
    return resources.getString(R.string.program_wendler_monolith_short);
  }

  @Override
  public String getProgramName() {
    return resources.getString(R.string.program_wendler_monolith);
  }

  @Override
  public String getDescription() {
    return resources.getString(R.string.program_wendler_monolith_description);
  }

  /**
   * Every call returns a new Workout. An unknown type gives one with an empty exercise list, never
   * null.
   */
  @NonNull
  @Override
  public Workout getWorkoutTemplate(int workoutType) {
    Workout workout = new Workout();
    workout.setWorkoutType(workoutType);
    workout.setProgram(getProgramId());
    workout.setCompleted(false);
    List<Exercise> exerciseList = new ArrayList<>();
    switch (workoutType) {
      case WORKOUT_TYPE_1: {
        // The main lifts change their integer between the first and third days: SQUAT is 95 and
        // then 96, and OVERHEADPRESS is 97 and then 98. Several accessories share 93.
        exerciseList.add(getPreparedExercise("SQUAT", 95));
        exerciseList.add(getPreparedExercise("OVERHEADPRESS", 97));
        exerciseList.add(getPreparedExercise("CHINUP", 93));
        exerciseList.add(getPreparedExercise("PULL_FACE", 93));
        exerciseList.add(getPreparedExercise("TRICEPS_DIPS", 93));
        break;
      }
      case WORKOUT_TYPE_2: {
        exerciseList.add(getPreparedExercise("DEADLIFT", 100));
        exerciseList.add(getPreparedExercise("BENCHPRESS", 99));
        // Built through ProgressionDouble.getExercise with three integers instead of
        // getPreparedExercise. The same is done for CHINUP on the third day, although the first
        // day prepares CHINUP with 93.
        exerciseList.add(ProgressionDouble.getExercise("ROW_DUMBBELL", 5, 10, 20));
        exerciseList.add(getPreparedExercise("CURL_BARBELL", 93));
        break;
      }
      case WORKOUT_TYPE_3: {
        exerciseList.add(getPreparedExercise("SQUAT", 96));
        exerciseList.add(getPreparedExercise("OVERHEADPRESS", 98));
        exerciseList.add(ProgressionDouble.getExercise("CHINUP", 5, 5, 5));
        exerciseList.add(getPreparedExercise("PULL_FACE", 93));
        exerciseList.add(getPreparedExercise("SHRUGS", 93));
        break;
      }
    }
    workout.setExerciseList(exerciseList);
    return workout;
  }

  @Override
  public String getWorkoutName(int workoutType) {
    // Stays null for any code outside 69 to 71.
    String workoutName = null;

    switch (workoutType) {
      case WORKOUT_TYPE_1:
        workoutName = resources.getString(R.string.program_wendler_workout1);
        break;
      case WORKOUT_TYPE_2:
        workoutName = resources.getString(R.string.program_wendler_workout2);
        break;
      case WORKOUT_TYPE_3:
        workoutName = resources.getString(R.string.program_wendler_workout3);
        break;
    }
    return workoutName;
  }

  @Override
  public List<Integer> getWorkoutTypes() {
    return WORKOUT_TYPES;
  }

  @Override
  public EnumSet<ProgramCategory> getCategories() {
    // Both categories are returned, so the program is listed under each.
    return EnumSet.of(ProgramCategory.CATEGORY_BODYBUILDING, ProgramCategory.CATEGORY_POWERLIFTING);
  }
}
