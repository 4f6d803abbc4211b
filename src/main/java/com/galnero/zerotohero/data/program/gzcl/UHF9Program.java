/*
 * Builds a five-day training plan with program id 11, mapping day codes 23 to 27 to display names
 * and to template workouts with a fixed, ordered list of exercises. Only the progression shared by
 * the last three exercises of each day is fetched in the constructor and kept in a field. Every
 * slot-one and slot-two progression is fetched from progressionManager by id inside
 * getWorkoutTemplate on each call and handed to getPreparedExercise with a movement id. The kept
 * progression also serves getDefaultExerciseForMovement. checkTrainingMaxes covers every lift
 * placed in slot one or two.
 */
package com.galnero.zerotohero.data.program.gzcl;

import android.support.annotation.NonNull;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf9T1Progression;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf9T3Progression;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.workout.Workout;

import java.util.ArrayList;
import java.util.List;

public class UHF9Program extends IProgram {

    /**
     * Day codes in calendar order. getWorkoutTypes hands out this one list instance, shared by
     * every instance. The constants are compile-time constants, so declaring them below still puts
     * 23 to 27 here, not zeros.
     */
    public static final List<Integer> WORKOUT_TYPES = new ArrayList<Integer>() {{
        add(WORKOUT_TYPE_UHF9_ONE);
        add(WORKOUT_TYPE_UHF9_TWO);
        add(WORKOUT_TYPE_UHF9_THREE);
        add(WORKOUT_TYPE_UHF9_FOUR);
        add(WORKOUT_TYPE_UHF9_FIVE);
    }};

    /**
     * The one progression held per instance. It drives the last three exercises of every day and
     * any movement requested through getDefaultExerciseForMovement.
     */
    private Uhf9T3Progression uhf9T3Progression;

    private static final int NUM_DAYS = 5;

    /**
     * getWorkoutName and getWorkoutTemplate switch on these exact values, so a workout only gets a
     * name and exercises if its type is one of them.
     */
    public static final int WORKOUT_TYPE_UHF9_ONE = 23;
    public static final int WORKOUT_TYPE_UHF9_TWO = 24;
    public static final int WORKOUT_TYPE_UHF9_THREE = 25;
    public static final int WORKOUT_TYPE_UHF9_FOUR = 26;
    public static final int WORKOUT_TYPE_UHF9_FIVE = 27;

    private static final String articleLink = "https://www.t-nation.com/workouts/boring-but-big-3-month-challenge";

    public UHF9Program() {

        // Relies on the superclass having set progressionManager before this body runs. The cast
        // throws ClassCastException if id 20 holds a progression of another class.
        uhf9T3Progression = (Uhf9T3Progression)progressionManager.getProgression(20);

    }

    @Override
    protected void checkTrainingMaxes(ITrainingMaxProvider trainingMaxProvider) {
        // For each of the five lifts used in slot one or two of some day, asks the provider to
        // migrate a training max only when none is available. The incline bench passes 25 and the
        // others pass 24. These are the same five calls as in UHF5Program, in a different order.
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("SQUAT", 24);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("DEADLIFT", 24);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("BENCHPRESS", 24);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("SQUAT_FRONT", 24);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("BENCHPRESS_INCLINE", 25);
    }

    @Override
    public List<Integer> getWorkoutTypes() {
        return WORKOUT_TYPES;
    }
    @Override
    public int getProgramId() {
        return 11;
    }
    @Override
    public int getNumberOfDays() {
        return NUM_DAYS;
    }
    @Override
    public String getWorkoutName(final int WORKOUT_TYPE) {
        // A code not in the switch matches no case, so the method returns null and callers must
        // handle that.
        String name = null;
        switch (WORKOUT_TYPE) {
            case WORKOUT_TYPE_UHF9_ONE:
                name = getResources().getString(R.string.gzcl_uhf9_one);
                break;
            case WORKOUT_TYPE_UHF9_TWO:
                name = getResources().getString(R.string.gzcl_uhf9_two);
                break;
            case WORKOUT_TYPE_UHF9_THREE:
                name = getResources().getString(R.string.gzcl_uhf9_three);
                break;
            case WORKOUT_TYPE_UHF9_FOUR:
                name = getResources().getString(R.string.gzcl_uhf9_four);
                break;
            case WORKOUT_TYPE_UHF9_FIVE:
                name = getResources().getString(R.string.gzcl_uhf9_five);
                break;
        }
        return name;
    }

    @Override
    public Exercise getDefaultExerciseForMovement(@NonNull String movementId) {

        // The movement id is marked @NonNull, and every ad-hoc movement gets the same progression
        // as the accessory slots. For example, PULLUP requested here is prepared exactly as on day
        // three.
        return getPreparedExercise(movementId, uhf9T3Progression);

    }

    @Override
    public String getProgramName() {
        // Reads the inherited resources field directly, while getShortProgramName goes through
        // getResources(); both return the same string.
        return resources.getString(R.string.workout_type_uhf9);
    }

    @Override
    public String getShortProgramName() {
        return getResources().getString(R.string.workout_type_uhf9);
    }


    @Override
    public String getDescription() {
        // Shares its description resource with UHF5Program.
        return getResources().getString(R.string.workout_type_uhf_description);
    }

    @Override
    public Workout getWorkoutTemplate(final int WORKOUT_TYPE) {
        // Each call builds a new Workout marked not completed and tagged with the day code and
        // program id 11, so templates are never shared between callers.
        Workout workout = new Workout();
        workout.setWorkoutType(WORKOUT_TYPE);
        workout.setProgram(getProgramId());
        workout.setCompleted(false);
        List<Exercise> exerciseList = new ArrayList<Exercise>();

        // The exercise order is slot one, slot two, then three on uhf9T3Progression. An unknown
        // code matches no case and yields a workout with an empty exercise list instead of null.
        switch (WORKOUT_TYPE) {
            case WORKOUT_TYPE_UHF9_ONE:
                // Days one, two and five fetch progression 12 for slot one and cast it; days three
                // and four fetch 13 and 14 without a cast. The cast therefore only fails, with
                // ClassCastException, on the days that use 12.
                Uhf9T1Progression uhf9T1ProgressionOne = (Uhf9T1Progression)progressionManager.getProgression(12);
                Exercise squatOne = getPreparedExercise("SQUAT", uhf9T1ProgressionOne);
                exerciseList.add(squatOne);
                // Each day fetches its own slot-two progression: 16, 19, 17, 18 and 15 for days
                // one to five. No slot-two progression is reused between days.
                IProgression uhf9T2ProgressionICBP = progressionManager.getProgression(16);
                Exercise inclineBPOne = getPreparedExercise("BENCHPRESS_INCLINE", uhf9T2ProgressionICBP);
                exerciseList.add(inclineBPOne);
                Exercise cableRowOne = getPreparedExercise("ROW_CABLE_SEATED", uhf9T3Progression);
                exerciseList.add(cableRowOne);
                Exercise preacherCurlOne = getPreparedExercise("BICEPS_CURL_PREACHER", uhf9T3Progression);
                exerciseList.add(preacherCurlOne);
                Exercise legCurlOne = getPreparedExercise("LEG_CURL", uhf9T3Progression);
                exerciseList.add(legCurlOne);
                break;
            case WORKOUT_TYPE_UHF9_TWO:
                Uhf9T1Progression uhf9T1ProgressionTwo = (Uhf9T1Progression)progressionManager.getProgression(12);
                Exercise bpTwo = getPreparedExercise("BENCHPRESS", uhf9T1ProgressionTwo);
                exerciseList.add(bpTwo);
                IProgression uhf9T2ProgressionPSQ = progressionManager.getProgression(19);
                Exercise squatTwo = getPreparedExercise("SQUAT", uhf9T2ProgressionPSQ);
                exerciseList.add(squatTwo);
                Exercise ohpTwo = getPreparedExercise("SHOULDER_PRESS_SEATED_DUMBBELL", uhf9T3Progression);
                exerciseList.add(ohpTwo);
                Exercise lateralRaiseTwo = getPreparedExercise("SHOULDER_RAISE_SIDE_LATERAL", uhf9T3Progression);
                exerciseList.add(lateralRaiseTwo);
                Exercise PecFlyMachineTwo = getPreparedExercise("PEC_FLY_MACHINE", uhf9T3Progression);
                exerciseList.add(PecFlyMachineTwo);
                break;
            case WORKOUT_TYPE_UHF9_THREE:
                IProgression uhf9T1ProgressionDDL = progressionManager.getProgression(13);
                Exercise deadLiftThree = getPreparedExercise("DEADLIFT", uhf9T1ProgressionDDL);
                exerciseList.add(deadLiftThree);
                IProgression uhf9T2ProgressionLUBP = progressionManager.getProgression(17);
                Exercise LUBPThree = getPreparedExercise("BENCHPRESS", uhf9T2ProgressionLUBP);
                exerciseList.add(LUBPThree);
                Exercise PullUpThree = getPreparedExercise("PULLUP", uhf9T3Progression);
                exerciseList.add(PullUpThree);
                Exercise HyperextensionsThree = getPreparedExercise("HYPEREXTENSION", uhf9T3Progression);
                exerciseList.add(HyperextensionsThree);
                Exercise FlyesDeltRearThree = getPreparedExercise("FLYES_DELT_REAR", uhf9T3Progression);
                exerciseList.add(FlyesDeltRearThree);
                break;
            case WORKOUT_TYPE_UHF9_FOUR:
                IProgression uhf9T1ProgressionSSBP = progressionManager.getProgression(14);
                Exercise BenchpressFour = getPreparedExercise("BENCHPRESS", uhf9T1ProgressionSSBP);
                exerciseList.add(BenchpressFour);
                IProgression uhf9T2ProgressionPDL = progressionManager.getProgression(18);
                Exercise deadliftFour = getPreparedExercise("DEADLIFT", uhf9T2ProgressionPDL);
                exerciseList.add(deadliftFour);
                Exercise InclineBP = getPreparedExercise("BENCHPRESS_INCLINE", uhf9T3Progression);
                exerciseList.add(InclineBP);
                Exercise TricepsDips = getPreparedExercise("TRICEPS_DIPS", uhf9T3Progression);
                exerciseList.add(TricepsDips);
                Exercise SkullCruskers = getPreparedExercise("SKULLCRUSHERS", uhf9T3Progression);
                exerciseList.add(SkullCruskers);
                break;
            case WORKOUT_TYPE_UHF9_FIVE:
                // Front squat uses progression 12, the same slot-one progression as squat on day
                // one and bench on day two, fetched again on this call.
                Uhf9T1Progression uhf9T1ProgressionFive = (Uhf9T1Progression)progressionManager.getProgression(12);
                Exercise Squat5 = getPreparedExercise("SQUAT_FRONT", uhf9T1ProgressionFive);
                exerciseList.add(Squat5);
                IProgression uhf9T2ProgressionCGBP = progressionManager.getProgression(15);
                Exercise CGBP5 = getPreparedExercise("BENCHPRESS", uhf9T2ProgressionCGBP);
                exerciseList.add(CGBP5);
                Exercise RDL5 = getPreparedExercise("DEADLIFT_STIFFLEGGED", uhf9T3Progression);
                exerciseList.add(RDL5);
                Exercise WL5 = getPreparedExercise("LUNGE_BACKSTEP", uhf9T3Progression);
                exerciseList.add(WL5);
                Exercise PLat5 = getPreparedExercise("PULLDOWN_LATERAL", uhf9T3Progression);
                exerciseList.add(PLat5);
                break;
        }
        // Attached after the switch, so every path, including no match, returns a workout whose
        // exercise list is non-null.
        workout.setExerciseList(exerciseList);
        return workout;

    }


    @Override
    public CharSequence tellMeSomething(Workout workout) {
        // Returns null for any workout, so this program supplies no message text.
        return null;
    }
}
