/*
 * Builds the four-day program's templates, each with one tier-one lift, one tier-two lift and two
 * tier-three accessories. They use three progression objects fetched from progressionManager by
 * ids 21, 22 and 23 and cast to the tier classes. checkTrainingMaxes hands every tier-one and
 * tier-two lift to the training-max provider under the id of the progression that trains it. Names
 * and the description come from string resources, and an unknown workout type gets a null name and
 * an empty template.
 */
package com.galnero.zerotohero.data.program.gzcl;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.progression.gzcl.rippler.TheRipplerT1Progression;
import com.galnero.zerotohero.data.progression.gzcl.rippler.TheRipplerT2Progression;
import com.galnero.zerotohero.data.progression.gzcl.rippler.TheRipplerT3Progression;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.workout.Workout;

import java.util.ArrayList;
import java.util.List;

public class TheRipplerProgram extends IProgram {

    // workout types
    public static final int WORKOUT_TYPE_RIPPLER_ONE = 28;
    public static final int WORKOUT_TYPE_RIPPLER_TWO = 29;
    public static final int WORKOUT_TYPE_RIPPLER_THREE = 30;
    public static final int WORKOUT_TYPE_RIPPLER_FOUR = 31;

    /**
     * Workout types
     */
    public final static List<Integer> WORKOUT_TYPES = new ArrayList<Integer>() {{
        add(WORKOUT_TYPE_RIPPLER_ONE);
        add(WORKOUT_TYPE_RIPPLER_TWO);
        add(WORKOUT_TYPE_RIPPLER_THREE);
        add(WORKOUT_TYPE_RIPPLER_FOUR);
    }};

    // number of days: the program has 4 days per week
    private static final int NUM_DAYS = 4;

    // link to article
    private static final String articleLink = "https://www.t-nation.com/workouts/boring-but-big-3-month-challenge";

    // progressions used for the different tiers
    private TheRipplerT1Progression t1Progression = (TheRipplerT1Progression) progressionManager.getProgression(21);

    /**
     * These lookups run during construction. A cast throws ClassCastException if its id maps to a
     * different progression class.
     */
    private TheRipplerT2Progression t2Progression = (TheRipplerT2Progression) progressionManager.getProgression(22);

    private TheRipplerT3Progression t3Progression = (TheRipplerT3Progression) progressionManager.getProgression(23);


    @Override
    protected void checkTrainingMaxes(final ITrainingMaxProvider trainingMaxProvider) {
        // The ids match the tier fetches above. The four tier-two lifts (incline bench,
        // stiff-legged deadlift, close-grip bench, front squat) get 22, the id used for
        // t2Progression. The four tier-one lifts get 21, the id used for t1Progression. Moving a
        // lift to another tier in the templates means changing its id here too.
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("BENCHPRESS_INCLINE", 22);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("DEADLIFT_STIFFLEGGED", 22);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("BENCHPRESS_CLOSEGRIP", 22);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("SQUAT_FRONT", 22);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("SQUAT", 21);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("DEADLIFT", 21);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("BENCHPRESS", 21);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("OVERHEADPRESS", 21);
    }

    @Override
    public List<Integer> getWorkoutTypes() {
        return WORKOUT_TYPES;
    }

    @Override
    public int getProgramId() {
        // This fixed id is written into every template through setProgram.
        return 5;
    }

    @Override
    public int getNumberOfDays() {
        return NUM_DAYS;
    }


    @Override
    public String getWorkoutName(int workoutType) {
        // Types outside the four constants yield null.
        switch (workoutType) {
            case WORKOUT_TYPE_RIPPLER_ONE:
                return getResources().getString(R.string.gzcl_rippler_one);
            case WORKOUT_TYPE_RIPPLER_TWO:
                return getResources().getString(R.string.gzcl_rippler_two);
            case WORKOUT_TYPE_RIPPLER_THREE:
                return getResources().getString(R.string.gzcl_rippler_three);
            case WORKOUT_TYPE_RIPPLER_FOUR:
                return getResources().getString(R.string.gzcl_rippler_four);
            default:
                return null;
        }
    }


    @Override
    public Exercise getDefaultExerciseForMovement(String movementIdentifier) {
        // A movement used outside the templates defaults to the tier-three progression.
        return getPreparedExercise(movementIdentifier, t3Progression);
    }

    @Override
    public String getProgramName() {
        return resources.getString(R.string.workout_type_rippler);
    }

    @Override
    public String getShortProgramName() {
        return getResources().getString(R.string.workout_type_rippler);
    }

    @Override
    public String getDescription() {
        return getResources().getString(R.string.workout_type_rippler_description);
    }


    @Override
    public Workout getWorkoutTemplate(int workoutType) {
        Workout workout = new Workout();

        workout.setWorkoutType(workoutType);
        workout.setProgram(getProgramId());
        workout.setCompleted(false);

        List<Exercise> exerciseList = new ArrayList<>();

        // The exercise variable is reused for each slot. Each result is added to the list right
        // away, so reassigning it does not drop earlier entries.
        Exercise exercise;
        // The tier-one lift rotates through bench, squat, overhead press and deadlift. Incline
        // bench is tier two on day one and tier three on day three, so one movement can run under
        // two progressions in a week. An unknown type leaves the list empty.
        switch (workoutType) {
            case WORKOUT_TYPE_RIPPLER_ONE:
                exercise = getPreparedExercise("BENCHPRESS", t1Progression);
                exerciseList.add(exercise);
                exercise = getPreparedExercise("BENCHPRESS_INCLINE", t2Progression);
                exerciseList.add(exercise);
                exercise = getPreparedExercise("BEHINDTHENECKPRESS", t3Progression);
                exerciseList.add(exercise);
                exercise = getPreparedExercise("SHOULDER_RAISE_SIDE_LATERAL", t3Progression);
                exerciseList.add(exercise);
                break;
            case WORKOUT_TYPE_RIPPLER_TWO:
                exercise = getPreparedExercise("SQUAT", t1Progression);
                exerciseList.add(exercise);
                exercise = getPreparedExercise("DEADLIFT_STIFFLEGGED", t2Progression);
                exerciseList.add(exercise);
                exercise = getPreparedExercise("PULLUP", t3Progression);
                exerciseList.add(exercise);
                exercise = getPreparedExercise("CURL_BARBELL", t3Progression);
                exerciseList.add(exercise);
                break;
            case WORKOUT_TYPE_RIPPLER_THREE:
                exercise = getPreparedExercise("OVERHEADPRESS", t1Progression);
                exerciseList.add(exercise);
                exercise = getPreparedExercise("BENCHPRESS_CLOSEGRIP", t2Progression);
                exerciseList.add(exercise);
                exercise = getPreparedExercise("BENCHPRESS_INCLINE", t3Progression);
                exerciseList.add(exercise);
                exercise = getPreparedExercise("PULLOVER_BARBELL", t3Progression);
                exerciseList.add(exercise);
                break;
            case WORKOUT_TYPE_RIPPLER_FOUR:
                exercise = getPreparedExercise("DEADLIFT", t1Progression);
                exerciseList.add(exercise);
                exercise = getPreparedExercise("SQUAT_FRONT", t2Progression);
                exerciseList.add(exercise);
                exercise = getPreparedExercise("ROW_CABLE_SEATED", t3Progression);
                exerciseList.add(exercise);
                exercise = getPreparedExercise("FLYES_DELT_REAR", t3Progression);
                exerciseList.add(exercise);
                break;
        }

        workout.setExerciseList(exerciseList);

        return workout;
    }

    @Override
    public CharSequence tellMeSomething(Workout workout) {
        // No extra message is produced for any workout.
        return null;
    }
}
