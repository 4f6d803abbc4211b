/*
 * Defines a four-day powerlifting program as an IProgram: four workout type codes, their localized
 * names, and a template workout for each. Each day's template holds two exercises from the
 * inherited getPreparedExercise, each given its own fixed integer, so the days differ only in
 * movement and that value. checkTrainingMaxes covers the four main lifts, and program id 13 is
 * stamped on every workout built here.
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

public class nSuns531LP4Program extends IProgram {

    /**
     * Day codes 32 to 35, which getWorkoutName and getWorkoutTemplate switch on.
     */
    public static final int WORKOUT_TYPE_NSUNS4_ONE = 32;
    public static final int WORKOUT_TYPE_NSUNS4_TWO = 33;
    public static final int WORKOUT_TYPE_NSUNS4_THREE = 34;
    public static final int WORKOUT_TYPE_NSUNS4_FOUR = 35;

    /**
     * Day codes in day order; getWorkoutTypes returns this same list object to every caller.
     */
    public static final List<Integer> WORKOUT_TYPES = new ArrayList<Integer>() {
        {
            add(WORKOUT_TYPE_NSUNS4_ONE);
            add(WORKOUT_TYPE_NSUNS4_TWO);
            add(WORKOUT_TYPE_NSUNS4_THREE);
            add(WORKOUT_TYPE_NSUNS4_FOUR);
        }
    };

    private static final String articleLink = "";

    private static final int NUM_DAYS = 4;

    /**
     * For SQUAT, DEADLIFT, BENCHPRESS and OVERHEADPRESS, asks the provider to migrate a training
     * max if none is available, passing 37 each time; the other movements in the templates are not
     * listed.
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
        return 13;
    }

    @Override
    public int getNumberOfDays() {
        return NUM_DAYS;
    }

    /**
     * Maps each day code to its localized name in day order; any other code returns null.
     */
    @Override
    public String getWorkoutName(int workoutType) {
        String workoutName = null;

        switch (workoutType) {
            case WORKOUT_TYPE_NSUNS4_ONE:
                workoutName = getResources().getString(R.string.program_nsuns_531LP4_1);
                break;
            case WORKOUT_TYPE_NSUNS4_TWO:
                workoutName = getResources().getString(R.string.program_nsuns_531LP4_2);
                break;
            case WORKOUT_TYPE_NSUNS4_THREE:
                workoutName = getResources().getString(R.string.program_nsuns_531LP4_3);
                break;
            case WORKOUT_TYPE_NSUNS4_FOUR:
                workoutName = getResources().getString(R.string.program_nsuns_531LP4_4);
                break;
        }

        return workoutName;
    }

    /**
     * Prepares a default exercise for any movement with the value 3, the same value both other
     * programs in this package use.
     */
    @Override
    public Exercise getDefaultExerciseForMovement(Movement movement) {
        return getPreparedExercise(movement.getMovementIdentifier(), 3);
    }

    @Override
    public String getProgramName() {
        return resources.getString(R.string.program_nsuns_531LP4);
    }

    @Override
    public String getShortProgramName() {
        return getResources().getString(R.string.program_nsuns_531LP4);
    }

    /**
     * Returns the program-name string, the same one getProgramName and getShortProgramName return.
     */
    @Override
    public String getDescription() {
        return getResources().getString(R.string.program_nsuns_531LP4);
    }

    /**
     * Builds a new uncompleted Workout of the given type under program id 13; a known day gets two
     * exercises, and any other code gets an empty list.
     */
    @Override
    public Workout getWorkoutTemplate(int workoutType) {
        Workout workout = new Workout();
        workout.setWorkoutType(workoutType);
        workout.setProgram(getProgramId());
        workout.setCompleted(false);

        List<Exercise> exerciseList = new ArrayList<>();

        switch (workoutType){
            case WORKOUT_TYPE_NSUNS4_ONE: {
                exerciseList.add(getPreparedExercise("BENCHPRESS",
                        38)
                );

                exerciseList.add(getPreparedExercise("OVERHEADPRESS",
                        42)
                );
                break;
            }
            case WORKOUT_TYPE_NSUNS4_TWO: {
                exerciseList.add(getPreparedExercise("SQUAT",
                        39)
                );

                exerciseList.add(getPreparedExercise("DEADLIFT_SUMO",
                        41)
                );
                break;
            }
            case WORKOUT_TYPE_NSUNS4_THREE: {
                // Day three prepares BENCHPRESS with 64, while day one prepares it with 38, so the
                // same lift yields a different exercise on each day.
                exerciseList.add(getPreparedExercise("BENCHPRESS",
                        64)
                );

                exerciseList.add(getPreparedExercise("BENCHPRESS_CLOSEGRIP",
                        44)
                );
                break;
            }
            case WORKOUT_TYPE_NSUNS4_FOUR: {
                exerciseList.add(getPreparedExercise("DEADLIFT",
                        40
                ));

                exerciseList.add(getPreparedExercise("SQUAT_FRONT",
                        43
                ));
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
