/*
 * Defines a six-day program of pull, push and lower-body workouts. WORKOUT_TYPES lists the six
 * type ids, getWorkoutTemplate turns one id into a fresh, uncompleted Workout that carries this
 * program's id and an exercise list, and getWorkoutName maps the same ids to localized names.
 * Exercises come from two helpers that build through the shared mExerciseBuilder and then pass the
 * result to one of two progressions fetched from progressionManager at construction. The first
 * exercise of every day goes through amrap, which tags its last set.
 */
package com.galnero.zerotohero.data.program.bodybuilding;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.ProgramCategory;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.workout.Workout;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class PPLProgram extends IProgram {

    /**
     * Equals the six entries in WORKOUT_TYPES; changing one without the other leaves
     * getNumberOfDays out of step with the types handed out.
     */
    private static final int NUM_DAYS = 6;

    public final static int WORKOUT_TYPE_PUSH1 = 72;
    public final static int WORKOUT_TYPE_PULL1 = 73;
    public final static int WORKOUT_TYPE_LOWER1 = 74;
    public final static int WORKOUT_TYPE_PUSH2 = 75;
    public final static int WORKOUT_TYPE_PULL2 = 76;
    public final static int WORKOUT_TYPE_LOWER2 = 77;

    /**
     * Built once as a static anonymous ArrayList; the order runs pull, push, lower for each half,
     * not the ascending order of the constants, and getWorkoutTypes returns this same mutable
     * instance to every caller.
     */
    public final static List<Integer> WORKOUT_TYPES = new ArrayList<Integer>() {{

        add(WORKOUT_TYPE_PULL1);
        add(WORKOUT_TYPE_PUSH1);
        add(WORKOUT_TYPE_LOWER1);
        add(WORKOUT_TYPE_PULL2);
        add(WORKOUT_TYPE_PUSH2);
        add(WORKOUT_TYPE_LOWER2);
    }};

    /**
     * Field initializers run during construction, so the inherited progressionManager must already
     * be set by then; ids 104 and 105 are also the ids getExercise5lbs and getExercise10lbs store
     * on their exercises, so the two places must change together.
     */
    private IProgression doubleProgression5lbs = progressionManager.getProgression(104);
    private IProgression doubleProgression10lbs = progressionManager.getProgression(105);

    public int getProgramId() {
        return 24;
    }

    public int getNumberOfDays() {
        return NUM_DAYS;
    }

    public String getShortProgramName() {
        return getResources().getString(R.string.program_ppl_name);
    }

    public String getProgramName() {
        return resources.getString(R.string.program_ppl_name_long);
    }

    @Override
    public String getDescription() {
        return getResources().getString(R.string.program_ppl_description);
    }

    /**
     * Each recognised type yields the amrap-tagged lead lift first and then its accessories in
     * list order; a type not in the switch still returns a Workout with type and program id set
     * but an empty exercise list.
     */
    public Workout getWorkoutTemplate(int workoutType) {
        Workout workout = new Workout();
        workout.setWorkoutType(workoutType);
        workout.setProgram(getProgramId());
        workout.setCompleted(false);
        List<Exercise> exerciseList = new ArrayList<>();

        switch (workoutType) {
            case WORKOUT_TYPE_PULL1:
            	// One set with both rep values 5, so amrap tags that only set; on PUSH1 the bench
            	// press has five sets and only the fifth is tagged.
            	exerciseList.add(amrap(getExercise10lbs("DEADLIFT", 1, 5, 5)));
                exerciseList.add(getExercise10lbs("PULLDOWN_LATERAL", 3, 8, 12));
                exerciseList.add(getExercise10lbs("ROW_CABLE_SEATED", 3, 8, 12));
                exerciseList.add(getExercise10lbs("PULL_FACE", 5, 15, 20));
                exerciseList.add(getExercise10lbs("BICEPS_CURL_HAMMER_DUMBBELL", 4, 8, 12));
                exerciseList.add(getExercise10lbs("CURL_DUMBBELL", 4, 8, 12));
            	break;
            case WORKOUT_TYPE_PUSH1:
            	exerciseList.add(amrap(getExercise5lbs("BENCHPRESS", 5, 5, 5)));
            	exerciseList.add(getExercise5lbs("OVERHEADPRESS", 3, 8, 12));
                exerciseList.add(getExercise5lbs("BENCHPRESS_INCLINE_DUMBBELL", 3, 8, 12));
            	exerciseList.add(getExercise5lbs("TRICEP_PUSHDOWNS", 3, 8, 12));
            	exerciseList.add(getExercise5lbs("SHOULDER_RAISE_SIDE_LATERAL", 3, 15, 20));
            	exerciseList.add(getExercise5lbs("TRICEP_EXTENSION_CABLE", 3, 8, 12));
            	exerciseList.add(getExercise5lbs("SHOULDER_RAISE_SIDE_LATERAL", 3, 15, 20));
            	break;
            case WORKOUT_TYPE_LOWER1:
            	exerciseList.add(amrap(getExercise5lbs("SQUAT", 3, 5, 5)));
            	exerciseList.add(getExercise10lbs("DEADLIFT_ROMANIAN", 3, 8, 12));
            	exerciseList.add(getExercise10lbs("LEGPRESS", 3, 8, 12));
            	exerciseList.add(getExercise5lbs("LEG_CURL", 3, 8, 12));
            	exerciseList.add(getExercise5lbs("CALFRAISE", 5, 8, 12));
            	break;
            case WORKOUT_TYPE_PULL2:
            	exerciseList.add(amrap(getExercise10lbs("BARBELLROW", 5, 5, 5)));
            	exerciseList.add(getExercise10lbs("PULLDOWN_LATERAL", 3, 8, 12));
                exerciseList.add(getExercise10lbs("ROW_CABLE_SEATED", 3, 8, 12));
                exerciseList.add(getExercise10lbs("PULL_FACE", 5, 15, 20));
                exerciseList.add(getExercise10lbs("BICEPS_CURL_HAMMER_DUMBBELL", 4, 8, 12));
                exerciseList.add(getExercise10lbs("CURL_DUMBBELL", 4, 8, 12));
            	break;
            case WORKOUT_TYPE_PUSH2:
            	exerciseList.add(amrap(getExercise5lbs("OVERHEADPRESS", 5, 5, 5)));
            	exerciseList.add(getExercise5lbs("BENCHPRESS", 3, 8, 12));
                exerciseList.add(getExercise5lbs("BENCHPRESS_INCLINE_DUMBBELL", 3, 8, 12));
            	exerciseList.add(getExercise5lbs("TRICEP_PUSHDOWNS", 3, 8, 12));
            	exerciseList.add(getExercise5lbs("SHOULDER_RAISE_SIDE_LATERAL", 3, 15, 20));
            	exerciseList.add(getExercise5lbs("TRICEP_EXTENSION_CABLE", 3, 8, 12));
            	exerciseList.add(getExercise5lbs("SHOULDER_RAISE_SIDE_LATERAL", 3, 15, 20));
            	break;
            case WORKOUT_TYPE_LOWER2:
            	exerciseList.add(amrap(getExercise5lbs("SQUAT", 3, 5, 5)));
            	exerciseList.add(getExercise10lbs("DEADLIFT_ROMANIAN", 3, 8, 12));
            	exerciseList.add(getExercise10lbs("LEGPRESS", 3, 8, 12));
            	exerciseList.add(getExercise5lbs("LEG_CURL", 3, 8, 12));
            	exerciseList.add(getExercise5lbs("CALFRAISE", 5, 8, 12));
            	break;
        }


        workout.setExerciseList(exerciseList);

        return workout;
    }

    /**
     * Returns null for any type outside the six constants, so callers must handle a missing name.
     */
    public String getWorkoutName(int workoutType) {
        String name = null;
        switch (workoutType) {
            case WORKOUT_TYPE_PUSH1:
                name = resources.getString(R.string.program_ppl_push1);
                break;
            case WORKOUT_TYPE_PUSH2:
                name = resources.getString(R.string.program_ppl_push2);
                break;
            case WORKOUT_TYPE_PULL1:
                name = resources.getString(R.string.program_ppl_pull1);
                break;
            case WORKOUT_TYPE_PULL2:
                name = resources.getString(R.string.program_ppl_pull2);
                break;
            case WORKOUT_TYPE_LOWER1:
                name = resources.getString(R.string.program_ppl_lower1);
                break;
            case WORKOUT_TYPE_LOWER2:
                name = resources.getString(R.string.program_ppl_lower2);
                break;
        }
        return name;
    }

    @Override
    public Exercise getDefaultExerciseForMovement(String movement) {
    	// Fixed values of three sets and reps 8, 8 and 12; unlike the two helpers below, no
    	// progression id is stored before doubleProgression5lbs prepares the exercise.
    	Exercise e = mExerciseBuilder.buildExercise(movement, 3, 8, 0, 8, 12, false, false, Weight.UNKNOWN);
        doubleProgression5lbs.initialPrepareExercise(e);
        return e;
    }
    protected Exercise getExercise5lbs(String movement, int numSets, int minReps, int maxReps) {
        // maxReps is passed twice, once right after numSets and again after minReps, so
        // getExercise5lbs("OVERHEADPRESS", 3, 8, 12) becomes buildExercise("OVERHEADPRESS", 3, 12,
        // 0, 8, 12, false, false, Weight.UNKNOWN).
        Exercise e = mExerciseBuilder.buildExercise(movement, numSets, maxReps, 0, minReps, maxReps, false, false, Weight.UNKNOWN);
        // The stored id matches the progression fetched with getProgression(104), which prepares
        // the exercise on the next line.
        e.setProgressionId(104);
        doubleProgression5lbs.initialPrepareExercise(e);
        return e;
    }
    protected Exercise getExercise10lbs(String movement, int numSets, int minReps, int maxReps) {
        Exercise e = mExerciseBuilder.buildExercise(movement, numSets, maxReps, 0, minReps, maxReps, false, false, Weight.UNKNOWN);
        e.setProgressionId(105);
        doubleProgression10lbs.initialPrepareExercise(e);
        return e;
    }

    // Tags the last set of the exercise as an AMRAP set
    protected Exercise amrap(Exercise e) {
    	// The size check keeps an exercise with no sets from calling get(-1); the same instance is
    	// returned so calls can wrap the helpers inline.
    	List<MovementSet> l = e.getMovementSetList();
   		if (l.size() != 0) l.get(l.size()-1).setTags(1);
		return e;
    }

    @Override
    public List<Integer> getWorkoutTypes() {
        return WORKOUT_TYPES;
    }

    @Override
    public EnumSet<ProgramCategory> getCategories() {
        // EnumSet.of builds a new set on each call, so a caller can change it without affecting
        // later calls.
        return EnumSet.of(ProgramCategory.CATEGORY_BODYBUILDING);
    }
}
