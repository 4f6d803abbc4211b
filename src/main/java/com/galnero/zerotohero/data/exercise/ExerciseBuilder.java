/*
 * Creates exercises whose sets all share the same rep and weight values, looking the movement up
 * by id, and inflates the card layouts that show and edit exercises. The shorter buildExercise
 * forwards to the longer one, which builds every set.
 */
package com.galnero.zerotohero.data.exercise;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.ui.view.exercise_edit.ExerciseEditView;

import io.realm.RealmList;

/**
 * Builds exercises with a given number of identical sets, and inflates exercise views.
 */
public class ExerciseBuilder {

    /**
     * Used to turn the movement id into a Movement before the sets are built.
     */
    MovementManager movementManager;

    public ExerciseBuilder(MovementManager movementManager){
        this.movementManager = movementManager;
    }

    @Deprecated
    public Exercise buildExercise(String movementId, int sets, int reps, int maxReps, boolean completed, boolean AMRAP, float trainingMax) {
        // Passes reps as both the intended and completed count, and maxReps as both the minimum
        // and maximum.
        return buildExercise(movementId, sets, reps, reps, maxReps, maxReps, completed, AMRAP, trainingMax);
    }

    @Deprecated
    public Exercise buildExercise(String movementId, int sets, int intendedReps, int completedReps,
            int minReps, int maxReps, boolean completed, boolean AMRAP, float trainingMax) {
        RealmList<MovementSet> movimentSetList = new RealmList<>();
        Movement m = movementManager.getMovement(movementId);

        for (int i = 0; i < sets; i++) {
            // Only the last set is marked AMRAP; with sets = 3, only index 2 gets the flag.
            boolean isAmrap = (AMRAP ? (i == sets - 1) : false);
            int finalMinReps = minReps;
            int finalMaxReps = maxReps;
            // trainingMax goes into both weight arguments, and the AMRAP flag is passed as 1 or 0.
            MovementSet set = new MovementSet(m, intendedReps, completedReps, finalMinReps,
                    finalMaxReps, completed, isAmrap ? 1 : 0, trainingMax, trainingMax);

            movimentSetList.add(set);
        }
        // Has id 0, the current time as its date and no comments; if the movement lookup returned
        // null, this line throws.
        Exercise exercise = new Exercise(0, System.currentTimeMillis(), movimentSetList, m.getMovementIdentifier(), completed, null);
        return exercise;
    }

    @Deprecated
    public CardView buildExerciseSetsView(Context context) {
        return buildExerciseSetsView(context, null);
    }

    @Deprecated
    public CardView buildExerciseSetsView(Context context, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the view itself.
        CardView exerciseView = (CardView) LayoutInflater.from(context).inflate(R.layout.view_exercise_sets, parent, false);
        return exerciseView;
    }

    @Deprecated
    public ExerciseEditView buildExerciseEditView(Context context, ViewGroup parent) {
        // Same inflation pattern as the card view: the caller attaches the returned view.
        ExerciseEditView exerciseViewer = (ExerciseEditView) LayoutInflater.from(context).inflate(R.layout.view_exercise_edit, parent, false);
        return exerciseViewer;
    }
}
