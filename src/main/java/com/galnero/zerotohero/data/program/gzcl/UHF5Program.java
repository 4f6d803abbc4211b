/*
 * Builds a five-day training plan with program id 10, mapping each of five day codes to a display
 * name and to a template workout with a fixed, ordered list of exercises. The constructor pulls
 * three progressions from the inherited progressionManager once and keeps them in fields.
 * getWorkoutTemplate reuses those fields and fetches other progressions by id for single days,
 * pairing each movement id with a progression through getPreparedExercise. The progression in
 * uhf5T3Progression also serves any movement asked for outside a template. checkTrainingMaxes
 * covers every lift that fills the first or second slot of a day.
 */
package com.galnero.zerotohero.data.program.gzcl;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf5T1Progression;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf5T2Progression;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf5T3Progression;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.workout.Workout;

import java.util.ArrayList;
import java.util.List;

public class UHF5Program extends IProgram {

    /**
     * Day codes in calendar order. getWorkoutTypes hands out this one list instance, shared by
     * every instance of the class. The constants it reads are compile-time constants, so declaring
     * them further down still puts 18 to 22 here, not zeros.
     */
    public static final List<Integer> WORKOUT_TYPES = new ArrayList<Integer>() {{
        add(WORKOUT_TYPE_UHF5_ONE);
        add(WORKOUT_TYPE_UHF5_TWO);
        add(WORKOUT_TYPE_UHF5_THREE);
        add(WORKOUT_TYPE_UHF5_FOUR);
        add(WORKOUT_TYPE_UHF5_FIVE);
    }};

    /**
     * Progressions fetched once per instance in the constructor and reused by getWorkoutTemplate.
     * uhf5T3Progression drives the last three exercises of every day and also backs
     * getDefaultExerciseForMovement.
     */
    private Uhf5T1Progression uhf5T1Progression;
    private Uhf5T2Progression uhf5T2Progression;
    private Uhf5T3Progression uhf5T3Progression;

    private static final int NUM_DAYS = 5;

    /**
     * getWorkoutName and getWorkoutTemplate switch on these exact values, so a workout only gets a
     * name and exercises if its type is one of them.
     */
    public static final int WORKOUT_TYPE_UHF5_ONE = 18;
    public static final int WORKOUT_TYPE_UHF5_TWO = 19;
    public static final int WORKOUT_TYPE_UHF5_THREE = 20;
    public static final int WORKOUT_TYPE_UHF5_FOUR = 21;
    public static final int WORKOUT_TYPE_UHF5_FIVE = 22;

    private static final String articleLink = "https://www.t-nation.com/workouts/boring-but-big-3-month-challenge";

    public UHF5Program() {

        // progressionManager is a superclass field and must already be set when this body runs,
        // because superclass initialisation runs first. Each cast throws ClassCastException if the
        // progression stored under that id is of another class.
        uhf5T1Progression = (Uhf5T1Progression) progressionManager.getProgression(4);
        uhf5T2Progression = (Uhf5T2Progression) progressionManager.getProgression(5);
        uhf5T3Progression = (Uhf5T3Progression) progressionManager.getProgression(6);


    }

    @Override
    protected void checkTrainingMaxes(ITrainingMaxProvider trainingMaxProvider) {
        // For each of the five lifts used in slot one or two of some day, asks the provider to
        // migrate a training max only when none is available. The incline bench passes 25 where
        // the other four pass 24.
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("BENCHPRESS_INCLINE", 25);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("SQUAT", 24);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("DEADLIFT", 24);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("BENCHPRESS", 24);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("SQUAT_FRONT", 24);
    }

    @Override
    public List<Integer> getWorkoutTypes() {
        return WORKOUT_TYPES;
    }
    @Override
    public int getProgramId() {
        return 10;
    }
    @Override
    public int getNumberOfDays() {
        return NUM_DAYS;
    }

    @Override
    public String getWorkoutName(final int WORKOUT_TYPE) {
        // Any code not in the switch, such as a day code of another program, matches no case and
        // leaves name null, so callers must handle a null result.
        String name = null;
        switch (WORKOUT_TYPE) {
            case WORKOUT_TYPE_UHF5_ONE:
                name = getResources().getString(R.string.program_gzcl_uhf5_one);
                break;
            case WORKOUT_TYPE_UHF5_TWO:
                name = getResources().getString(R.string.program_gzcl_uhf5_two);
                break;
            case WORKOUT_TYPE_UHF5_THREE:
                name = getResources().getString(R.string.program_gzcl_uhf5_three);
                break;
            case WORKOUT_TYPE_UHF5_FOUR:
                name = getResources().getString(R.string.program_gzcl_uhf5_four);
                break;
            case WORKOUT_TYPE_UHF5_FIVE:
                name = getResources().getString(R.string.program_gzcl_uhf5_five);
                break;
        }
        return name;
    }

    @Override
    public Exercise getDefaultExerciseForMovement(String movementId) {

        // A movement added outside a template gets the same progression as the accessory slots.
        // For example, LEG_CURL requested here is prepared exactly as on day one.
        return getPreparedExercise(movementId, uhf5T3Progression);

    }

    @Override
    public String getProgramName() {
        // Reads the inherited resources field directly, while getShortProgramName goes through
        // getResources(); both return the same string resource.
        return resources.getString(R.string.workout_type_uhf5);
    }

    @Override
    public String getShortProgramName() {
        return getResources().getString(R.string.workout_type_uhf5);
    }


    @Override
    public String getDescription() {
        // The same description resource is returned by UHF9Program.
        return getResources().getString(R.string.workout_type_uhf_description);
    }

    @Override
    public Workout getWorkoutTemplate(final int WORKOUT_TYPE) {
        // Each call builds a new Workout marked not completed and tagged with the day code and
        // program id 10, so callers never share template instances.
        Workout workout = new Workout();
        workout.setWorkoutType(WORKOUT_TYPE);
        workout.setProgram(getProgramId());
        workout.setCompleted(false);
        List<Exercise> exerciseList = new ArrayList<Exercise>();

        // The order of add calls is the order the exercises appear: slot one, slot two, then three
        // exercises on uhf5T3Progression. An unknown code matches no case and still yields a
        // workout, with an empty exercise list.
        switch (WORKOUT_TYPE) {
            case WORKOUT_TYPE_UHF5_ONE:
                Exercise squatOne = getPreparedExercise("SQUAT", uhf5T1Progression);
                exerciseList.add(squatOne);
                Exercise inclineBPOne = getPreparedExercise("BENCHPRESS_INCLINE", uhf5T2Progression);
                exerciseList.add(inclineBPOne);
                Exercise cableRowOne = getPreparedExercise("ROW_CABLE_SEATED", uhf5T3Progression);
                exerciseList.add(cableRowOne);
                Exercise preacherCurlOne = getPreparedExercise("BICEPS_CURL_PREACHER", uhf5T3Progression);
                exerciseList.add(preacherCurlOne);
                Exercise legCurlOne = getPreparedExercise("LEG_CURL", uhf5T3Progression);
                exerciseList.add(legCurlOne);
                break;
            case WORKOUT_TYPE_UHF5_TWO:
                Exercise bpTwo = getPreparedExercise("BENCHPRESS", uhf5T1Progression);
                exerciseList.add(bpTwo);
                // Only days one and three use the shared uhf5T2Progression for slot two. Days two,
                // four and five fetch 8, 10 and 9 here on every call, as days three and four do
                // for slot one with 7 and 11.
                IProgression uhf5T2ProgressionPSquat = progressionManager.getProgression(8);
                Exercise squatTwo = getPreparedExercise("SQUAT", uhf5T2ProgressionPSquat);
                exerciseList.add(squatTwo);
                Exercise ohpTwo = getPreparedExercise("SHOULDER_PRESS_SEATED_DUMBBELL", uhf5T3Progression);
                exerciseList.add(ohpTwo);
                Exercise lateralRaiseTwo = getPreparedExercise("SHOULDER_RAISE_SIDE_LATERAL", uhf5T3Progression);
                exerciseList.add(lateralRaiseTwo);
                Exercise PecFlyMachineTwo = getPreparedExercise("PEC_FLY_MACHINE", uhf5T3Progression);
                exerciseList.add(PecFlyMachineTwo);
                break;
            case WORKOUT_TYPE_UHF5_THREE:
                IProgression uhf5T1ProgressionDDeads = progressionManager.getProgression(7);
                Exercise deadLiftThree = getPreparedExercise("DEADLIFT", uhf5T1ProgressionDDeads);
                exerciseList.add(deadLiftThree);
                Exercise BPThree = getPreparedExercise("BENCHPRESS", uhf5T2Progression);
                exerciseList.add(BPThree);
                Exercise PullUpThree = getPreparedExercise("PULLUP", uhf5T3Progression);
                exerciseList.add(PullUpThree);
                Exercise HyperextensionsThree = getPreparedExercise("HYPEREXTENSION", uhf5T3Progression);
                exerciseList.add(HyperextensionsThree);
                Exercise FlyesDeltRearThree = getPreparedExercise("FLYES_DELT_REAR", uhf5T3Progression);
                exerciseList.add(FlyesDeltRearThree);
                break;
            case WORKOUT_TYPE_UHF5_FOUR:
                IProgression uhf5T1ProgressionSSBench = progressionManager.getProgression(11);
                Exercise BenchpressFour = getPreparedExercise("BENCHPRESS", uhf5T1ProgressionSSBench);
                exerciseList.add(BenchpressFour);
                IProgression uhf5T2ProgressionPDeadlift = progressionManager.getProgression(10);
                Exercise deadliftFour = getPreparedExercise("DEADLIFT", uhf5T2ProgressionPDeadlift);
                exerciseList.add(deadliftFour);
                Exercise InclineBP = getPreparedExercise("BENCHPRESS_INCLINE", uhf5T3Progression);
                exerciseList.add(InclineBP);
                Exercise TricepsDips = getPreparedExercise("TRICEPS_DIPS", uhf5T3Progression);
                exerciseList.add(TricepsDips);
                Exercise SkullCruskers = getPreparedExercise("SKULLCRUSHERS", uhf5T3Progression);
                exerciseList.add(SkullCruskers);
                break;
            case WORKOUT_TYPE_UHF5_FIVE:
                // Like squat on day one and bench on day two, front squat reuses the shared
                // slot-one progression.
                Exercise Squat5 = getPreparedExercise("SQUAT_FRONT", uhf5T1Progression);
                exerciseList.add(Squat5);
                IProgression uhf5T2ProgressionCGBP = progressionManager.getProgression(9);
                Exercise CGBP5 = getPreparedExercise("BENCHPRESS", uhf5T2ProgressionCGBP);
                exerciseList.add(CGBP5);
                Exercise RDL5 = getPreparedExercise("DEADLIFT_STIFFLEGGED", uhf5T3Progression);
                exerciseList.add(RDL5);
                Exercise WL5 = getPreparedExercise("LUNGE_BACKSTEP", uhf5T3Progression);
                exerciseList.add(WL5);
                Exercise PLat5 = getPreparedExercise("PULLDOWN_LATERAL", uhf5T3Progression);
                exerciseList.add(PLat5);
                break;
        }
        // Set after the switch, so every path, including no match, returns a workout whose list is
        // non-null.
        workout.setExerciseList(exerciseList);
        return workout;
    }

    @Override
    public CharSequence tellMeSomething(Workout workout) {
        // Returns null for any workout, so this program supplies no message text.
        return null;
    }
}
