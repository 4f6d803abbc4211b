/*
 * Defines a five-day program of bench, squat and deadlift days. checkTrainingMaxes asks the
 * provider to migrate training maxes for the three main lifts. getWorkoutTemplate builds a fresh,
 * uncompleted Workout for one of the five type ids; its main lifts come from the inherited
 * getPreparedExercise and its accessories from getExercise, which builds through mExerciseBuilder
 * and prepares through a no-progression instance. getWorkoutName maps the same ids to localized
 * day names.
 */
package com.galnero.zerotohero.data.program.common;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.ProgramCategory;
import com.galnero.zerotohero.data.progression.common.ProgressionNoProgression;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.workout.Workout;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class truthlesshunterHybridProgram extends IProgram {
	
	/**
	 * Matches the five entries of WORKOUT_TYPES, so the two must change together.
	 */
	private static final int NUM_DAYS = 5;

    private static final String articleLink = "https://docs.example/spreadsheets/hybrid-program";
    
    @Override
    protected void checkTrainingMaxes(ITrainingMaxProvider trainingMaxProvider) {
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("SQUAT", 62);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("DEADLIFT", 62);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("BENCHPRESS", 62);
    }
   
    public static final int WORKOUT_TYPE_TRUTHLESSHUNTER_ONE = 41;
    public static final int WORKOUT_TYPE_TRUTHLESSHUNTER_TWO = 42;
    public static final int WORKOUT_TYPE_TRUTHLESSHUNTER_THREE = 43;
    public static final int WORKOUT_TYPE_TRUTHLESSHUNTER_FOUR = 44;
    public static final int WORKOUT_TYPE_TRUTHLESSHUNTER_FIVE = 45;
    

    /**
     * Listed in ascending order of the constants; getWorkoutTypes returns this same mutable static
     * list to every caller.
     */
    public final static List<Integer> WORKOUT_TYPES = new ArrayList<Integer>() {{
        add(WORKOUT_TYPE_TRUTHLESSHUNTER_ONE);
        add(WORKOUT_TYPE_TRUTHLESSHUNTER_TWO);
        add(WORKOUT_TYPE_TRUTHLESSHUNTER_THREE);
        add(WORKOUT_TYPE_TRUTHLESSHUNTER_FOUR);
        add(WORKOUT_TYPE_TRUTHLESSHUNTER_FIVE);
    }};

    @Override
    public List<Integer> getWorkoutTypes() {
        return WORKOUT_TYPES;
    }

    @Override
    public EnumSet<ProgramCategory> getCategories() {
        return EnumSet.of(ProgramCategory.CATEGORY_POWERLIFTING);
    }

    /**
     * Used only by getExercise, so every accessory in the templates shares this one preparation
     * path.
     */
    private ProgressionNoProgression progressionNoProgression = new ProgressionNoProgression();

    public int getProgramId() {
        return 16;
    }

    public int getNumberOfDays() {
        return NUM_DAYS;
    }

  @Override
    public String getWorkoutName(int workoutType) {
        // Stays null for any type other than the five constants.
        String name = null;
        switch(workoutType) {
            case WORKOUT_TYPE_TRUTHLESSHUNTER_ONE:
                name = getResources().getString(R.string.program_truthlesshunter_day1);
                break;
            case WORKOUT_TYPE_TRUTHLESSHUNTER_TWO:
                name = getResources().getString(R.string.program_truthlesshunter_day2);
                break;
            case WORKOUT_TYPE_TRUTHLESSHUNTER_THREE:
                name = getResources().getString(R.string.program_truthlesshunter_day3);
                break;
            case WORKOUT_TYPE_TRUTHLESSHUNTER_FOUR:
                name = getResources().getString(R.string.program_truthlesshunter_day4);
                break;
            case WORKOUT_TYPE_TRUTHLESSHUNTER_FIVE:
                name = getResources().getString(R.string.program_truthlesshunter_day5);
                break;

        }
        return name;
    }

    @Override
    public Exercise getDefaultExerciseForMovement(Movement movement) {
        // Passes the Movement's identifier and the value 3 to getPreparedExercise, the same helper
        // the templates use for their main lifts.
        return getPreparedExercise(movement.getMovementIdentifier(), 3);
    }

    @Override
    public String getProgramName() {
        return resources.getString(R.string.program_truthlesshunter_hybrid);
    }

    public String getShortProgramName() {
        return getResources().getString(R.string.program_truthlesshunter_hybrid);
    }

    public String getDescription() {
        return getResources().getString(R.string.program_truthlesshunter_hybrid_description);
    }

    @Override
    public Workout getWorkoutTemplate(int workoutType) {
        Workout workout = new Workout();
        workout.setWorkoutType(workoutType);
        workout.setProgram(getProgramId());
        workout.setCompleted(false);
        List<Exercise> exerciseList = new ArrayList<>();

        // An unknown type falls through with an empty list, yet the Workout keeps the given type
        // and program id.
        switch (workoutType) {
            case WORKOUT_TYPE_TRUTHLESSHUNTER_ONE:
                exerciseList.add(getPreparedExercise("BENCHPRESS", 55));
                exerciseList.add(getExercise("BENCHPRESS_CLOSEGRIP",   5,   3,    3));
                exerciseList.add(getExercise("SKULLCRUSHERS",   5,   12,    12));
                exerciseList.add(getExercise("BICEPS_CURL_HAMMER_DUMBBELL",   3,   10,    10));
                exerciseList.add(getExercise("TRICEP_EXTENSION_CABLE",   5,   20,    20));
                exerciseList.add(getExercise("ABS_ROLLOUTS",   5,   25,    25));
                break;
            case WORKOUT_TYPE_TRUTHLESSHUNTER_TWO:    
                 // Squat is added twice with different second arguments, 59 and 60, giving two
                 // separate entries for one movement; day four does the same for deadlift with 57
                 // and 63.
                 exerciseList.add(getPreparedExercise("SQUAT", 59));
                 exerciseList.add(getPreparedExercise("SQUAT", 60));
                 exerciseList.add(getExercise("LEGPRESS",   3,	  8,   	8));
                 exerciseList.add(getExercise("LEG_CURL",   3,	  8,   	8));
                 break;
            case WORKOUT_TYPE_TRUTHLESSHUNTER_THREE:
                 exerciseList.add(getPreparedExercise("BENCHPRESS", 56));
                 exerciseList.add(getExercise("BENCHPRESS_CLOSEGRIP",   3,	  8,   	8));
                 exerciseList.add(getExercise("BENCHPRESS_INCLINE",   5,	  8,   	8));
                 exerciseList.add(getExercise("BENCHPRESS_DUMBBELL_FLAT", 5,15,    15));    
                 exerciseList.add(getExercise("BENCHPRESS_INCLINE_DUMBBELL",   5,	  10,   	10));
                 exerciseList.add(getExercise("SKULLCRUSHERS",   5,   12,    12));
                 exerciseList.add(getExercise("TRICEP_EXTENSION_CABLE",   5,   20,    20));
                 exerciseList.add(getExercise("ABS_ROLLOUTS",   5,   25,    25));
                 break;
            case WORKOUT_TYPE_TRUTHLESSHUNTER_FOUR:
                 exerciseList.add(getPreparedExercise("DEADLIFT", 57));
                 exerciseList.add(getPreparedExercise("DEADLIFT", 63));
                 exerciseList.add(getExercise("LEGPRESS",   3,	  8,   	8));
                 exerciseList.add(getExercise("GOODMORNING",   3,	  5,   	5));
                 exerciseList.add(getExercise("PULLUP",   5,	  8,   	8));
                 break;
            case WORKOUT_TYPE_TRUTHLESSHUNTER_FIVE:
                 exerciseList.add(getPreparedExercise("SQUAT", 61));
                 exerciseList.add(getExercise("LEGPRESS",   3,	  8,   	8));
                 exerciseList.add(getExercise("LEG_CURL",	3,	  8,   	8));
                 break;
                 }
        workout.setExerciseList(exerciseList);
        return workout;
   } 

        protected Exercise getExercise(String movement,  int numSets, int minReps, int maxReps) {
        // maxReps is passed twice and the weight is the literal 0, so getExercise("SKULLCRUSHERS",
        // 5, 12, 12) becomes buildExercise("SKULLCRUSHERS", 5, 12, 0, 12, 12, false, false, 0).
        Exercise e = mExerciseBuilder.buildExercise(movement, numSets, maxReps, 0, minReps, maxReps, false, false, 0);
        // Stores progression id 0, then calls prepareExercise on the no-progression instance
        // rather than initialPrepareExercise as PPLProgram's helpers do.
        e.setProgressionId(0);
        progressionNoProgression.prepareExercise(e);
        return e;
  	}  	

	@Override
    public CharSequence tellMeSomething(Workout mRecentWorkout) {
        return null;
    }
    
}
