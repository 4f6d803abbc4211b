/*
 * Drives the workout screen: it keeps one Realm-managed Workout, shows its exercises page by page
 * through the view, and turns taps on sets, exercises and menus into calls on the data managers.
 * The view's page index is the shared coordinate: a negative index is the begin/info page, 0 to
 * size-1 are exercises, and size itself is the finish page. setWorkout is the single place where
 * the workout changes; it moves the Realm change listener to the new object and registers it with
 * OngoingManager. Both saveWorkout variants route through setWorkout, so every save re-registers
 * the listener. init must run before any other call, because the injected managers are null until
 * then.
 */
package com.galnero.zerotohero.features.workout;

import android.content.res.Resources;
import android.os.Bundle;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.movements.MovementType;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.program.common.FreestyleProgram;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.trainingmaxes.TrainingMax;
import com.galnero.zerotohero.data.trainingmaxes.TrainingMaxManager;
import com.galnero.zerotohero.data.weight.RoundManager;
import com.galnero.zerotohero.data.workout.OngoingManager;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.service.TimerService;
import com.galnero.zerotohero.ui.view.viewpagerindicator.ViewPagerFakeDragHelper;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

public class WorkoutPresenter implements WorkoutContract.Presenter, RealmChangeListener<Workout> {

    /**
     * Bundle and fragment keys below are all built by prefixing TAG.
     */
    public static final String TAG = "WorkoutCompletedPresenter";
    public static final String EXTRA_WORKOUT_ID = TAG + ".WORKOUT_ID";
    public static final String EXTRA_WORKOUT_SHOW_TIMER = TAG + ".SHOW_TIMER";
    public static final String EXTRA_WORKOUT_NEW = TAG + ".WORKOUT_NEW";
    public static final String INTRO_TAG = TAG + ".INTRO";

    @Inject
    ZTHSettings zthSettings;
    @Inject
    WorkoutManager workoutManager;
    @Inject
    MovementSetManager movementSetManager;
    @Inject
    ExerciseManager exerciseManager;
    @Inject
    OngoingManager ongoingManager;
    @Inject
    ITrainingMaxProvider trainingMaxManager;
    @Inject
    RoundManager roundManager;
    @Inject
    ProgressionManager progressionManager;
    @Inject
    ProgramManager programManager;
    @Inject
    MovementManager movementManager;
    @Inject
    Resources resources;
    @Inject
    ZTHSettings settings;

    /**
     * Set through setHasTimer and written to the saved state so restoreInstance can restart the
     * timer view.
     */
    private boolean timer;
    /**
     * Loaded from the one-time setting on each resume; updateView clears it after using it.
     */
    private boolean peekOnce = false;
    private boolean skipButtonEnabled = false;

    WorkoutPresenter(WorkoutContract.View view) {
        this.view = view;
    }

    @Override
    public void init() {
        // Fills every @Inject field of this presenter; calls that use the managers before this
        // will hit null fields.
        ZTH.getComponent().inject(this);
    }

    @Override
    public void resume() {
        if (TimerService.isRunning) {
            view.showTimerView();
        }
        // Read on each resume so a changed setting takes effect without recreating the presenter.
        skipButtonEnabled = zthSettings.getBoolean("SKIP_BUTTON");
        peekOnce = settings.once("PEEK_ONCE");
        // Realm only accepts listeners on valid, managed objects, so an unmanaged or deleted
        // workout is skipped here and in pause.
        if (workout != null && workout.isValid() && workout.isManaged()) {
            workout.addChangeListener(this);
        }
    }

    @Override
    public void pause() {
        if (workout != null && workout.isValid() && workout.isManaged()) {
            workout.removeChangeListener(this);
        }
    }

    @Override
    public void setView(WorkoutContract.View view) {
        this.view = view;
    }

    @Override
    public void saveInstance(Bundle bundle) {
        // The workout id and timer flag are written only while the workout is valid; a deleted
        // workout leaves the bundle without an id, so restoring builds or resumes one instead.
        if (bundle != null) {
            if (workout.isValid()) {
                bundle.putLong(EXTRA_WORKOUT_ID, workout.getId());
                bundle.putBoolean(EXTRA_WORKOUT_SHOW_TIMER, timer);
            }
        }

    }

    @Override
    public void restoreInstance(Bundle arguments) {
        // Restore workout
        restoreWorkoutFromBundle(arguments);
        if (arguments != null) {
            if (arguments.getBoolean(EXTRA_WORKOUT_SHOW_TIMER, false)) {
                // Restarts the timer view that was showing when the state was saved.
                view.showAndStartTimerView();
            }
        }
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void updateView() {
        Workout workout = getWorkout();

        // A missing workout is rebuilt through restoreWorkoutFromBundle(null), which constructs
        // the next workout or reopens an uncompleted one and saves it.
        if(workout == null){
            restoreInstance(null);
            workout = getWorkout();
        }

        if (view != null) {
            if (workout.isValid()) {
                // let me tell you a nice story for the day
                CharSequence tellThemALie = workoutManager.tellMeSomething(workout);
                view.setSummaryText(tellThemALie);

                view.displayWorkout(workout);

                // peekOnce comes from a one-time setting and is cleared here, so the peek hint
                // plays at most once per resume.
                if (view.canPeek() && peekOnce) {
                    view.peekPage(ViewPagerFakeDragHelper.Direction.DIRECTION_RIGHT);
                    peekOnce = false;
                }
            } else {
                // An invalid workout has been deleted from Realm, so the screen is cleared and
                // closed.
                view.displayWorkout(null);
                view.exit();
            }
        }
    }

    @Override
    public void showNextExercise() {
        // Shows the first exercise of the workout that isn't completed yet.
        int i = -1;
        // If every exercise is completed the loop finds nothing and the view stays on its current
        // page.
        for (Exercise e : workout.getExerciseList()) {
            i++;
            if (!e.isTotalCompleted()) {
                view.showExercise(i, false);
                break;
            }
        }
    }

    @Override
    public void updateTitleView() {
        int selectedExercise = view.getCurrentExercise();
        if (selectedExercise < 0) {
            view.setTitle(resources.getString(R.string.workout_view_title_infoscreen, workoutManager.getWorkoutName(workout)));
        } else {
            // The total passed is the list size plus one; with 4 exercises on the first exercise
            // page the string receives 1 and 5.
            view.setTitle(resources.getString(R.string.workout_view_title, workoutManager.getWorkoutName(workout), (selectedExercise + 1), workout.getExerciseList().size() + 1));
        }
    }

    @Override
    public void onExerciseCompleted(int num, boolean isCompleted) {
        // Complete the exercise
        Exercise e = workout.getExerciseList().get(num);
        e.completeAll(isCompleted);

        // Only advances when this is not the last exercise page; completing the last one leaves
        // paging to the user.
        if (num < view.getExerciseNum() - 1 && isCompleted) {
            // if the exercise is completed and there are more exercises left, show the next exercise.
            view.showExercise(num + 1, true);
        }

        // Store changes
        saveWorkout();
        view.resetOrStartTimerView();
    }

    @Override
    public void onWorkoutFinished() {
        // Mark completed in Workout realm
        completeWorkout();
        // saveWorkout goes through setWorkout, which registers the workout with OngoingManager
        // again, so the working workout has to be cleared after the save rather than before.
        saveWorkout();
        ongoingManager.setWorkingWorkout(null);
        // The analytics event records the workout type, the program's short name and the workout
        // name.
        Answers.getInstance().logCustom(new CustomEvent("Workout finished")
                .putCustomAttribute("Workout type", workout.getWorkoutType())
                .putCustomAttribute("program", programManager.getProgram(workout.getProgram()).getShortProgramName())
                .putCustomAttribute("Workout name", workout.getName()));
    }

    @Override
    public void onFinishButtonPressed() {
        onWorkoutFinished();
        view.pressBack();
        view.stopTimer();
    }

    /**
     * Returns null on the finish page or beyond, where the index is at least the list size; only
     * the upper end is checked.
     */
    private Exercise getCurrentExercise() {
        int exerciseNum = view.getCurrentExercise();
        if (exerciseNum < workout.getExerciseList().size()) {
            return workout.getExerciseList().get(exerciseNum);
        }
        return null;
    }

    @Override
    public void onStartWorkoutClicked() {
        // With any exercises this opens page 0; with an empty list it resolves to -1, the begin
        // page.
        view.showExercise(Math.min(0, workout.getExerciseList().size() - 1), true);
    }

    @Override
    public void onSetClicked(Exercise exerciseModel, MovementSet movementSetModel, int setNum) {
        // Is completed in onCompleteSetClicked, we shouldn't do anything here.
    }

    @Override
    public void onSetLongClicked(Exercise exerciseModels, MovementSet movementSetModel, int setNum) {
        // Only completed sets can be edited; long-clicks on pending sets are ignored.
        if (movementSetModel.isCompleted()) {
            // Edit already completed set.
            view.editSet(exerciseModels, movementSetModel);
        }
    }

    /**
     * Holds the set whose comments are being edited between editComments and the
     * onExerciseCommentsSaved callback.
     */
    private MovementSet commentMovementSet;

    @Override
    public void onEditSetCommentsClicked(Exercise exerciseModels, MovementSet movementSetModel, int setNum) {
        commentMovementSet = movementSetModel;
        view.editComments(movementSetModel.getComments());
    }

    @Override
    public void onDeleteSetClicked(Exercise exerciseModel, MovementSet movementSetModel, int setNum) {
        // Only extension sets can be deleted; others stay in the exercise.
        if (movementSetModel.isExtension()) {
            movementSetManager.deleteSet(movementSetModel);
        }
    }

    @Override
    public void onCancelSetClicked(Exercise exerciseModel, MovementSet movementSetModel, int setNum) {
        movementSetManager.cancelSet(exerciseModel, movementSetModel);
        // Re-running page selection reloads the next pending set after the cancel.
        onPageSelected(view.getCurrentExercise());
    }

    @Override
    public void onNextExerciseClicked() {
        int exerciseNum = view.getCurrentExercise();
        ongoingManager.finishExercise(workout, workout.getExerciseList().get(exerciseNum));
        Exercise incompleteExercise = ongoingManager.getNextExercise(workout);
        // Outside the last exercise, or when nothing is left incomplete, it moves one page
        // forward. On the last exercise it jumps back to the first incomplete one, e.g. with 3
        // exercises, on index 2 with exercise 0 unfinished, page 0 opens.
        if (exerciseNum < workout.getExerciseList().size() - 1 || incompleteExercise == null) {
            view.showExercise(exerciseNum + 1, true);
        } else {
            view.showExercise(workout.getExerciseList().indexOf(incompleteExercise), true);
        }
    }

    @Override
    public void onCompleteSetClicked() {
        float weight = view.getCurrentsetWeight();
        int reps = view.getCurrentsetReps();
        int time = view.getCurrentSetTime();

        int exerciseNum = view.getCurrentExercise();
        Exercise exercise = workout.getExerciseList().get(exerciseNum);
        MovementSet setModel = ongoingManager.getNextSet(workout, exercise);
        Movement movement = movementManager.getMovement(exercise.getMovementIdentifier());
        // The number stored for the set is the entered reps for rep-based movements and the
        // entered time for any other movement type.
        boolean needsRefresh = completeSet(exerciseNum, setModel, movement.getMovementType() == MovementType.MOVEMENT_TYPE_REPS ? reps : time, weight);
        if (needsRefresh) {
            updateView();
        }

        // Selecting the page again loads the following set, or the next-exercise or finish view
        // when none remains.
        onPageSelected(exerciseNum);
        view.resetOrStartTimerView();
    }

    @Override
    public void onSkipButtonClicked() {
        view.getCurrentsetWeight();
        int exerciseNum = view.getCurrentExercise();
        // Past the last exercise there is no set to skip, so it only refreshes the page.
        if (exerciseNum >= workout.getExerciseList().size()) {
            onPageSelected(exerciseNum);
        } else {
            Exercise exercise = workout.getExerciseList().get(exerciseNum);
            MovementSet setModel = ongoingManager.getNextSet(workout, exercise);
            ongoingManager.skipMovementSet(workout, exerciseNum, setModel);
            onPageSelected(exerciseNum);
        }
    }

    private boolean completeSet(int exerciseNum, MovementSet setModel, int reps, float weight) {
        // The boolean from OngoingManager tells the caller whether the whole view must be redrawn.
        boolean needsRefresh = ongoingManager.completeMovementSet(workout, exerciseNum, setModel, reps, weight);
        return needsRefresh;
    }

    @Override
    public void onSetEdited(Exercise exerciseModel, MovementSet setModel) {
        // Re-evaluate the exercise as long as it isn't completed yet.
        if (!exerciseModel.isTotalCompleted()) {
            progressionManager.interEvaluateExercise(exerciseModel);
        }
    }

    /**
     * Insertion index for the next freestyle exercise, set before the picker opens and read when
     * the pick returns.
     */
    private int freestyleExericeIndex;

    @Override
    public void onAddFreestyleExerciseClicked() {
        // Adding from the add button appends after the last exercise.
        freestyleExericeIndex = workout.getExerciseList().size();
        view.pickFreestyleExercise();
    }

    @Override
    public void onFreestyleExercisePicked(String movementID) {
        Exercise e = exerciseManager.createFreestyleExercise(movementID);
        saveWorkout(workoutManager.addExerciseToWorkout(workout, e, freestyleExericeIndex));
        updateView();
        // Opens the page at the inserted exercise's index so the user lands on the new exercise.
        view.showExercise(freestyleExericeIndex, true);
    }

    @Override
    public void onPlateCalculatorClicked() {
        Movement movement = null;
        // Without a current exercise or a pending set, the calculator opens with a null movement
        // and weight 0.
        float weightOverride = 0f;
        Exercise exercise = getCurrentExercise();
        if (exercise != null) {
            movement = movementManager.getMovement(exercise.getMovementIdentifier());
            MovementSet set = ongoingManager.getNextSet(workout, exercise);
            if (set != null) {
                weightOverride = set.getIntendedWeight();
            }
        }
        view.openPlateCalculator(movement, weightOverride);
    }

    @Override
    public void onFreestyleExerciseClicked() {
        // Inserts right after the current page, e.g. on page 1 the new exercise goes to index 2.
        freestyleExericeIndex = view.getCurrentExercise() + 1;
        view.pickFreestyleExercise();
    }

    @Override
    public void onPageSelected(int exerciseNum) {
        if (exerciseNum >= workout.getExerciseList().size()) {
            view.showFinishView();
        } else if (exerciseNum >= 0) {
            Exercise e = workout.getExerciseList().get(exerciseNum);
            MovementSet setModel = ongoingManager.getNextSet(workout, e);
            Exercise incompleteExercise = ongoingManager.getNextExercise(workout);
            if (setModel != null) {
                // The intended weight is rounded per movement before display.
                view.setCurrentSet(movementManager.getMovement(setModel.getMovement()), roundManager.round(setModel.getMovement(), setModel.getIntendedWeight()), setModel.getIntendedReps());
                // The skip button shows when the setting is on, or for extension sets regardless
                // of it.
                view.setSkipButtonVisible(skipButtonEnabled || setModel.isExtension());
            } else {
                // The finish view appears only when this is the last exercise and no exercise
                // anywhere is incomplete; otherwise the next-exercise view is offered.
                if (exerciseNum == workout.getExerciseList().size() - 1 && incompleteExercise == null) {
                    view.showFinishView();
                    view.hideKeyboard();
                } else {
                    view.showNextExerciseView();
                    view.hideKeyboard();
                }
            }

            if (!e.isTotalCompleted()) {
                IProgression progression = progressionManager.getProgression(e.getProgressionId());
                if (trainingMaxManager.hasTrainingMax(e.getMovementIdentifier(), progression.getTrainingMaxProgressionBaseId())) {
                    TrainingMax tm = trainingMaxManager.getTrainingMax(e.getMovementIdentifier(), progression.getTrainingMaxProgressionBaseId());
                    // A training max saved after this exercise was created means its weights may
                    // be stale, so the user is asked whether to refresh the workout.
                    if (tm.getDate() > e.getDate()) {
                        view.askTrainingMaxesUpdatedRefreshWorkout();
                    }
                }
            }
        } else {
            view.showBeginWorkoutView();
        }
        // The title is refreshed on every page change, including the begin and finish pages.
        updateTitleView();
    }

    @Override
    public void onSwitchWorkoutTypeClicked() {
        IProgram program = programManager.getCurrentProgram();
        List<Integer> types = program.getWorkoutTypes();
        // Parallel arrays: the name at position i belongs to the type code at position i, in the
        // program's order.
        String[] workoutNames = new String[types.size()];
        int[] workoutTypeCodes = new int[types.size()];
        for (int i = 0; i < types.size(); i++) {
            int workoutType = types.get(i);
            workoutTypeCodes[i] = workoutType;
            workoutNames[i] = program.getWorkoutName(workoutType);
        }
        // indexOf yields -1 when the current workout type is not one of the program's types, so
        // nothing is preselected.
        int selected = types.indexOf(workout.getWorkoutType());
        view.askUserWorkoutType(workoutNames, workoutTypeCodes, selected);
    }

    @Override
    public void onDeleteWorkoutClicked() {
        view.askShouldDelete();
    }

    @Override
    public void onEditClicked() {
        view.editWorkout(getWorkout());
    }

    @Override
    public void onEditProgramClicked() {
        // Programs that are not editable are ignored.
        if (programManager.getProgram(getWorkout().getProgram()).isEditable()) {
            view.editProgram(programManager.getProgram(getWorkout().getProgram()));
        }
    }

    @Override
    public void onProgressWorkoutClicked() {
        // The current cycle, the position within it and the workouts per cycle prefill the
        // progress dialog; saveCycleConfig receives the answer.
        int cycleNumber = progressionManager.getCurrentCycle(workout);
        int cycleProgressionNumber = progressionManager.getCurrentPositionInCycle(workout);
        int totalCycleProgressionNumbers = progressionManager.getMaxWorkoutsPerCycle(workout);
        view.askUserProgressWorkout(cycleNumber, cycleProgressionNumber, totalCycleProgressionNumbers);
    }

    @Override
    public void setHasTimer(boolean hasTimer) {
        this.timer = hasTimer;
    }

    @Override
    public void restoreWorkoutFromBundle(Bundle arguments) {
        if (arguments != null) {
            long workoutId = arguments.getLong(WorkoutPresenter.EXTRA_WORKOUT_ID, -1);
            // Ids of zero or below, including the -1 default for a missing key, fall through to
            // constructing or reopening a workout.
            if (workoutId > 0) {
                // Get the workout
                setWorkout(workoutManager.getWorkoutRealm(workoutId));
                return;
            }
        }
        setWorkout(workoutManager.constructNextWorkoutOrGetPreviousUncompletedRealm());
        // The newly constructed or reopened workout is saved at once, which also passes it through
        // setWorkout again.
        saveWorkout();
    }

    @Override
    public void setWorkout(Workout workout) {
        if (this.workout != null && this.workout.isValid() && this.workout.isManaged()) {
            // A failed listener removal is only printed, so switching workouts continues.
            try {
                this.workout.removeChangeListener(this);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }

        if (workout == null) {
            // A null argument builds the next workout or reopens the previous uncompleted one and
            // saves it.
            this.workout = workoutManager.constructNextWorkoutOrGetPreviousUncompletedRealm();
            saveWorkout();
        } else {
            this.workout = workout;
        }
        // The listener is added to the new workout without the valid/managed check used in resume.
        this.workout.addChangeListener(this);

        ongoingManager.setWorkingWorkout(this.workout);
    }

    @Override
    public void setWorkout(int workoutType) {
        Workout lastWorkout = workoutManager.getLastUncompletedWorkoutRealm();
        // A new workout is built when there is no uncompleted one or it has a different type; the
        // same type reopens the existing one.
        if (lastWorkout == null || lastWorkout.getWorkoutType() != workoutType) {
            // 78 is the freestyle workout type
            if (workoutType == 78) {
                setWorkout(workoutManager.constructWorkoutRealm(new FreestyleProgram(), workoutType));
            } else {
                setWorkout(workoutManager.constructWorkoutRealm(workoutType));
            }
            // Persists the constructed workout; saveWorkout sets the saved instance as the current
            // workout.
            saveWorkout();
        } else {
            // reopen 
            setWorkout(null);
        }
    }

    @Override
    public RealmResults<Exercise> provideData(String movementIdentifier) {
        // Covers every completed exercise for the movement from time 0 up to now.
        return workoutManager.getCompletedExercisesRealm(movementIdentifier, 0, System.currentTimeMillis());
    }

    @Override
    public void newWorkout(int workoutType) {
        Workout workout = workoutManager.constructWorkoutRealm(workoutType);
        // Zero doubles as "no previous workout", so nothing is deleted in that case.
        long oldId = 0;
        if (this.workout != null) {
            oldId = this.workout.getId();
        }
        // The view drops its reference before the old workout is deleted so it does not render a
        // deleted Realm object.
        view.displayWorkout(null);
        if (oldId != 0) {
            workoutManager.deleteWorkout(oldId);
        }
        workoutManager.saveWorkout(workout);
        // Shares the path used after editing: set, redraw, retitle and jump to the first
        // unfinished exercise.
        onWorkoutEditSaved(workout);
    }

    @Override
    public void prepareUnfinishedExercises() {
        saveWorkout(progressionManager.prepareUnfinishedExercises(workout));
        updateView();
        showNextExercise();
    }

    @Override
    public Workout getWorkout() {
        return workout;
    }

    @Override
    public int getFinishButtonState() {
        // Only two states are produced: 1 while any exercise is unfinished and 3 when all are
        // completed. An empty list counts as completed because the flag starts true.
        int state = 1;
        boolean allCompleted = true; // Assume it's all done until proven otherwise
        for (Exercise e : workout.getExerciseList()) {
            allCompleted = e.isTotalCompleted();
            if (!allCompleted) break;
        }
        if (allCompleted) {
            // Can complete the workout. 
            state = 3;
        }
        return state;
    }

    private Workout workout;
    private WorkoutContract.View view;

    @Override
    public void saveWorkout() {
        // The instance returned by the manager replaces the current workout, so the listener and
        // the working workout follow the saved object.
        setWorkout(workoutManager.saveWorkout(workout));
    }

    @Override
    public void saveWorkout(Workout workout) {
        setWorkout(workoutManager.saveWorkout(workout));
    }

    @Override
    public void completeWorkout() {
        // The listener is fetched before completion so it can report training maxes changed while
        // completing.
        TrainingMaxManager.TrainingMaxChangedListener finishListener = trainingMaxManager.getListener();
        ongoingManager.completeWorkout(workout);
        // Clears the working workout; onWorkoutFinished saves afterwards and clears it again.
        ongoingManager.setWorkingWorkout(null);
        if (finishListener.isChanged()) {
            view.showTrainingMaxProgressedMessage(finishListener.getFormatted());

        }
    }

    @Override
    public void deleteWorkout() {
        // The view and OngoingManager release the workout before it is deleted from Realm.
        view.displayWorkout(null);
        ongoingManager.setWorkingWorkout(null);
        workoutManager.deleteWorkout(workout.getId());
        view.pressBack();
    }

    @Override
    public void saveCycleConfig(int cycles, int workouts) {
        // Moves the workout to the chosen cycle and position, then saves, redraws and opens the
        // first unfinished exercise.
        Workout w = progressionManager.progressWorkout(workout, cycles, workouts);
        saveWorkout(w);
        updateView();
        showNextExercise();
    }

    @Override
    public void onExerciseCommentsSaved(String s) {
        // Comments are dropped if no set was recorded by onEditSetCommentsClicked.
        if (commentMovementSet != null) {
            movementSetManager.setComments(commentMovementSet, s);
        }
    }

    @Override
    public void onWorkoutEditSaved(Workout workout) {
        // setWorkout moves the change listener to the edited instance before the view redraws from
        // it.
        setWorkout(workout);
        updateView();
        updateTitleView();
        showNextExercise();
    }

    /*
CALLED WHEN THE WORKOUT IS CHANGED! 
 */
    @Override
    public void onChange(Workout element) {
        if (view != null) {
            // A null, deleted or completed workout clears the display; otherwise only the items
            // are refreshed.
            if (element != null && element.isValid() && !element.isCompleted()) {
                view.updateItems();
            } else {
                view.displayWorkout(null);
            }
        }
    }
}
