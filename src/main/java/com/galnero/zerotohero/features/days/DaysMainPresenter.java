/*
 * Drives the days screen. It picks a program (the current one, or a preview), builds one workout
 * per type of that program starting from the type that is due next, and passes the list to the
 * view. It then maps the page the user is on to a do-now mode and to open, resume or conflict
 * actions. `program`, `workoutList` and `currentlySelectedType` are shared by the page, click and
 * conflict handlers. `init` must run first so the managers and resources are set, and `setView`
 * must run before `loadNewItems` will do anything. For custom programs, a Realm change listener
 * rebuilds the list once the program's data stops being valid.
 */
package com.galnero.zerotohero.features.days;

import android.content.res.Resources;
import android.os.Bundle;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.program.CustomProgram;
import com.galnero.zerotohero.data.program.CustomProgramData;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import io.realm.RealmChangeListener;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DaysMainPresenter implements DaysMainContract.Presenter
{
    public static final String KEY_PROGRAM = "DaysMain.PROGRAM";

    @Inject WorkoutManager workoutManager;
    @Inject ProgramManager programManager;
    @Inject Resources resources;

    private DaysMainContract.View view;

    private IProgram program;
    private List<Workout> workoutList;
    /**
     * Workout type held while the user answers a workout conflict, or -1 when none is pending.
     */
    private int currentlySelectedType = -1;
    private boolean isPreviewProgram = false;
    /** The custom program data that dataListener is registered on, or null. */
    private CustomProgramData listenedData;
    /**
     * Listener registered on `listenedData`; it is kept so it can be removed when the list is
     * rebuilt.
     */
    private RealmChangeListener<RealmModel> dataListener;

    @Override
    public void init()
    {
        ZTH.getComponent().inject(this);
    }

    @Override
    public void resume()
    {
        loadNewItems();
    }

    @Override
    public void pause()
    {

    }

    /**
     * Rebuilds the whole list on every call. It does nothing until a view is set, and it always
     * leaves the view showing one of three things: the pick-program screen, the empty-program
     * screen, or the workout pages.
     */
    public void loadNewItems() {
        if (view != null) {
            // A preview program needs no stored program, so only the user's own state can lead to
            // the pick-program screen.
            if (!isPreviewProgram && !programManager.hasProgram()) {
                program = null;
                view.displayItems(null); //empty pager
                view.showPickProgramScreen();
                return;
            }

            if (!isPreviewProgram)
                program = programManager.getCurrentProgram();

            // The empty list is stored so later handlers see zero workouts instead of stale ones.
            if (programManager.isEmpty(program)) {
                view.displayItems(null); //empty pager
                workoutList = new ArrayList<>();

                view.showEmptyProgramScreen();
            } else {
                int nextWorkoutType = workoutManager.getNextWorkoutType(program);
                Workout uncompletedWorkout = workoutManager.getLastUncompletedWorkout();

                // The unfinished workout stands in only for the page of the type that is due next;
                // an unfinished workout of any other type does not appear.
                boolean lastIsAtTargetPoint = uncompletedWorkout != null && uncompletedWorkout.getWorkoutType() == nextWorkoutType;

                List<Integer> workoutTypes = program.getWorkoutTypes();
                // If the next type is not in the program, indexOf gives -1 and the list starts at
                // the first type instead.
                int startIndex = Math.max(0, workoutTypes.indexOf(nextWorkoutType)); //prevent -1

                workoutList = new ArrayList<>();

                //build  copy of workouts. Use the original uncompleted workout if it affects this one
                //otherwise builds a demo workout for previewing purposes.
                for (int i = startIndex; i < workoutTypes.size() + startIndex; i++) {
                    // The modulo wraps the walk so each type appears once, starting at the due
                    // one. For example, with types [3, 5, 7] and next type 5, startIndex is 1, i
                    // runs 1..3, and the pages are 5, 7, 3.
                    int workoutType = workoutTypes.get(i % workoutTypes.size());

                    Workout wo = (workoutType == nextWorkoutType && lastIsAtTargetPoint) ? uncompletedWorkout : workoutManager.createWorkoutDemo(workoutType);
                    workoutList.add(wo);
                }

                // The second argument is true only when the user is neither picking a program nor
                // picking a workout.
                view.displayItems(workoutList, !view.isPickingProgram() && !view.isPickingWorkout());

                if (programManager.isCustomProgram(program)) {
                    CustomProgram custom = (CustomProgram)program;

                    CustomProgramData data = custom.getData();

                    // The old listener is removed first so at most one listener is ever registered
                    // across repeated reloads.
                    if (listenedData != null) {
                        listenedData.removeChangeListener(dataListener);
                        listenedData = null;
                    }
                    if (data.isLoaded() && data.isValid()) {
                        dataListener = new RealmChangeListener<RealmModel>() {
                            @Override
                            public void onChange(RealmModel element) {
                                // Only invalidation, such as the program's data being deleted,
                                // triggers a reload; ordinary edits to still-valid data do not.
                                if (!data.isValid())
                                    loadNewItems();
                            }
                        };
                        data.addChangeListener(dataListener);
                        listenedData = data;
                    }
                }
            }
        }
    }

    @Override
    public void setView(DaysMainContract.View view)
    {
        this.view = view;
    }

    @Override
    public void saveInstance(Bundle bundle)
    {
        if (bundle != null && program != null) {
            bundle.putInt(KEY_PROGRAM, program.getProgramId());
        }
    }

    @Override
    public void restoreInstance(Bundle bundle)
    {
        if (bundle != null) {
            // If the bundle has no saved id, the current program's id is used.
            int programId = bundle.getInt(KEY_PROGRAM, programManager.getCurrentProgramId());
            program = programManager.getProgram(programId);
            loadNewItems();
        }
    }

    @Override
    public void onSwitchProgramClicked() {
        view.pickProgram();
    }

    @Override
    public void onWorkoutPreviewed(int position) {
        if (view != null && workoutList != null) {
            // Callers must pass a workout page; the freestyle page has its own callback because
            // its position is past the end of `workoutList`.
            Workout workout = workoutList.get(position);

            view.setTitle(workoutManager.getWorkoutName(workout));

            // Picking modes come first. Otherwise, an unfinished workout of the same type gives
            // resume, the due type gives up-next, and any other type gives do-now.
            if (view.isPickingProgram())
                view.setDoNowMode(DaysMainController.DoNowMode.MODE_PROGRAM_PREVIEW);
            else if (view.isPickingWorkout())
                view.setDoNowMode(DaysMainController.DoNowMode.MODE_WORKOUT_PICKER);
            else {
                Workout uncompletedWorkout = workoutManager.getLastUncompletedWorkoutRealm();

                if (uncompletedWorkout != null && uncompletedWorkout.getWorkoutType() == workout.getWorkoutType())
                    view.setDoNowMode(DaysMainController.DoNowMode.MODE_RESUME);
                else if (workoutManager.getNextWorkoutType(program) == workout.getWorkoutType())
                    view.setDoNowMode(DaysMainController.DoNowMode.MODE_UP_NEXT);
                else
                    view.setDoNowMode(DaysMainController.DoNowMode.MODE_DO_NOW);
            }
        }
    }

    @Override
    public void onFreestylePagePreviewed() {
        if (view != null) {
            view.setDoNowMode(DaysMainController.DoNowMode.MODE_FREESTYLE);
            view.setTitle(resources.getString(R.string.program_freestyle_workout_name));
        }
    }

    @Override
    public void onFreestyleWorkoutClicked() {
        view.openWorkout(78); //freestyle workout type
    }

    @Override
    public void onDoNowClicked() {
        Workout uncompletedWorkout = workoutManager.getLastUncompletedWorkoutRealm();
        // Cleared first so a choice from an earlier conflict cannot be opened by a later remove
        // response.
        currentlySelectedType = -1;

        int pageIndex = view.getCurrentPage();
        Workout workout = workoutList.get(pageIndex);
        int workoutType = workout.getWorkoutType();

        // While picking, the page is handed back as a selection and no workout is opened.
        if (view.isPickingWorkout() || view.isPickingProgram())
            view.submitWorkout(program, workoutList.get(pageIndex));
        else if (uncompletedWorkout == null) { //no conflict
            view.openWorkout(workoutType);
        } else if (uncompletedWorkout.getWorkoutType() == workoutType) { //resume conflict
            view.openWorkout(workoutType);
        } else {
            currentlySelectedType = workoutType;
            view.askUserWorkoutConflict();
        }
    }

    @Override
    public void onWorkoutEditClicked() {
        int pageIndex = view.getCurrentPage();
        // The freestyle page comes after the program's days and has no day to edit.
        if (pageIndex < workoutList.size()) {
            if (programManager.isCustomProgram(program))
                view.editWorkout(program.getWorkoutTemplate(workoutList.get(pageIndex).getWorkoutType()));
            else
                view.showNoEdit();
        }
    }

    @Override
    public void onProgramEditClicked() {
        if (program.isEditable()) {
            view.editProgram(program);
        } else
            view.showNoEdit();
    }

    @Override
    public void responseConflictRemove() {
        workoutManager.deleteUncompletedWorkouts();

        // The guard skips opening when no type is pending.
        if (currentlySelectedType != -1)
            view.openWorkout(currentlySelectedType);
    }

    @Override
    public void responseConflictResume() {
        view.openUncompletedWorkout();
    }

    @Override
    public void onShareWorkoutClicked() {
        view.shareWorkout();
    }

    @Override
    public void onHelpClicked() {
        view.showHelp();
    }
}
