/*
 * Builds the templates for a four-day bodybuilding program, program id 6, with power and
 * hypertrophy days for the upper and lower body (type ids 28 to 31). getWorkoutTemplate and
 * getWorkoutName switch on the same ids. Every exercise is built by the exercise builder and then
 * prepared by the progression fetched under id 3, and template exercises also store progression id
 * 3. tellMeSomething returns one shared comment for any non-null workout, and training-max
 * checking is left empty.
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

public class PHULProgram extends IProgram {
    public static final int WORKOUT_TYPE_POWER_UPPER=28;
    public static final int WORKOUT_TYPE_POWER_LOWER=29;
    public static final int WORKOUT_TYPE_HYPERTROPY_UPPER=30;
    public static final int WORKOUT_TYPE_HYPERTROPY_LOWER=31;

    /**
     * The list holds the ids 28 to 31 in that order. getWorkoutTypes hands out this shared
     * instance, so a change made through it reaches every caller.
     */
    public static final List<Integer> WORKOUT_TYPES = new ArrayList<Integer>(){{add(WORKOUT_TYPE_POWER_UPPER);
        add(WORKOUT_TYPE_POWER_LOWER); add(WORKOUT_TYPE_HYPERTROPY_UPPER); add(WORKOUT_TYPE_HYPERTROPY_LOWER);}};

    private static final int NUM_DAYS = 4;
    /**
     * As a field initializer this runs after the IProgram constructor, so progressionManager must
     * already be usable. The one object serves every exercise built here.
     */
    private IProgression doubleProgression =progressionManager.getProgression(3);

    @Override
    public int getProgramId() {
        return 6;
    }

    @Override
    public int getNumberOfDays() {
        return NUM_DAYS;
    }

    @Override
    public String getShortProgramName() {
        // The title resource differs from the name resource used by getProgramName, so the two can
        // show different text.
        return getResources().getString(R.string.program_phul_title);
    }

    @Override
    public String getProgramName() {
        return resources.getString(R.string.program_phul_name);
    }

    @Override
    public String getDescription() {
        return getResources().getString(R.string.program_phul_description);
    }

    @Override
    public Workout getWorkoutTemplate(int progress) {
        Workout workout = new Workout();
        workout.setWorkoutType(progress);
        workout.setProgram(getProgramId());
        workout.setCompleted(false);

        List<Exercise> exerciseList = new ArrayList<>();

        // On power days the main barbell lifts get 4 sets of 3 to 5 reps. On hypertrophy days
        // every entry has 4 sets, mostly of 8 to 12 reps. A value outside 28 to 31 matches no case
        // and returns a workout with an empty list.
        switch(progress)
        {
            case WORKOUT_TYPE_POWER_UPPER:
                exerciseList.add(getExercise("BENCHPRESS", 4, 3, 5));
                exerciseList.add(getExercise("BENCHPRESS_INCLINE_DUMBBELL", 4, 6, 10));
                exerciseList.add(getExercise("BARBELLROW", 4, 3, 5));
                exerciseList.add(getExercise("PULLDOWN_LATERAL", 4, 6, 10));
                exerciseList.add(getExercise("OVERHEADPRESS", 3, 5, 8));
                exerciseList.add(getExercise("CURL_BARBELL", 3, 6, 10));
                exerciseList.add(getExercise("SKULLCRUSHERS", 3, 6, 10));
                break;
            case WORKOUT_TYPE_POWER_LOWER:
                exerciseList.add(getExercise("SQUAT", 4, 3, 5));
                exerciseList.add(getExercise("DEADLIFT", 4, 3, 5));
                exerciseList.add(getExercise("LEGPRESS", 3, 10, 15));
                exerciseList.add(getExercise("LEG_CURL", 4, 6, 10));
                exerciseList.add(getExercise("CALFRAISE", 4, 6, 10));
                break;
            case WORKOUT_TYPE_HYPERTROPY_UPPER:
                exerciseList.add(getExercise("BENCHPRESS_INCLINE", 4, 8, 12));
                exerciseList.add(getExercise("FLYS_DUMBBELL", 4, 8, 12));
                exerciseList.add(getExercise("ROW_CABLE_SEATED", 4, 8, 12));
                exerciseList.add(getExercise("ROW_DUMBBELL", 4, 8, 12));
                exerciseList.add(getExercise("SHOULDER_RAISE_SIDE_LATERAL", 4, 8, 12));
                exerciseList.add(getExercise("CURL_DUMBBELL", 4, 8, 12));
                exerciseList.add(getExercise("TRICEP_EXTENSION_CABLE", 4, 8, 12));
                break;
            case WORKOUT_TYPE_HYPERTROPY_LOWER:
                exerciseList.add(getExercise("SQUAT_FRONT", 4, 8, 12));
                exerciseList.add(getExercise("LUNGE_BACKSTEP", 4, 8, 12));
                exerciseList.add(getExercise("LEG_EXTENSION", 4, 10, 15));
                exerciseList.add(getExercise("LEG_CURL", 4, 10, 15));
                exerciseList.add(getExercise("CALFRAISE", 4, 8, 12));
                exerciseList.add(getExercise("CALFRAISE_STANDING", 4, 8, 12));
                break;
        }

        workout.setExerciseList(exerciseList);
        return workout;
    }

    @Override
    public String getWorkoutName(int workoutId) {
        String name = null;
        // An unmatched id returns null.
        switch(workoutId)
        {
            case WORKOUT_TYPE_HYPERTROPY_UPPER:
                name = getResources().getString(R.string.phul_workout_type_upper_hypertrophy);
                break;
            case WORKOUT_TYPE_HYPERTROPY_LOWER:
                name = getResources().getString(R.string.phul_workout_type_lower_hypertrophy);
                break;
            case WORKOUT_TYPE_POWER_LOWER:
                name = getResources().getString(R.string.phul_workout_type_lower_power);
                break;
            case WORKOUT_TYPE_POWER_UPPER:
                name = getResources().getString(R.string.phul_workout_type_upper_power);
                break;
        }

        return name;
    }

    /**
     * Empty override: the provider is not used for this program.
     */
    @Override
    protected void checkTrainingMaxes(ITrainingMaxProvider trainingMaxProvider) {
        // NOP
    }

    @Override
    public Exercise getDefaultExerciseForMovement(String movementId) {
        // The prototype is 3 sets with the fixed arguments 8, 0, 8 and 12. The equivalent
        // getExercise(movementId, 3, 8, 12) would put 12 in the third position instead of 8.
        Exercise prototype = mExerciseBuilder.buildExercise(movementId, 3, 8, 0, 8, 12, false, false, Weight.UNKNOWN);
        doubleProgression.initialPrepareExercise(prototype);

        return prototype;
    }

    protected Exercise getExercise(String movementId, int setCount, int minReps, int maxReps) {
        // maxReps is passed twice, after setCount and after minReps. The last argument matches
        // the builder call in getDefaultExerciseForMovement.
        Exercise prototype = mExerciseBuilder.buildExercise(movementId, setCount, maxReps, 0, minReps, maxReps, false, false, Weight.UNKNOWN);
        // Stores progression id 3, the same id doubleProgression was fetched under, before that
        // progression prepares the exercise.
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
        // Every non-null workout gets the same text whatever its type. getText keeps any styling
        // in the resource, and a null workout yields null.
        CharSequence text = (workout == null) ? null : resources.getText(R.string.phul_workout_comments);
        return text;
    }

    @Override
    public EnumSet<ProgramCategory> getCategories() {
        return EnumSet.of(ProgramCategory.CATEGORY_BODYBUILDING);
    }
}
