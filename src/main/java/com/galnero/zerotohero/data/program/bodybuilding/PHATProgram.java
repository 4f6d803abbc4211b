/*
 * Builds the templates for a five-day bodybuilding program with two power workout types and three
 * hypertrophy types (ids 5 to 9), under program id 1. Template and default exercises all come from
 * the exercise builder and are then prepared by the one progression fetched under id 3. Template
 * exercises also store progression id 3. getWorkoutTemplate and getWorkoutName switch on the same
 * type ids. tellMeSomething groups those ids into power and hypertrophy to pick an explanatory
 * text, and an empty override turns off training-max checking.
 */
package com.galnero.zerotohero.data.program.bodybuilding;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.ProgramCategory;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.workout.Workout;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class PHATProgram extends IProgram {
    public static final int WORKOUT_TYPE_POWER_UPPER=5;
    public static final int WORKOUT_TYPE_POWER_LOWER=6;
    public static final int WORKOUT_TYPE_HYPERTROPY_BACKSHOULDERS=7;
    public static final int WORKOUT_TYPE_HYPERTROPY_LOWER=8;
    public static final int WORKOUT_TYPE_HYPERTROPY_CHEST=9;

    /**
     * Holds the ids 5 to 9 in ascending order. getWorkoutTypes returns this single shared list, so
     * any change made through it is seen by every caller.
     */
    public static final List<Integer> WORKOUT_TYPES = new ArrayList<Integer>(){{add(WORKOUT_TYPE_POWER_UPPER);
        add(WORKOUT_TYPE_POWER_LOWER); add(WORKOUT_TYPE_HYPERTROPY_BACKSHOULDERS); add
                (WORKOUT_TYPE_HYPERTROPY_LOWER); add(WORKOUT_TYPE_HYPERTROPY_CHEST);}};

    private static final int NUM_DAYS = 5;
    /**
     * This initializer runs after the IProgram constructor, so progressionManager must be ready by
     * then. The same object is reused for every exercise this instance builds.
     */
    private IProgression doubleProgression =progressionManager.getProgression(3);

    @Override
    public int getProgramId() {
        return 1;
    }

    @Override
    public int getNumberOfDays() {
        return NUM_DAYS;
    }

    @Override
    public String getShortProgramName() {
        // Reads a different string resource from getProgramName, so the short and full names can
        // differ.
        return getResources().getString(R.string.program_phat);
    }

    @Override
    public String getProgramName() {
        return resources.getString(R.string.program_phat_name);
    }

    @Override
    public String getDescription() {
        return getResources().getString(R.string.program_phat_description);
    }

    @Override
    public Workout getWorkoutTemplate(int progress) {
        Workout workout = new Workout();
        workout.setWorkoutType(progress);
        workout.setProgram(getProgramId());
        workout.setCompleted(false);

        List<Exercise> exerciseList = new ArrayList<>();

        // Each hypertrophy case begins with a 6-set entry of 3 to 5 reps before its higher-rep
        // work. A value outside 5 to 9 matches no case and leaves the exercise list empty.
        switch(progress)
        {
            case WORKOUT_TYPE_HYPERTROPY_LOWER:
                // A movement may appear more than once, and each call builds a separate Exercise.
                // Here squat gets a 6-set, 3-to-5 entry and a 3-set, 8-to-12 entry.
                exerciseList.add(getExercise("SQUAT", 6, 3, 5));
                exerciseList.add(getExercise("SQUAT", 3, 8, 12));
                exerciseList.add(getExercise("LEGPRESS", 2, 12, 15));
                exerciseList.add(getExercise("LEG_EXTENSION", 3, 15, 20));
                exerciseList.add(getExercise("DEADLIFT_ROMANIAN", 3, 8, 12));
                exerciseList.add(getExercise("LEG_CURL", 4, 12, 15));
                exerciseList.add(getExercise("CALFRAISE", 6, 10, 15));
                break;
            case WORKOUT_TYPE_POWER_LOWER:
                exerciseList.add(getExercise("SQUAT", 3, 3, 5));
                exerciseList.add(getExercise("LEGPRESS", 2, 6, 10));
                exerciseList.add(getExercise("LEG_EXTENSION", 2, 6, 10));
                exerciseList.add(getExercise("DEADLIFT_ROMANIAN", 3, 5, 8));
                exerciseList.add(getExercise("LEG_CURL", 3, 6, 10));
                exerciseList.add(getExercise("CALFRAISE", 5, 6, 10));
                break;
            case WORKOUT_TYPE_HYPERTROPY_BACKSHOULDERS:
                exerciseList.add(getExercise("BARBELLROW", 6, 3, 5));
                exerciseList.add(getExercise("PULLUP", 3, 8, 12));
                exerciseList.add(getExercise("ROW_CABLE_SEATED", 3, 8, 12));
                exerciseList.add(getExercise("ROW_DUMBBELL", 2, 12, 15));
                exerciseList.add(getExercise("PULLDOWN_CLOSEGRIP", 2, 15, 20));
                exerciseList.add(getExercise("SHOULDER_PRESS_SEATED_DUMBBELL", 3, 8, 12));
                exerciseList.add(getExercise("ROW_UPRIGHT", 2, 12, 15));
                exerciseList.add(getExercise("SHOULDER_RAISE_SIDE_LATERAL", 3, 12, 20));
                break;
            case WORKOUT_TYPE_POWER_UPPER:
                exerciseList.add(getExercise("BARBELLROW", 3, 3, 5));
                exerciseList.add(getExercise("PULLUP", 2, 8, 12));
                exerciseList.add(getExercise("ROW_CABLE_SEATED", 2, 8, 12));
                exerciseList.add(getExercise("BENCHPRESS_DUMBBELL_FLAT", 3, 3, 5));
                exerciseList.add(getExercise("TRICEPS_DIPS", 2, 6, 10));
                exerciseList.add(getExercise("SHOULDER_PRESS_SEATED_DUMBBELL", 3, 6, 10));
                exerciseList.add(getExercise("CURL_BARBELL", 3, 6, 10));
                exerciseList.add(getExercise("SKULLCRUSHERS", 3, 6, 10));
                break;
            case WORKOUT_TYPE_HYPERTROPY_CHEST:
                exerciseList.add(getExercise("BENCHPRESS_DUMBBELL_FLAT", 6, 3, 5));
                exerciseList.add(getExercise("BENCHPRESS_INCLINE_DUMBBELL", 3, 8, 12));
                exerciseList.add(getExercise("BENCHPRESS", 3, 12, 15));
                exerciseList.add(getExercise("FLYS_INCLINE_CABLE", 2, 15, 20));
                exerciseList.add(getExercise("BICEPS_CURL_PREACHER", 3, 8, 12));
                exerciseList.add(getExercise("BICEPS_CURL_CONCENTRATION", 2, 12, 15));
                break;
        }

        workout.setExerciseList(exerciseList);
        return workout;
    }

    @Override
    public String getWorkoutName(int workoutId) {
        String name = null;
        // Ids outside 5 to 9 fall through every case and return null.
        switch(workoutId)
        {
            case WORKOUT_TYPE_HYPERTROPY_LOWER:
                name = getResources().getString(R.string.phat_workout_type_hyp_lower);
                break;
            case WORKOUT_TYPE_POWER_LOWER:
                name = getResources().getString(R.string.phat_workout_type_power_lower);
                break;
            case WORKOUT_TYPE_HYPERTROPY_BACKSHOULDERS:
                name = getResources().getString(R.string.phat_workout_type_hyp_backshoulders);
                break;
            case WORKOUT_TYPE_POWER_UPPER:
                name = getResources().getString(R.string.phat_workout_type_power_upper);
                break;
            case WORKOUT_TYPE_HYPERTROPY_CHEST:
                name = getResources().getString(R.string.phat_workout_type_hyp_chest);
                break;
        }

        return name;
    }

    /**
     * The empty body means the provider passed in is never consulted for this program.
     */
    @Override
    protected void checkTrainingMaxes(ITrainingMaxProvider trainingMaxProvider) {
        // NOP
    }

    @Override
    public Exercise getDefaultExerciseForMovement(String movementId) {
        // The prototype is 3 sets with the fixed arguments 8, 0, 8 and 12. getExercise(movementId,
        // 3, 8, 12) would instead pass 12 in the third position.
        Exercise prototype = mExerciseBuilder.buildExercise(movementId, 3, 8, 0, 8, 12, false, false, Weight.UNKNOWN);
        doubleProgression.initialPrepareExercise(prototype);

        return prototype;
    }

    /**
     * Trace: getExercise("SQUAT", 6, 3, 5) calls buildExercise("SQUAT", 6, 5, 0, 3, 5, false,
     * false, Weight.UNKNOWN). Progression id 3 is stored on the exercise before the id 3
     * progression prepares it.
     */
    protected Exercise getExercise(String movementId, int setCount, int minReps, int maxReps) {
        Exercise prototype = mExerciseBuilder.buildExercise(movementId, setCount, maxReps, 0, minReps, maxReps, false, false, Weight.UNKNOWN);
        prototype.setProgressionId(3);
        doubleProgression.initialPrepareExercise(prototype);

        return prototype;
    }

    @Override
    public List<Integer> getWorkoutTypes() {
        return WORKOUT_TYPES;
    }

    @Override
    public CharSequence tellMeSomething(Workout workout) {
        CharSequence text = null;
        // A null workout skips the switch and yields null.
        if(workout != null) {
            switch(workout.getWorkoutType())
            {
                case WORKOUT_TYPE_HYPERTROPY_CHEST:
                case WORKOUT_TYPE_HYPERTROPY_BACKSHOULDERS:
                case WORKOUT_TYPE_HYPERTROPY_LOWER:
                    // Hypertrophy types use getString, which returns a plain String. Power types
                    // use getText, which keeps any styling in the resource. Any other type leaves
                    // text null.
                    text = resources.getString(R.string.phat_workout_hyp_description);
                    break;
                case WORKOUT_TYPE_POWER_LOWER:
                case WORKOUT_TYPE_POWER_UPPER:
                    text = resources.getText(R.string.phat_workout_power_description);
                    break;
            }
        }
        return text;
    }

    @Override
    public EnumSet<ProgramCategory> getCategories() {
        return EnumSet.of(ProgramCategory.CATEGORY_BODYBUILDING);
    }
}
