/*
 * Reads and edits Exercises in Realm and builds summary strings for a Workout. One summary names
 * the heaviest intended weight, and another lists personal records, found by comparing each
 * completed set with earlier completed sets of the same movement. Collaborators come from the
 * app's injection component in the constructor, while the Realm instance is supplied by the
 * caller. Two factories create freestyle exercises.
 */
package com.galnero.zerotohero.data.exercise;

import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.movements.movementclasses.BenchpressFlatBarbell;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.weight.WeightFormatter;
import com.galnero.zerotohero.data.workout.Workout;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExerciseManager {

    /**
     * These injected fields stay null until the constructor's inject call runs.
     */
    @Inject WeightFormatter weightUnitHelper;
    @Inject Resources resources;
    @Inject MovementManager movementManager;
    @Inject ProgramManager programManager;
    @Inject ProgressionManager progressionManager;
    private Realm mRealm;

    public ExerciseManager(Realm realm){
        ZTH.getComponent().inject(this);
        mRealm = realm;
    }

    public Exercise getExerciseRealm(long exerciseId){
        // Realm's findFirst gives null when no exercise has this id.
        return mRealm.where(Exercise.class).equalTo(Exercise.ID, exerciseId).findFirst();
    }


    public Exercise getDefaultExerciseForMovement(Movement movement) {
        return getDefaultExerciseForMovement(movement.getMovementIdentifier());
    }

    public Exercise getDefaultExerciseForMovement(String movementIdentifier) {
        // Default exercises come from whichever program is current at call time.
        return programManager.getCurrentProgram().getDefaultExerciseForMovement(movementIdentifier);
    }


    public void deleteSetFromExercise(Exercise exercise, MovementSet movementSet){
        exercise.getMovementSetList().remove(movementSet);
        // Removing the last incomplete set sets the flag to true, and so does emptying the list.
        exercise.setTotalCompleted(exercise.checkTotalCompleted());

        for (MovementSet remainingSet : exercise.getMovementSetList()){
            if (!remainingSet.isCompleted()){
                exercise.setTotalCompleted(false);
                break;
            }
        }

        // prBroString only compares sets dated from 0 onward, so a set marked this way drops out
        // of record checks.
        movementSet.setDate(-1); // Deleted
    }

    public String maxWeightBroString(Workout workout) {
        float maxWeight = 0;
        // Stays as the reported movement when no set has an intended weight above 0; ties keep the
        // first set found, so weights 60, 80, 80 report the first 80.
        Movement maxMovement = new BenchpressFlatBarbell();
        for (Exercise exercise : workout.getExerciseList()) {
            for (MovementSet set : exercise.getMovementSetList()) {
                float setMax = set.getIntendedWeight();
                if (setMax > maxWeight) {
                    maxWeight = setMax;
                    maxMovement = movementManager.getMovement(set.getMovement());
                }
            }
        }
        String weightAndUnit = weightUnitHelper.formatWeightAndUnits(maxMovement, maxWeight);
        String movementName = movementManager.getMovementName(maxMovement);
        return resources.getString(R.string.workout_maxgainsbrostring, weightAndUnit, movementName);
    }

    public String prBroString(Workout workout) {
        StringBuilder prBroString = new StringBuilder();
        for (Exercise exercise : workout.getExerciseList()) {
            List<Integer> repsList = new ArrayList<>();
            for (MovementSet set : exercise.getMovementSetList()) {
                if (!set.isCompleted() || set.getPerformedReps() < 1) {
                    continue;
                }
                int performedReps = set.getPerformedReps();
                float performedWeight = set.getPerformedWeight();
                // Earlier completed sets of this movement with at least as many reps and as much weight
                RealmResults<MovementSet> betterSetResults = mRealm.where(MovementSet.class)
                        .equalTo("movement", set.getMovement())
                        .between("date", 0L, set.getDate())
                        .equalTo("completed", true)
                        .notEqualTo("id", set.realmGet$id())
                        .beginGroup()
                        .greaterThanOrEqualTo("reps", performedReps)
                        .greaterThanOrEqualTo("performedWeight", performedWeight).endGroup()
                        .findAll();
                int results = betterSetResults.size();
                // repsList is reset for each exercise, so two record sets with the same rep count
                // in one exercise give a single line. For example, 5 reps at 100 and then 5 reps
                // at 105 lists only the first.
                if (results <= 0 && !repsList.contains(performedReps)) {
                    repsList.add(performedReps);
                    String prString = getPrString(set.getMovement(), performedReps, performedWeight);
                    prBroString.append(prString);
                }
            }
        }
        String output = prBroString.toString();
        // Drops everything from the last line break on; if there is no line break, the text is
        // returned whole.
        int lastEnter = output.lastIndexOf("\n");
        if (lastEnter != -1) {
            output = output.substring(0, lastEnter);
        }
        return output;
    }

    @NonNull
    public String getPrString(String movement, int performedReps, float performedWeight) {

        Movement m = movementManager.getMovement(movement);
        String movementName = movementManager.getMovementName(m);
        String weightAndUnit = weightUnitHelper.formatWeightAndUnits(m, performedWeight);
        String format = resources.getString(R.string.workout_prset, movementName, weightAndUnit, performedReps);
        return format;
    }

    /**
     * Adds performed reps from every set, whether or not the set is marked completed.
     */
    public static int totalCompletedReps(Exercise e){
        int totalReps = 0;
        for (MovementSet movementSet : e.getMovementSetList()){
            totalReps += movementSet.getPerformedReps();
        }
        return totalReps;
    }

    // 74 is the freestyle progression id
    public Exercise createFreestyleExercise(String movementKey){
        Exercise demoExercise = new Exercise();
        // The movement is set while the set list is still empty, so no sets are updated by
        // setMovement here.
        demoExercise.setProgressionId(74);
        demoExercise.setIsFreestyle(true);
        demoExercise.setMovement(movementKey);
        demoExercise.setDate(System.currentTimeMillis());
        demoExercise.setComments(resources.getString(R.string.freestyle_exercise_comments));

        return demoExercise;
    }

    /* Same as createFreestyleExercise, but without comments and usable without an instance */
    public static Exercise createFreestyleDemoExercise(String movementKey){
        // Static, so callers need no injected resources; it matches createFreestyleExercise except
        // that comments stay null.
        Exercise demoExercise = new Exercise();
        demoExercise.setProgressionId(74);
        demoExercise.setIsFreestyle(true);
        demoExercise.setMovement(movementKey);
        demoExercise.setDate(System.currentTimeMillis());

        return demoExercise;
    }
}
