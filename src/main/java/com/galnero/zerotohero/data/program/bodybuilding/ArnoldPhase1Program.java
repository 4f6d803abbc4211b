/*
 * Describes a six-day bodybuilding program as a set of IProgram answers: fixed ids and counts,
 * names from Android string resources, and an exercise list for each workout type. A caller takes
 * a type id from WORKOUT_TYPES and passes it to getWorkoutTemplate, which fills a new, uncompleted
 * Workout tagged with program id 25. Each A type and its B partner share one switch case, so they
 * yield the same list.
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

public class ArnoldPhase1Program extends IProgram {
    public static final int WORKOUT_TYPE_CHESTBACK_A=1;
    public static final int WORKOUT_TYPE_SHOULDERSARMS_A=2;
    public static final int WORKOUT_TYPE_LEGS_A=3;
    public static final int WORKOUT_TYPE_CHESTBACK_B=4;
    public static final int WORKOUT_TYPE_SHOULDERSARMS_B=5;
    public static final int WORKOUT_TYPE_LEGS_B=6;

    /**
     * Double-brace initialization creates an anonymous ArrayList subclass that holds the type ids
     * 1 to 6 in that order. getWorkoutTypes returns this one shared instance, so a change made
     * through it is seen by every later caller.
     */
    public static final List<Integer> WORKOUT_TYPES = new ArrayList<Integer>(){{add
            (WORKOUT_TYPE_CHESTBACK_A); add(WORKOUT_TYPE_SHOULDERSARMS_A); add
            (WORKOUT_TYPE_LEGS_A); add(WORKOUT_TYPE_CHESTBACK_B); add(WORKOUT_TYPE_SHOULDERSARMS_B); add
            (WORKOUT_TYPE_LEGS_B);}};

    private static final int NUM_DAYS = 6;
    /**
     * Field initializers run after the IProgram constructor returns, so progressionManager must
     * already be usable at that point.
     */
    private IProgression linearProgression5lbs = progressionManager
            .getProgression(71);
    private IProgression linearProgression10lbs = progressionManager
            .getProgression(72);

    @Override
    public int getProgramId() {
        return 25;
    }

    @Override
    public int getNumberOfDays() {
        return NUM_DAYS;
    }

    @Override
    public String getShortProgramName() {
        return getResources().getString(R.string.program_arnold_phase1);
    }

    @Override
    public String getProgramName() {
        return resources.getString(R.string.program_arnold_phase1);
    }

    @Override
    public String getDescription() {
        return getResources().getString(R.string.program_arnold_phase1_description);
    }

    @Override
    public Workout getWorkoutTemplate(int progress) {
        Workout workout = new Workout();
        // The progress argument becomes the stored workout type, so it must be one of the
        // WORKOUT_TYPE constants for the workout to get exercises.
        workout.setWorkoutType(progress);
        workout.setProgram(getProgramId());
        workout.setCompleted(false);

        List<Exercise> exerciseList = new ArrayList<>();

        // Paired cases fall through to one body, so progress 4 builds the same eight chest and
        // back exercises as progress 1. A value outside 1 to 6 matches no case and leaves the list
        // empty rather than null.
        switch(progress)
        {
            case WORKOUT_TYPE_CHESTBACK_A:
            case WORKOUT_TYPE_CHESTBACK_B:
                exerciseList.add(getPreparedExercise("BENCHPRESS", 1));
                exerciseList.add(getPreparedExercise("BENCHPRESS_INCLINE", 1));
                exerciseList.add(getPreparedExercise("FLYS_DUMBBELL", 1));
                exerciseList.add(getPreparedExercise("PULLOVER_BARBELL", 1));
                exerciseList.add(getPreparedExercise("CHINUP", 1));
                exerciseList.add(getPreparedExercise("BARBELLROW", 1));
                exerciseList.add(getPreparedExercise("ROW_TBAR", 1));
                exerciseList.add(getPreparedExercise("ABS_ROLLOUTS", 1));
                break;
            case WORKOUT_TYPE_SHOULDERSARMS_A:
            case WORKOUT_TYPE_SHOULDERSARMS_B:
                exerciseList.add(getPreparedExercise("OVERHEADPRESS", 1));
                break;
            case WORKOUT_TYPE_LEGS_A:
            case WORKOUT_TYPE_LEGS_B:
                exerciseList.add(getPreparedExercise("SQUAT", 1));
                break;
        }

        workout.setExerciseList(exerciseList);
        return workout;
    }

    @Override
    public String getWorkoutName(int workoutId) {
        // Nothing is ever assigned, so every id returns null.
        String name = null;

        return name;
    }

    @Override
    public Exercise getDefaultExerciseForMovement(String movementId) {
        // Builds a three-set prototype with the fixed arguments 8, 0, 8 and 12. The id 71
        // progression then prepares that same object before it is returned.
        Exercise prototype = mExerciseBuilder.buildExercise(movementId, 3, 8, 0, 8, 12, false, false, Weight.UNKNOWN);
        linearProgression5lbs.initialPrepareExercise(prototype);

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
