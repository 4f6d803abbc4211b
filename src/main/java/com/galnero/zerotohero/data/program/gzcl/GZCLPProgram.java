/*
 * Defines a three-day program with four workout templates, each pairing a main lift with a
 * tier-one, tier-two or tier-three progression. The templates rotate which lift gets which tier
 * from day to day. The three progression objects are fetched once per instance from
 * progressionManager by numeric id and cast to their tier classes. They are then shared by every
 * template and by the default-exercise lookup. No training maxes are prepared here, and all names
 * and the description come from string resources.
 */
package com.galnero.zerotohero.data.program.gzcl;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.gzcl.gzclp.GZCLPT1Progression;
import com.galnero.zerotohero.data.progression.gzcl.gzclp.GZCLPT2Progression;
import com.galnero.zerotohero.data.progression.gzcl.gzclp.GZCLPT3Progression;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.trainingmaxes.TrainingMax;
import com.galnero.zerotohero.data.workout.Workout;

import java.util.ArrayList;
import java.util.List;

public class GZCLPProgram extends IProgram {

    /**
     * The list order is A1, B1, A2, B2, which is not the numeric order of the ids. The constants
     * are compile-time constants, so reading them above their declarations still adds 51 to 54
     * rather than zero. getWorkoutTypes returns this same mutable list, so a change made by any
     * caller is seen by every instance.
     */
    public final static List<Integer> WORKOUT_TYPES = new ArrayList<Integer>() {{
        add(WORKOUT_TYPE_GZCLP_A1);
        add(WORKOUT_TYPE_GZCLP_B1);
        add(WORKOUT_TYPE_GZCLP_A2);
        add(WORKOUT_TYPE_GZCLP_B2);
    }};

    // workout types
    public static final int WORKOUT_TYPE_GZCLP_A1 = 51;
    public static final int WORKOUT_TYPE_GZCLP_A2 = 52;
    public static final int WORKOUT_TYPE_GZCLP_B1 = 53;
    public static final int WORKOUT_TYPE_GZCLP_B2 = 54;

    // number of days: the program has 3 days per week
    private static final int NUM_DAYS = 3;

    // link to article
    private static final String articleLink = "https://blog.example/2016/11/volume-dependent-intensity-progression.html";

    // progressions used for the different tiers
    private GZCLPT1Progression t1Progression = (GZCLPT1Progression) progressionManager.getProgression(51);
    /**
     * These field initializers run while the object is being constructed, so they rely on
     * progressionManager being usable by then. Each cast throws ClassCastException if its id
     * yields a different progression class.
     */
    private GZCLPT2Progression t2Progression = (GZCLPT2Progression) progressionManager.getProgression(52);
    private GZCLPT3Progression t3Progression = (GZCLPT3Progression) progressionManager.getProgression(53);


    /**
     * Nothing is migrated for this program, so the base class gets no training-max setup from it.
     */
    @Override
    protected void checkTrainingMaxes(final ITrainingMaxProvider trainingMaxProvider) {
        // not needed
    }

    @Override
        public List<Integer> getWorkoutTypes() {
        return WORKOUT_TYPES;
    }

    @Override
    public int getProgramId() {
        // This fixed id is written into every template through setProgram, tying saved workouts
        // back to this program.
        return 17;
    }

    @Override
    public int getNumberOfDays() {
        return NUM_DAYS;
    }


    @Override
    public String getWorkoutName(int type) {
        // Any type other than the four constants yields null, so callers must handle a missing
        // name.
        switch(type) {
            case WORKOUT_TYPE_GZCLP_A1:
                return getResources().getString(R.string.program_gzclp_day_a1);
            case WORKOUT_TYPE_GZCLP_A2:
                return getResources().getString(R.string.program_gzclp_day_a2);
            case WORKOUT_TYPE_GZCLP_B1:
                return getResources().getString(R.string.program_gzclp_day_b1);
            case WORKOUT_TYPE_GZCLP_B2:
                return getResources().getString(R.string.program_gzclp_day_b2);
            default:
                return null;
        }
    }


    @Override
    public Exercise getDefaultExerciseForMovement(String movementIdentifier) {
        // A movement used outside the templates falls back to the tier-three progression.
        return getPreparedExercise(movementIdentifier, t3Progression);
    }

    @Override
    public String getProgramName() {
        return resources.getString(R.string.program_gzclp);
    }

    @Override
    public String getShortProgramName() {
        return getResources().getString(R.string.program_gzclp);
    }

    @Override
    public String getDescription() {
        return getResources().getString(R.string.program_gzclp_description);
    }


    @Override
    public Workout getWorkoutTemplate(int workoutType) {
        // Each template starts uncompleted and carries its type and program id before any
        // exercises are added.
        Workout workout = new Workout();

        workout.setWorkoutType(workoutType);
        workout.setProgram(getProgramId());
        workout.setCompleted(false);

        List<Exercise> exerciseList = new ArrayList<>();

        // Each pair of days swaps the tier-one and tier-two lifts. A1 uses squat at T1 and bench
        // at T2, and A2 reverses them. B1 and B2 do the same with overhead press and deadlift. An
        // unknown type matches no case and gives a workout with an empty exercise list.
        switch (workoutType) {
            case WORKOUT_TYPE_GZCLP_A1:
                exerciseList.add(getPreparedExercise("SQUAT", t1Progression));
                exerciseList.add(getPreparedExercise("BENCHPRESS", t2Progression));
                exerciseList.add(getPreparedExercise("PULLDOWN_LATERAL", t3Progression));
                break;
            case WORKOUT_TYPE_GZCLP_A2:
                exerciseList.add(getPreparedExercise("BENCHPRESS", t1Progression));
                exerciseList.add(getPreparedExercise("SQUAT", t2Progression));
                exerciseList.add(getPreparedExercise("PULLDOWN_LATERAL", t3Progression));
                break;
            case WORKOUT_TYPE_GZCLP_B1:
                exerciseList.add(getPreparedExercise("OVERHEADPRESS", t1Progression));
                exerciseList.add(getPreparedExercise("DEADLIFT", t2Progression));
                exerciseList.add(getPreparedExercise("ROW_DUMBBELL", t3Progression));
                break;
            case WORKOUT_TYPE_GZCLP_B2:
                exerciseList.add(getPreparedExercise("DEADLIFT", t1Progression));
                exerciseList.add(getPreparedExercise("OVERHEADPRESS", t2Progression));
                exerciseList.add(getPreparedExercise("ROW_DUMBBELL", t3Progression));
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

    /**
     * Builds the exercise through the two-argument overload, then looks up the training max for
     * the movement and the progression's base id. It overwrites each set's intended weight with
     * that max times percOfTM. For example, a max of 100 with percOfTM 0.8 sets 80 on every set,
     * replacing the weight the overload assigned. It needs the provider to return a training max
     * for that pair.
     */
    private Exercise getPreparedExercise(String movementIdentifier, IProgression progression, float percOfTM) {
        Exercise exercise = getPreparedExercise(movementIdentifier, progression);

        TrainingMax trainingMax = trainingMaxProvider.getTrainingMax(movementIdentifier, progression.getTrainingMaxProgressionBaseId());
        for (MovementSet set : exercise.getMovementSetList()) {
            set.setIntendedWeight(trainingMax.getWeight() * percOfTM);
        }

        return exercise;
    }
}
