/*
 * Defines a three-day bodybuilding program with two alternating workout types, A and B, whose ids
 * are 5 and 1. getWorkoutTemplate turns a type id into a fresh, uncompleted Workout for program
 * 21. It builds each exercise through one of two helpers that differ only in which progression
 * prepares it: the one fetched under id 71 or the one under id 72. getWorkoutName maps the same
 * two ids to localized names. getDefaultExerciseForMovement covers any other movement and always
 * uses the id 71 progression.
 */
package com.galnero.zerotohero.data.program.bodybuilding;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.ProgramCategory;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.workout.Workout;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class Fierce5Program extends IProgram {
    public static final int WORKOUT_TYPE_A=5;
    public static final int WORKOUT_TYPE_B=1;

    /**
     * The list order is A (5) then B (1), even though the ids are not ascending. getWorkoutTypes
     * returns this shared instance, so a change made through it is seen by every caller.
     */
    public static final List<Integer> WORKOUT_TYPES = new ArrayList<Integer>(){{add
            (WORKOUT_TYPE_A); add(WORKOUT_TYPE_B);}};

    private static final int NUM_DAYS = 3;
    /**
     * These lookups run as field initializers, after the IProgram constructor, so
     * progressionManager must be set up by then.
     */
    private IProgression linearProgression5lbs = progressionManager.getProgression(71);
    private IProgression linearProgression10lbs = progressionManager.getProgression(72);

    @Override
    public int getProgramId() {
        return 21;
    }

    @Override
    public int getNumberOfDays() {
        return NUM_DAYS;
    }

    @Override
    public String getShortProgramName() {
        return getResources().getString(R.string.program_fierce5);
    }

    @Override
    public String getProgramName() {
        return resources.getString(R.string.program_fierce5);
    }

    @Override
    public String getDescription() {
        return getResources().getString(R.string.program_fierce5_description);
    }

    @Override
    public Workout getWorkoutTemplate(int progress) {
        Workout workout = new Workout();
        workout.setWorkoutType(progress);
        workout.setProgram(getProgramId());
        workout.setCompleted(false);

        List<Exercise> exerciseList = new ArrayList<>();

        // Each type gets six exercises, and only its first lift, squat for A and front squat for
        // B, goes through the id 72 progression. Any other progress value matches no case, so the
        // workout gets an empty list.
        switch(progress)
        {
            case WORKOUT_TYPE_A:
                exerciseList.add(getExercise10lbsIncrease("SQUAT", 3, 5, 5));
                exerciseList.add(getExercise5lbsIncrease("BENCHPRESS", 3, 5, 5));
                exerciseList.add(getExercise5lbsIncrease("ROW_PENDLAY", 3, 8, 8));
                exerciseList.add(getExercise5lbsIncrease("PULL_FACE", 3, 10, 10));
                exerciseList.add(getExercise5lbsIncrease("CALFRAISE", 2, 15, 15));
                exerciseList.add(getExercise5lbsIncrease("TRICEP_PUSHDOWNS", 2, 10, 10));
                break;
            case WORKOUT_TYPE_B:
                exerciseList.add(getExercise10lbsIncrease("SQUAT_FRONT", 3, 5, 5));
                exerciseList.add(getExercise5lbsIncrease("OVERHEADPRESS", 3, 5, 5));
                exerciseList.add(getExercise5lbsIncrease("DEADLIFT_ROMANIAN", 3, 8, 8));
                exerciseList.add(getExercise5lbsIncrease("PULLDOWN_LATERAL", 3, 8, 8));
                exerciseList.add(getExercise5lbsIncrease("ABS_ROLLOUTS", 2, 15, 15));
                exerciseList.add(getExercise5lbsIncrease("CURL_BARBELL", 2, 10, 10));
                break;
        }

        workout.setExerciseList(exerciseList);
        return workout;
    }

    @Override
    public String getWorkoutName(int workoutId) {
        String name = null;
        // Any id other than 5 or 1 leaves name null.
        switch(workoutId)
        {
            case WORKOUT_TYPE_A:
                name = resources.getString(R.string.fierce5_workout_type_a);
                break;
            case WORKOUT_TYPE_B:
                name = resources.getString(R.string.fierce5_workout_type_b);
                break;
        }

        return name;
    }

    @Override
    public Exercise getDefaultExerciseForMovement(String movementId) {
        // Uses fixed arguments of three sets, 8, 0, 8 and 12, independent of the templates.
        Exercise prototype = mExerciseBuilder.buildExercise(movementId, 3, 8, 0, 8, 12, false, false, Weight.UNKNOWN);
        linearProgression5lbs.initialPrepareExercise(prototype);

        return prototype;
    }

    /**
     * maxReps fills both the third and the sixth builder argument, so ("BENCHPRESS", 3, 5, 5)
     * becomes buildExercise("BENCHPRESS", 3, 5, 0, 5, 5, ...). The stored progression id is 3
     * whichever progression object prepares the exercise.
     */
    protected Exercise getExercise5lbsIncrease(String movementId, int setCount, int minReps, int maxReps) {
        Exercise prototype = mExerciseBuilder.buildExercise(movementId, setCount, maxReps, 0, minReps, maxReps, false, false, Weight.UNKNOWN);
        prototype.setProgressionId(3);
        linearProgression5lbs.initialPrepareExercise(prototype);

        return prototype;
    }

    /**
     * Builds the exercise exactly as getExercise5lbsIncrease does, also storing progression id 3.
     * Only the preparing progression differs: this one uses the one fetched under id 72.
     */
    protected Exercise getExercise10lbsIncrease(String movementId, int setCount, int minReps, int maxReps) {
        Exercise prototype = mExerciseBuilder.buildExercise(movementId, setCount, maxReps, 0, minReps, maxReps, false, false, Weight.UNKNOWN);
        prototype.setProgressionId(3);
        linearProgression10lbs.initialPrepareExercise(prototype);

        return prototype;
    }

    @Override
    public List<Integer> getWorkoutTypes() {
        return WORKOUT_TYPES;
    }

    @Override
    public EnumSet<ProgramCategory> getCategories() {
        return EnumSet.of(ProgramCategory.CATEGORY_BODYBUILDING);
    }
}
