/*
 * Defines a six-day powerlifting program as an IProgram, with day codes 51 to 56 and program id
 * 20. Each day's template holds two exercises from the inherited getPreparedExercise, each given a
 * fixed integer. The plan runs bench with overhead press, deadlift with front squat, overhead
 * press with incline bench, squat with sumo deadlift, and bench with close-grip bench. It ends
 * with a second deadlift and front squat day that uses different values. The same four main lifts
 * are checked for training maxes as in the other two programs.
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

public class nSuns531LP_6Day_Deadlift_Program extends IProgram {

    /**
     * Day codes 51 to 56, which getWorkoutName and getWorkoutTemplate switch on.
     */
    public static final int WORKOUT_TYPE_NSUNS6DL_ONE = 51;
    public static final int WORKOUT_TYPE_NSUNS6DL_TWO = 52;
    public static final int WORKOUT_TYPE_NSUNS6DL_THREE = 53;
    public static final int WORKOUT_TYPE_NSUNS6DL_FOUR = 54;
    public static final int WORKOUT_TYPE_NSUNS6DL_FIVE = 55;
    public static final int WORKOUT_TYPE_NSUNS6DL_SIX = 56;

    /**
     * Day codes in day order; getWorkoutTypes returns this same list object to every caller.
     */
    public static final List<Integer> WORKOUT_TYPES = new ArrayList<Integer>() {
        {
            add(WORKOUT_TYPE_NSUNS6DL_ONE);
            add(WORKOUT_TYPE_NSUNS6DL_TWO);
            add(WORKOUT_TYPE_NSUNS6DL_THREE);
            add(WORKOUT_TYPE_NSUNS6DL_FOUR);
            add(WORKOUT_TYPE_NSUNS6DL_FIVE);
            add(WORKOUT_TYPE_NSUNS6DL_SIX);
        }
    };

    private static final String articleLink = "";

    private static final int NUM_DAYS = 6;

    /**
     * Asks the provider to migrate a training max for SQUAT, DEADLIFT, BENCHPRESS and
     * OVERHEADPRESS if none is available, passing 37 each time.
     */
    @Override
    protected void checkTrainingMaxes(ITrainingMaxProvider trainingMaxProvider) {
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
        return 20;
    }

    @Override
    public int getNumberOfDays() {
        return NUM_DAYS;
    }

    /**
     * Days one, three, four and five reuse the four-day program's name strings (_1, _5, _2, _3),
     * while days two and six have their own strings; unknown codes return null.
     */
    @Override
    public String getWorkoutName(int workoutType) {
        String workoutName = null;

        switch (workoutType) {
            case WORKOUT_TYPE_NSUNS6DL_ONE:
                workoutName = getResources().getString(R.string.program_nsuns_531LP4_1);
                break;
            case WORKOUT_TYPE_NSUNS6DL_TWO:
                workoutName = getResources().getString(R.string.program_nsuns_531LP6dl_2);
                break;
            case WORKOUT_TYPE_NSUNS6DL_THREE:
                workoutName = getResources().getString(R.string.program_nsuns_531LP4_5);
                break;
            case WORKOUT_TYPE_NSUNS6DL_FOUR:
                workoutName = getResources().getString(R.string.program_nsuns_531LP4_2);
                break;
            case WORKOUT_TYPE_NSUNS6DL_FIVE:
                workoutName = getResources().getString(R.string.program_nsuns_531LP4_3);
                break;
            case WORKOUT_TYPE_NSUNS6DL_SIX:
                workoutName = getResources().getString(R.string.program_nsuns_531LP6dl_6);
                break;
        }

        return workoutName;
    }

    /**
     * Prepares a default exercise for any movement with the value 3.
     */
    @Override
    public Exercise getDefaultExerciseForMovement(Movement movement) {
        return getPreparedExercise(movement.getMovementIdentifier(), 3);
    }

    @Override
    public String getProgramName() {
        return resources.getString(R.string.program_nsuns_531LP6_deadlift);
    }

    @Override
    public String getShortProgramName() {
        return getResources().getString(R.string.program_nsuns_531LP6_deadlift);
    }

    /**
     * Shares the description string used by the five-day program.
     */
    @Override
    public String getDescription() {
        return getResources().getString(R.string.program_nsuns_531LP_description);
    }

    /**
     * Builds a new uncompleted Workout of the given type under program id 20; a matching day adds
     * two exercises, and any other code leaves the list empty.
     */
    @Override
    public Workout getWorkoutTemplate(int workoutType) {
        Workout workout = new Workout();
        workout.setWorkoutType(workoutType);
        workout.setProgram(getProgramId());
        workout.setCompleted(false);

        List<Exercise> exerciseList = new ArrayList<>();

        switch (workoutType){
            case WORKOUT_TYPE_NSUNS6DL_ONE: {
                // Day one matches the five-day program's day one: BENCHPRESS with 38 and
                // OVERHEADPRESS with 46.
                exerciseList.add(getPreparedExercise("BENCHPRESS",
                        38)
                );

                exerciseList.add(getPreparedExercise("OVERHEADPRESS",
                        46)
                );
                break;
            }
            case WORKOUT_TYPE_NSUNS6DL_TWO: {
                // DEADLIFT 40 and SQUAT_FRONT 43 are the same pair the four- and five-day programs
                // use on their deadlift day.
                exerciseList.add(getPreparedExercise("DEADLIFT",
                        40)
                );

                exerciseList.add(getPreparedExercise("SQUAT_FRONT",
                        43)
                );
                break;
            }
            case WORKOUT_TYPE_NSUNS6DL_THREE: {
                exerciseList.add(getPreparedExercise("OVERHEADPRESS",
                        66)
                );

                exerciseList.add(getPreparedExercise("BENCHPRESS_INCLINE",
                        45)
                );
                break;
            }
            case WORKOUT_TYPE_NSUNS6DL_FOUR: {
                // Squat and sumo deadlift move to day four here, using the same 39 and 41 values
                // as day two of the other programs.
                exerciseList.add(getPreparedExercise("SQUAT",
                        39)
                );

                exerciseList.add(getPreparedExercise("DEADLIFT_SUMO",
                        41)
                );
                break;
            }
            case WORKOUT_TYPE_NSUNS6DL_FIVE: {
                exerciseList.add(getPreparedExercise("BENCHPRESS",
                        64)
                );

                exerciseList.add(getPreparedExercise("BENCHPRESS_CLOSEGRIP",
                        44)
                );
                break;
            }
            case WORKOUT_TYPE_NSUNS6DL_SIX: {
                // Day six repeats day two's movements, but with 67 and 68 instead of 40 and 43, so
                // the two deadlift days yield different exercises.
                exerciseList.add(getPreparedExercise("DEADLIFT",
                        67)
                );

                exerciseList.add(getPreparedExercise("SQUAT_FRONT",
                        68)
                );
                break;
            }
        }

        workout.setExerciseList(exerciseList);
        return workout;
    }

    /**
     * Returns null for every workout, so no message is offered.
     */
    @Override
    public CharSequence tellMeSomething(Workout workout) {
        return null;
    }
}
