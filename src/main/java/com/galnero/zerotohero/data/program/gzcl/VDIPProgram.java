/*
 * Defines a five-day lifting plan as an IProgram, mapping each of five workout type codes to a
 * localized name and to a template workout. The constructor fetches three tier progressions from
 * the inherited progressionManager, and getWorkoutTemplate builds every day the same way. Each day
 * has a first-tier lift and a second-tier lift, each passed through VDIPBaseProgression.setup with
 * the factor 0.85f or 0.65f, followed by two third-tier accessories. checkTrainingMaxes lists the
 * seven movements the program draws training maxes for, and every identifier handed to setup is
 * among them.
 */
package com.galnero.zerotohero.data.program.gzcl;

import android.support.annotation.NonNull;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.gzcl.vdip.VDIPBaseProgression;
import com.galnero.zerotohero.data.progression.gzcl.vdip.VDIPT1Progression;
import com.galnero.zerotohero.data.progression.gzcl.vdip.VDIPT2Progression;
import com.galnero.zerotohero.data.progression.gzcl.vdip.VDIPT3Progression;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.trainingmaxes.TrainingMax;
import com.galnero.zerotohero.data.workout.Workout;

import java.util.ArrayList;
import java.util.List;

public class VDIPProgram extends IProgram {

    /**
     * Day codes one to five, which getWorkoutName and getWorkoutTemplate switch on; the other
     * programs in this package use the separate ranges 32–40 and 51–56.
     */
    public static final int WORKOUT_TYPE_VDIP_ONE = 46;
    public static final int WORKOUT_TYPE_VDIP_TWO = 47;
    public static final int WORKOUT_TYPE_VDIP_THREE = 48;
    public static final int WORKOUT_TYPE_VDIP_FOUR = 49;
    public static final int WORKOUT_TYPE_VDIP_FIVE = 50;

    /**
     * Day codes in order one to five, filled by the instance initializer of an anonymous ArrayList
     * subclass; getWorkoutTypes returns this same list object, so every caller shares it.
     */
    public static final List<Integer> WORKOUT_TYPES = new ArrayList<Integer>() {
        {
            add(WORKOUT_TYPE_VDIP_ONE);
            add(WORKOUT_TYPE_VDIP_TWO);
            add(WORKOUT_TYPE_VDIP_THREE);
            add(WORKOUT_TYPE_VDIP_FOUR);
            add(WORKOUT_TYPE_VDIP_FIVE);
        }
    };

    private static final String articleLink = "http://training-blog.example/2016/11/volume-dependent-intensity-progression.html";

    private static final int NUM_DAYS = 5;

    /**
     * Tier progressions resolved once in the constructor and reused by every getWorkoutTemplate
     * call; the T1 and T2 ones go through setup, while T3 only prepares plain accessory exercises.
     */
    private VDIPT1Progression vdipT1Progression;
    private VDIPT2Progression vdipT2Progression;
    private VDIPT3Progression vdipT3Progression;

    /**
     * Looks up the progressions with ids 48, 49 and 50 and casts each to its tier class, so a
     * progression of another type under those ids would throw ClassCastException while the program
     * is being constructed.
     */
    public VDIPProgram() {
        this.vdipT1Progression = (VDIPT1Progression) progressionManager.getProgression(48);
        this.vdipT2Progression = (VDIPT2Progression) progressionManager.getProgression(49);
        this.vdipT3Progression = (VDIPT3Progression) progressionManager.getProgression(50);
    }

    /**
     * For each movement this program reads a training max for, asks the provider to migrate one if
     * it is not available, passing 47 every time; the list holds the five identifiers given to
     * setup plus BENCHPRESS_INCLINE and BARBELLROW.
     */
    @Override
    protected void checkTrainingMaxes(ITrainingMaxProvider trainingMaxProvider) {
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("SQUAT", 47);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("BENCHPRESS", 47);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("DEADLIFT", 47);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("OVERHEADPRESS", 47);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("SQUAT_FRONT", 47);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("BENCHPRESS_INCLINE", 47);
        trainingMaxProvider.migrateTrainingMaxIfNotAvailable("BARBELLROW", 47);
    }

    @Override
    public List<Integer> getWorkoutTypes() {
        return WORKOUT_TYPES;
    }

    @Override
    public int getProgramId() {
        return 15;
    }

    @Override
    public int getNumberOfDays() {
        return NUM_DAYS;
    }

    /**
     * Resolves a day code to its localized name; any code outside the five constants leaves
     * workoutName null, and that null is returned.
     */
    @Override
    public String getWorkoutName(int workoutType) {
        String workoutName = null;

        switch (workoutType) {
            case WORKOUT_TYPE_VDIP_ONE:
                workoutName = getResources().getString(R.string.program_vdip_day_1);
                break;
            case WORKOUT_TYPE_VDIP_TWO:
                workoutName = getResources().getString(R.string.program_vdip_day_2);
                break;
            case WORKOUT_TYPE_VDIP_THREE:
                workoutName = getResources().getString(R.string.program_vdip_day_3);
                break;
            case WORKOUT_TYPE_VDIP_FOUR:
                workoutName = getResources().getString(R.string.program_vdip_day_4);
                break;
            case WORKOUT_TYPE_VDIP_FIVE:
                workoutName = getResources().getString(R.string.program_vdip_day_5);
                break;
        }

        return workoutName;
    }

    @Override
    public String getProgramName() {
        return resources.getString(R.string.program_vdip);
    }

    @Override
    public String getShortProgramName() {
        return getResources().getString(R.string.program_vdip);
    }

    @Override
    public String getDescription() {
        return getResources().getString(R.string.progression_vdip_description);
    }

    /**
     * Builds a fresh, uncompleted Workout tagged with the given type and this program's id; a
     * known day code gets four exercises, and any other code gets an empty exercise list.
     */
    @Override
    public Workout getWorkoutTemplate(int workoutType) {
        Workout workout = new Workout();
        workout.setWorkoutType(workoutType);
        workout.setProgram(getProgramId());
        workout.setCompleted(false);

        List<Exercise> exerciseList = new ArrayList<>();

        switch (workoutType) {
            case WORKOUT_TYPE_VDIP_ONE: {
                // First-tier slot: the exercise is prepared for the T1 progression, then handed to
                // setup together with the lift identifier and the factor 0.85f, which every
                // first-tier slot uses.
                exerciseList.add(VDIPBaseProgression.setup(trainingMaxProvider,
                        "SQUAT",
                        getPreparedExercise("SQUAT",
                                vdipT1Progression),
                        vdipT1Progression,
                        0.85f
                ));

                // Second-tier slot with the factor 0.65f. Here setup receives DEADLIFT while the
                // exercise itself is prepared for DEADLIFT_STIFFLEGGED, and days two and four
                // split the same way (BENCHPRESS with BENCHPRESS_SPOTO, OVERHEADPRESS with
                // PUSH_PRESS).
                exerciseList.add(VDIPBaseProgression.setup(trainingMaxProvider,
                        "DEADLIFT",
                        getPreparedExercise("DEADLIFT_STIFFLEGGED",
                                vdipT2Progression),
                        vdipT2Progression,
                        0.65f
                ));

                // Third-tier accessories skip setup and are added exactly as the T3 progression
                // prepares them.
                exerciseList.add(getPreparedExercise("LUNGE_BACKSTEP", vdipT3Progression));
                exerciseList.add(getPreparedExercise("PULLUP", vdipT3Progression));

                break;
            }
            case WORKOUT_TYPE_VDIP_TWO: {
                exerciseList.add(VDIPBaseProgression.setup(trainingMaxProvider,
                        "BENCHPRESS",
                        getPreparedExercise("BENCHPRESS",
                                vdipT1Progression),
                        vdipT1Progression,
                        0.85f
                ));

                exerciseList.add(VDIPBaseProgression.setup(trainingMaxProvider,
                        "BENCHPRESS",
                        getPreparedExercise("BENCHPRESS_SPOTO",
                                vdipT2Progression),
                        vdipT2Progression,
                        0.65f
                ));

                exerciseList.add(getPreparedExercise("BENCHPRESS_CLOSEGRIP", vdipT3Progression));
                exerciseList.add(getPreparedExercise("SHOULDER_PRESS_SEATED_DUMBBELL", vdipT3Progression));

                break;
            }
            case WORKOUT_TYPE_VDIP_THREE: {
                exerciseList.add(VDIPBaseProgression.setup(trainingMaxProvider,
                        "DEADLIFT",
                        getPreparedExercise("DEADLIFT",
                                vdipT1Progression),
                        vdipT1Progression,
                        0.85f
                ));

                exerciseList.add(VDIPBaseProgression.setup(trainingMaxProvider,
                        "SQUAT_FRONT",
                        getPreparedExercise("SQUAT_FRONT",
                                vdipT2Progression),
                        vdipT2Progression,
                        0.65f
                ));

                exerciseList.add(getPreparedExercise("ROW_DUMBBELL", vdipT3Progression));
                exerciseList.add(getPreparedExercise("ROW_CABLE_SEATED", vdipT3Progression));

                break;
            }
            case WORKOUT_TYPE_VDIP_FOUR: {
                exerciseList.add(VDIPBaseProgression.setup(trainingMaxProvider,
                        "OVERHEADPRESS",
                        getPreparedExercise("OVERHEADPRESS",
                                vdipT1Progression),
                        vdipT1Progression,
                        0.85f
                ));

                exerciseList.add(VDIPBaseProgression.setup(trainingMaxProvider,
                        "OVERHEADPRESS",
                        getPreparedExercise("PUSH_PRESS",
                                vdipT2Progression),
                        vdipT2Progression,
                        0.65f
                ));

                exerciseList.add(getPreparedExercise("BENCHPRESS_INCLINE", vdipT3Progression));
                exerciseList.add(getPreparedExercise("TRICEPS_DIPS", vdipT3Progression));

                break;
            }
            case WORKOUT_TYPE_VDIP_FIVE: {
                // Day five swaps day one's squat order: SQUAT_FRONT takes the first tier and SQUAT
                // the second.
                exerciseList.add(VDIPBaseProgression.setup(trainingMaxProvider,
                        "SQUAT_FRONT",
                        getPreparedExercise("SQUAT_FRONT",
                                vdipT1Progression),
                        vdipT1Progression,
                        0.85f

                ));

                exerciseList.add(VDIPBaseProgression.setup(trainingMaxProvider,
                        "SQUAT",
                        getPreparedExercise("SQUAT",
                                vdipT2Progression),
                        vdipT2Progression,
                        0.65f
                ));

                exerciseList.add(getPreparedExercise("BARBELLROW", vdipT3Progression));
                exerciseList.add(getPreparedExercise("CURL_BARBELL", vdipT3Progression));

                break;
            }
        }

        // The list is attached only after the switch, so an unmatched code still yields a workout
        // with an empty exercise list.
        workout.setExerciseList(exerciseList);
        return workout;
    }

    /**
     * Returns null for every workout, so callers get no message.
     */
    @Override
    public CharSequence tellMeSomething(Workout workout) {
        return null;
    }

    /**
     * Prepares a default exercise for an arbitrary movement with the value 50, the same id the
     * constructor uses to fetch the T3 progression.
     */
    @Override
    public Exercise getDefaultExerciseForMovement(@NonNull String movementIdentifier) {
        return getPreparedExercise(movementIdentifier, 50);
    }

    /**
     * Prepares the exercise for the given progression, then sets every set's intended weight to a
     * fixed fraction of the movement's training max; for example, a training max of 100 with
     * percOfTM 0.85f gives 85.0 on each set.
     */
    private Exercise getPreparedExercise(String movementIdentifier,
                                         IProgression progression,
                                         float percOfTM) {

        Exercise exercise = getPreparedExercise(movementIdentifier, progression);

        // The training max is keyed by this movement and the progression's base id, and the code
        // assumes it is non-null; a null result would throw NullPointerException at getWeight.
        TrainingMax trainingMax = trainingMaxProvider.getTrainingMax(movementIdentifier, progression.getTrainingMaxProgressionBaseId());

        // Every set gets the same weight, and an exercise with no sets is returned unchanged.
        for (MovementSet set : exercise.getMovementSetList()) {
            set.setIntendedWeight(trainingMax.getWeight() * percOfTM);
        }

        return exercise;
    }
}
