/*
 * Defines a five-day powerlifting program as an IProgram, built the same way as the four-day
 * program: day codes 36 to 40, each with a localized name and a template of two exercises from the
 * inherited getPreparedExercise, each with its own integer value. Compared with the four-day plan,
 * it adds an OVERHEADPRESS and BENCHPRESS_INCLINE day as day three and moves the bench and
 * close-grip day to day five. It also gives day one's OVERHEADPRESS 46 instead of 42. Workouts are
 * stamped with program id 14.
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

public class nSuns531LP5Program extends IProgram {

    /**
     * Day codes 36 to 40; 36 to 38 share numeric values with the VDIP progression ids, but they
     * are only switched on here.
     */
    public static final int WORKOUT_TYPE_NSUNS5_ONE = 36;
    public static final int WORKOUT_TYPE_NSUNS5_TWO = 37;
    public static final int WORKOUT_TYPE_NSUNS5_THREE = 38;
    public static final int WORKOUT_TYPE_NSUNS5_FOUR = 39;
    public static final int WORKOUT_TYPE_NSUNS5_FIVE = 40;

    /**
     * Day codes in day order; getWorkoutTypes hands this same list object to every caller.
     */
    public static final List<Integer> WORKOUT_TYPES = new ArrayList<Integer>() {
        {
            add(WORKOUT_TYPE_NSUNS5_ONE);
            add(WORKOUT_TYPE_NSUNS5_TWO);
            add(WORKOUT_TYPE_NSUNS5_THREE);
            add(WORKOUT_TYPE_NSUNS5_FOUR);
            add(WORKOUT_TYPE_NSUNS5_FIVE);
        }
    };

    private static final String articleLink = "";

    private static final int NUM_DAYS = 5;

    /**
     * Asks the provider to migrate a training max for the four main lifts if none is available,
     * passing 37 each time, exactly as the four-day program does.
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
        return 14;
    }

    @Override
    public int getNumberOfDays() {
        return NUM_DAYS;
    }

    /**
     * Reuses the four-day program's name strings: day five takes that program's third-day name
     * because it repeats its bench and close-grip pairing, and day three uses the extra _5 string;
     * unknown codes return null.
     */
    @Override
    public String getWorkoutName(int workoutType) {
        String workoutName = null;

        switch (workoutType) {
            case WORKOUT_TYPE_NSUNS5_ONE:
                workoutName = getResources().getString(R.string.program_nsuns_531LP4_1);
                break;
            case WORKOUT_TYPE_NSUNS5_TWO:
                workoutName = getResources().getString(R.string.program_nsuns_531LP4_2);
                break;
            case WORKOUT_TYPE_NSUNS5_THREE:
                workoutName = getResources().getString(R.string.program_nsuns_531LP4_5);
                break;
            case WORKOUT_TYPE_NSUNS5_FOUR:
                workoutName = getResources().getString(R.string.program_nsuns_531LP4_4);
                break;
            case WORKOUT_TYPE_NSUNS5_FIVE:
                workoutName = getResources().getString(R.string.program_nsuns_531LP4_3);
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
        return resources.getString(R.string.program_nsuns_531LP5);
    }

    @Override
    public String getShortProgramName() {
        return getResources().getString(R.string.program_nsuns_531LP5);
    }

    /**
     * Unlike the four-day program, this one returns a dedicated description string, which the
     * six-day variant shares.
     */
    @Override
    public String getDescription() {
        return getResources().getString(R.string.program_nsuns_531LP_description);
    }

    /**
     * Builds a new uncompleted Workout of the given type under program id 14; a matching day adds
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
            case WORKOUT_TYPE_NSUNS5_ONE: {
                exerciseList.add(getPreparedExercise("BENCHPRESS",
                        38)
                );

                // OVERHEADPRESS on day one uses 46, where the four-day program uses 42 for the
                // same slot.
                exerciseList.add(getPreparedExercise("OVERHEADPRESS",
                        46)
                );
                break;
            }
            case WORKOUT_TYPE_NSUNS5_TWO: {
                exerciseList.add(getPreparedExercise("SQUAT",
                        39)
                );

                exerciseList.add(getPreparedExercise("DEADLIFT_SUMO",
                        41)
                );
                break;
            }
            case WORKOUT_TYPE_NSUNS5_THREE: {
                // Day three presses OVERHEADPRESS with 66, a different value from day one's 46 for
                // the same movement.
                exerciseList.add(getPreparedExercise("OVERHEADPRESS",
                        66)
                );

                exerciseList.add(getPreparedExercise("BENCHPRESS_INCLINE",
                        45)
                );
                break;
            }
            case WORKOUT_TYPE_NSUNS5_FOUR: {
                exerciseList.add(getPreparedExercise("DEADLIFT",
                        40)
                );

                exerciseList.add(getPreparedExercise("SQUAT_FRONT",
                        43)
                );
                break;
            }
            // Same BENCHPRESS 64 and BENCHPRESS_CLOSEGRIP 44 pair as the four-day program's day
            // three.
            case WORKOUT_TYPE_NSUNS5_FIVE: {
                exerciseList.add(getPreparedExercise("BENCHPRESS",
                        64)
                );

                exerciseList.add(getPreparedExercise("BENCHPRESS_CLOSEGRIP",
                        44)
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
