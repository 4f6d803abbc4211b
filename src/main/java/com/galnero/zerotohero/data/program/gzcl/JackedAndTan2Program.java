/*
 * Builds the four-day program's workout templates, each a fixed list of eight exercises. Their
 * progressions come from progressionManager either as objects or as bare ids. Progression objects
 * for ids 29, 28 and 27 are fetched into fields at construction. Days one and two also fetch a
 * day-specific progression for their opening lift, while most other slots pass a number to the int
 * overload of getPreparedExercise. checkTrainingMaxes hands five main movements to the
 * training-max provider with one shared id. Names come from string resources.
 */
package com.galnero.zerotohero.data.program.gzcl;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.ProgramCategory;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.workout.Workout;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class JackedAndTan2Program extends IProgram {

    // workout types
    public static final int WORKOUT_TYPE_JNT2_ONE = 23;
    public static final int WORKOUT_TYPE_JNT2_TWO = 24;
    public static final int WORKOUT_TYPE_JNT2_THREE = 25;
    public static final int WORKOUT_TYPE_JNT2_FOUR = 26;
    /**
     * Four days, one for each workout type in WORKOUT_TYPES.
     */
    private static final int NUM_DAYS = 4;
    private static final String articleLink = "";
    /**
     * Workout types
     */
    public final static List<Integer> WORKOUT_TYPES = new ArrayList<Integer>() {{
        add(WORKOUT_TYPE_JNT2_ONE);
        add(WORKOUT_TYPE_JNT2_TWO);
        add(WORKOUT_TYPE_JNT2_THREE);
        add(WORKOUT_TYPE_JNT2_FOUR);
    }};

    /**
     * These lookups run at construction and so depend on progressionManager being ready then. Ids
     * 28 and 27 also appear as plain numbers in days two to four, so replacing these fields does
     * not change those slots.
     */
    private IProgression jnt2T2aprogression = progressionManager.getProgression(29);
    private IProgression jnt2T2bprogression = progressionManager.getProgression(28);
    private IProgression jnt2T3progression = progressionManager.getProgression(27);

    @Override
    protected void checkTrainingMaxes(final ITrainingMaxProvider trainingMaxProvider) {
        // All five movements get the same id 32, and each of them appears in at least one
        // template: squat and deadlift on day one, bench and incline bench on day two, front squat
        // on day three.
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("SQUAT", 32);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("DEADLIFT", 32);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("BENCHPRESS", 32);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("SQUAT_FRONT", 32);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("BENCHPRESS_INCLINE", 32);
    }

    @Override
    public List<Integer> getWorkoutTypes() {
        return WORKOUT_TYPES;
    }

    @Override
    public EnumSet<ProgramCategory> getCategories() {
        // Places the program under both the bodybuilding and the powerlifting categories.
        return EnumSet.of(ProgramCategory.CATEGORY_BODYBUILDING, ProgramCategory.CATEGORY_POWERLIFTING);
    }

    @Override
    public int getProgramId() {
        // This fixed id is stamped on each template through setProgram.
        return 12;
    }

    @Override
    public int getNumberOfDays() {
        return NUM_DAYS;
    }



    @Override
    public String getWorkoutName(int workoutType) {
        // An unknown type returns null rather than a default name.
        switch (workoutType) {
            case WORKOUT_TYPE_JNT2_ONE:
                return getResources().getString(R.string.gzcl_jnt2_one);
            case WORKOUT_TYPE_JNT2_TWO:
                return getResources().getString(R.string.gzcl_jnt2_two);
            case WORKOUT_TYPE_JNT2_THREE:
                return getResources().getString(R.string.gzcl_jnt2_three);
            case WORKOUT_TYPE_JNT2_FOUR:
                return getResources().getString(R.string.gzcl_jnt2_four);
            default:
                return null;
        }
    }


    @Override
    public Exercise getDefaultExerciseForMovement(Movement movement) {
        // This override takes a Movement and passes on only its identifier, with the tier-three
        // progression fetched by id 27.
        return getPreparedExercise(movement.getMovementIdentifier(), jnt2T3progression);
    }

    @Override
    public String getProgramName() {
        return resources.getString(R.string.workout_type_jnt2);
    }

    @Override
    public String getShortProgramName() {
        return getResources().getString(R.string.workout_type_jnt2);
    }

    @Override
    public String getDescription() {
        return getResources().getString(R.string.workout_type_jnt2);
    }

    @Override
    public Workout getWorkoutTemplate(int workoutType) {
        Workout workout = new Workout();

        workout.setWorkoutType(workoutType);
        workout.setProgram(getProgramId());
        workout.setCompleted(false);

        List<Exercise> exerciseList = new ArrayList<>();

        // The braces give each case its own scope, so days one and two can both declare aThird. An
        // unknown type still returns a workout, with an empty exercise list.
        switch (workoutType) {
            case WORKOUT_TYPE_JNT2_ONE: {
                // This progression is looked up on every call instead of being cached in a field,
                // so each template build asks progressionManager again.
                IProgression aThird = progressionManager.getProgression(31);
                exerciseList.add(getPreparedExercise("SQUAT", aThird));
                // This uses the int overload, so deadlift is prepared from id 36 without a
                // progression object in hand.
                exerciseList.add(getPreparedExercise("DEADLIFT", 36));
                exerciseList.add(getPreparedExercise("LEGPRESS", jnt2T2bprogression));
                exerciseList.add(getPreparedExercise("ROW_CHEST_SUPPORTED", jnt2T2bprogression));
                exerciseList.add(getPreparedExercise("ROW_CABLE_SEATED", jnt2T3progression));
                exerciseList.add(getPreparedExercise("LEG_CURL", jnt2T3progression));
                exerciseList.add(getPreparedExercise("LEG_EXTENSION", jnt2T3progression));
                exerciseList.add(getPreparedExercise("BICEPS_CURL_HAMMER_DUMBBELL", jnt2T3progression));
            }
            break;
            case WORKOUT_TYPE_JNT2_TWO: {
                IProgression aThird = progressionManager.getProgression(35);
                // Day two opens with bench press under a progression fetched by id 35.
                exerciseList.add(getPreparedExercise("BENCHPRESS", aThird));
                // The same movement may appear twice in one day under different ids: bench press
                // here under 35 and 30, and again on day four under 65 and 33.
                exerciseList.add(getPreparedExercise("BENCHPRESS", 30));
                exerciseList.add(getPreparedExercise("BENCHPRESS_INCLINE", 28));
                exerciseList.add(getPreparedExercise("SHOULDER_PRESS_SEATED_DUMBBELL", 28));
                exerciseList.add(getPreparedExercise("SHOULDER_RAISE_SIDE_LATERAL", 27));
                exerciseList.add(getPreparedExercise("FLYES_DELT_REAR", 27));
                exerciseList.add(getPreparedExercise("PEC_FLY_MACHINE", 27));
                exerciseList.add(getPreparedExercise("TRICEP_PUSHDOWNS", 27));
            }
            break;
            case WORKOUT_TYPE_JNT2_THREE: {
                // Day three passes 31 as a plain id for deadlift, the same id that day one fetches
                // as an object for squat.
                exerciseList.add(getPreparedExercise("DEADLIFT", 31));
                exerciseList.add(getPreparedExercise("SQUAT_FRONT", 29));
                exerciseList.add(getPreparedExercise("LUNGE_BACKSTEP", 28));
                exerciseList.add(getPreparedExercise("PULLDOWN_CLOSEGRIP", 28));
                exerciseList.add(getPreparedExercise("LEG_EXTENSION", 27));
                exerciseList.add(getPreparedExercise("LEG_CURL", 27));
                exerciseList.add(getPreparedExercise("PULLDOWN_LATERAL", 27));
                exerciseList.add(getPreparedExercise("CURL_BARBELL", 27));
            }
            break;
            case WORKOUT_TYPE_JNT2_FOUR: {
                // Day four builds every slot from numeric ids and fetches no progression object.
                exerciseList.add(getPreparedExercise("OVERHEADPRESS", 34));
                exerciseList.add(getPreparedExercise("BENCHPRESS", 65));
                exerciseList.add(getPreparedExercise("BENCHPRESS", 33));
                exerciseList.add(getPreparedExercise("PUSH_PRESS", 28));
                exerciseList.add(getPreparedExercise("SKULLCRUSHERS", 27));
                exerciseList.add(getPreparedExercise("SHOULDER_RAISE_SIDE_LATERAL", 27));
                exerciseList.add(getPreparedExercise("FLYES_DELT_REAR", 27));
                exerciseList.add(getPreparedExercise("PEC_FLY_MACHINE", 27));
            }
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
