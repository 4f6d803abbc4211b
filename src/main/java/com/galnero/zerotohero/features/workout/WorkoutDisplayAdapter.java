/*
 * Pager adapter for the workout screen that maps page positions to controllers. An optional info
 * page comes first, then one exercise history page per exercise, then a freestyle page last. Each
 * page's router is reset to a new controller from getItem, which gives exercise pages the workout
 * listener and the freestyle page the freestyle listener. setProvider takes both listeners as one
 * object. setWorkout or setExercises must be called before getCount, because getCount reads the
 * exercise list.
 */
package com.galnero.zerotohero.features.workout;

import android.support.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.features.exercise_history.ExerciseHistoryController;
import com.galnero.zerotohero.features.workout_info.WorkoutInfoController;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.view.exercise_sets.ExerciseSetsView;

import io.realm.RealmList;
import io.realm.RealmResults;

public class WorkoutDisplayAdapter extends RouterPagerAdapter {

    private RealmList<Exercise> exerciseList;
    /**
     * With these defaults there is no info page and a freestyle page comes last, so position p
     * maps to exercise p.
     */
    private boolean hasInfoPage = false;
    private boolean hasFreestylePage = true;
    private Workout workout;
    private WorkoutProgressListener workoutListener;
    private FreestyleListener freestyleListener;

    public WorkoutDisplayAdapter(Controller host, boolean saveControllerState) {
        super(host);

    }

    /**
     * The intersection bound requires one object that implements both listener interfaces, and
     * that object is stored in both fields.
     */
    public <T extends WorkoutProgressListener
            & FreestyleListener> void setProvider(T objectExtendingInterfaces) {
        this.workoutListener = objectExtendingInterfaces;
        this.freestyleListener = objectExtendingInterfaces;
    }

    public void setExercises(RealmList<Exercise> exercises) {
        this.exerciseList = exercises;
    }

    public void setWorkout(Workout workout) {
        this.workout = workout;
        // Also replaces the exercise list, so the pages follow the new workout's exercises.
        setExercises(workout.getExerciseList());
    }

    public RealmList<Exercise> getExerciseList() {
        return exerciseList;
    }

    @Override
    public void configureRouter(@NonNull Router router, int position) {
        // Popping to root before setting the root clears any controller stack this router held for
        // the position.
        router.popToRoot();
        router.setRoot(RouterTransaction.with(getItem(position)));
    }

    /**
     * Creates the controller for the page at the given position: the info page,
     * the freestyle page or an exercise page.
     */

    public Controller getItem(int position) {
        BaseController controller;
        // The info check comes first, so with both extra pages position 0 is info and the last
        // position is freestyle.
        if (position == 0 && hasInfoPage) {
            WorkoutInfoController infoController = new WorkoutInfoController();
            controller = infoController;
            infoController.setWorkout(workout);
        } else if (hasFreestylePage && (position == getCount() - 1)) {
            FreestylePageController freestylePageController = new FreestylePageController();
            freestylePageController.setListener(freestyleListener);
            controller = freestylePageController;
        } else {
            ExerciseHistoryController historyController = new ExerciseHistoryController();
            // Both lookups convert the position the same way; with an info page, position 1 reads
            // exercise 0.
            historyController.setExercise(exerciseList.get(
                    convertPositionToExercisePosition(position)));
            historyController.setMovementId(exerciseList.get(
                    convertPositionToExercisePosition(position)).getMovementIdentifier());
            historyController.setProvider(workoutListener);
            controller = historyController;
        }
        return controller;
    }

    /**
     * Retrieves the count of pages depending on infopage, freestyle page and validity.
     */

    @Override
    public int getCount() {
        int pageCount = 0;
        // An invalid Realm list, for example after its Realm is closed, gives zero pages, so the
        // info and freestyle pages disappear too.
        if (exerciseList.isValid()) {
            pageCount =
                    exerciseList.size() +
                            (hasInfoPage ? 1 : 0) +
                            (hasFreestylePage ? 1 : 0);
        }
        return pageCount;
    }

    public int convertPositionToExercisePosition(int position) {
        // Inverse of convertExercisePositionToPosition. Only the info page shifts positions,
        // because the freestyle page comes after all exercises.
        return position - (hasInfoPage ? 1 : 0);
    }

    public int convertExercisePositionToPosition(int exercisePosition) {
        return exercisePosition + (hasInfoPage ? 1 : 0);
    }


    public interface FreestyleListener {
        void onAddFreestyleExerciseClicked();
    }

    /**
     * Given to every exercise history page; adds a lookup of sorted exercises by movement
     * identifier to the set click callbacks.
     */
    public interface WorkoutProgressListener extends ExerciseSetsView.ExerciseSetClickListener {
        RealmResults<Exercise> getAllExercisesSorted(String movementIdentifier);
    }
}
