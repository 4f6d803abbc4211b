/*
 * Drives the screen for running one workout: a ViewPager shows the workout's pages, and a bottom
 * switcher holds the weight, reps and time inputs plus one "next" button. The button's action and
 * label depend on the mode held in currentPosition. All user input goes to a WorkoutPresenter
 * built in the constructor: menu items, button clicks, page changes, adapter callbacks and results
 * from the set, text and movement editors. The presenter answers through the WorkoutContract.View
 * methods here to rebuild the pager, switch the button mode, manage the toolbar timer, open
 * dialogs and push other controllers. The set and comment editors open on a child router over
 * overlayRoot, and their results come back through the listener interfaces this class implements.
 */
package com.galnero.zerotohero.features.workout;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.movements.MovementType;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.features.movement_picker.MovementPickerController;
import com.galnero.zerotohero.features.program_editor.ProgramEditorController;
import com.galnero.zerotohero.features.set_editor.SetEditorController;
import com.galnero.zerotohero.features.text_editor.TextEditorController;
import com.galnero.zerotohero.features.workout_edit.WorkoutEditController;
import com.galnero.zerotohero.ui.changehandler.VerticalChangeOverHandler;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.dialog.ConfirmationDialogBuilder;
import com.galnero.zerotohero.ui.dialog.MaybeDialogBuilder;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;
import com.galnero.zerotohero.ui.view.plate.PlateCalculatorDialog;
import com.galnero.zerotohero.ui.view.pro.ProFeatureDialogBuilder;
import com.galnero.zerotohero.ui.view.progression.ProgressionDialog;
import com.galnero.zerotohero.ui.view.timepicker.TimePickerView;
import com.galnero.zerotohero.ui.view.timer.TimerView;
import com.galnero.zerotohero.ui.view.viewpagerindicator.ViewPagerFakeDragHelper;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;
import com.galnero.zerotohero.util.KeyboardHelper;
import com.pixplicity.generate.Rate;
import com.transitionseverywhere.ChangeBounds;
import com.transitionseverywhere.ChangeText;
import com.transitionseverywhere.Transition;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;

import io.realm.RealmResults;

/**
 * Besides the presenter's view contract, this class is the pager's page listener and the adapter's
 * progress and freestyle listener. It also receives results from the movement picker, the set
 * editor and the text editor, so every callback lands here and goes on to the presenter.
 */
public class WorkoutController extends BaseController implements ViewPager.OnPageChangeListener,
        MovementPickerController.MovementPickerListener,
        SetEditorController.SetEditorListener,
        TextEditorController.TextEditListener,
        WorkoutContract.View,
        WorkoutDisplayAdapter.FreestyleListener,
        WorkoutDisplayAdapter.WorkoutProgressListener {

    /**
     * Tag put on both transactions built by the getRouterTransaction factories.
     */
    public static final String TAG = "MovementPickerController";
    public static final int REQUEST_CODE_COMPLETE_SET = 8;
    /**
     * The four POSITION_ values are the modes of the next button. They also index buttonText, so
     * the order of that array must match them.
     */
    private static final int POSITION_CURRENTSET = 0;
    private static final int POSITION_NEXT_EXERCISE = 1;
    private static final int POSITION_SAVE_WORKOUT = 2;
    private static final int POSITION_BEGIN_WORKOUT = 3;
    public static final int STATE_GONE = 1;
    public static final int STATE_VISIBLE_DISABLED = 2;
    public static final int STATE_VISIBLE_ENABLED = 3;
    /**
     * Button label for each mode. For example, mode POSITION_SAVE_WORKOUT (2) shows
     * R.string.workout_finish_workout.
     */
    private int[] buttonText = new int[]{R.string.workout_complete_set, R.string.workout_next_exercise, R.string.workout_finish_workout, R.string.workout_begin_workout};
    /**
     * Current button mode. It starts at 0, which is POSITION_CURRENTSET, so the first
     * setCurrentSet call skips its visibility-restore block and leaves those views as inflated.
     */
    private int currentPosition;
    /**
     * Remembers the presenter's choice, so setCurrentSet can show the skip button again after
     * another mode hid it.
     */
    private boolean skipButtonEnabled = false;
    @BindView(R.id.overlay_root)
    FrameLayout overlayRoot;
    /**
     * Index last picked in the workout-type dialog. The dialog's positive button reads it.
     */
    private int currentlySelectedItem;
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.weight_edit)
    WeightUnitEditText mWeightEdit;
    @BindView(R.id.reps_edit)
    NumberPicker repsPicker;
    @BindView(R.id.time_edit)
    TimePickerView timePicker;
    @BindView(R.id.reps_text)
    TextView mRepsText;
    @BindView(R.id.switcher_container)
    View root;
    @BindView(R.id.switcher)
    ViewGroup switcher;
    @BindView(R.id.workout_next)
    Button mNextButton;
    @BindView(R.id.weight_text)
    TextView mWeightText;
    /**
     * Null until displayWorkout gets a non-null workout, and set back to null when it gets null.
     * Several methods below check for that.
     */
    private WorkoutDisplayAdapter adapter;

    @BindView(R.id.workout_skip)
    Button skipButton;
    /**
     * Built in the constructor, so it exists before the factories call setWorkout and before any
     * view is bound.
     */
    private WorkoutContract.Presenter presenter;
    private String title;
    /**
     * Not null only while a timer sits in the toolbar. The timer's close listener sets it back to
     * null.
     */
    private TimerView timerView;
    @BindView(R.id.type_reps)
    Group repsInputGroup;
    @BindView(R.id.type_time)
    Group timeInputGroup;

    /**
     * The presenter is created here and not in a view callback. That lets getRouterTransaction
     * hand it the workout before the controller is ever shown.
     */
    public WorkoutController() {
        setHasOptionsMenu(true);
        presenter = new WorkoutPresenter(this);
        setPresenter(presenter);
    }

    /**
     * Builds a controller for a workout object and wraps it with vertical push and pop animations.
     */
    public static RouterTransaction getRouterTransaction(Workout workout) {
        WorkoutController controller = new WorkoutController();
        controller.setWorkout(workout);
        return RouterTransaction.with(controller)
                .pushChangeHandler(new VerticalChangeOverHandler(true))
                .popChangeHandler(new VerticalChangeOverHandler(true))
                .tag(TAG);

    }

    /**
     * Same as the other factory, but hands the presenter a workout id and lets it look up the
     * workout.
     */
    public static RouterTransaction getRouterTransaction(int workout) {
        WorkoutController controller = new WorkoutController();
        controller.setWorkout(workout);
        return RouterTransaction.with(controller)
                .pushChangeHandler(new VerticalChangeOverHandler(true))
                .popChangeHandler(new VerticalChangeOverHandler(true))
                .tag(TAG);

    }

    @NonNull
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_workout, container, false);
    }

    /**
     * Keeps one page cached on each side of the current page. Then it asks the presenter to push
     * its state into the views that were just bound.
     */
    @Override
    protected void onViewBound(@NonNull View view) {
        viewPager.setOffscreenPageLimit(1);
        presenter.updateView();
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // The view is attached to the presenter before the base class inflates and binds. So
        // presenter calls made from onViewBound reach this instance.
        presenter.setView(this);
        return super.onCreateView(inflater, container);
    }

    @Override
    public void onAttach(@NonNull View view) {
        super.onAttach(view);
        getDrawerController().setSelectedMenuItem(R.id.menu_next_workout);
        // Reports the exercise shown on reattach. The value is 0 when no adapter exists yet.
        presenter.onPageSelected(getCurrentExercise());

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        // The presenter's state goes both into this instance bundle and into the view-state bundle
        // in onSaveViewState. The timer only saves if it is currently shown.
        presenter.saveInstance(bundle);
        if (timerView != null) {
            timerView.onSaveInstanceState(bundle);
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle outState) {
        // The timer state is only restored if a timer view already exists when this runs.
        presenter.restoreInstance(outState);
        if (timerView != null) {
            timerView.onRestoreInstanceState(outState);
        }

    }

    @Override
    protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
        presenter.restoreInstance(savedViewState);
    }

    @Override
    protected void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {
        super.onSaveViewState(view, outState);
        presenter.saveInstance(outState);
    }

    @Override
    public void onDetach(@NonNull View view) {
        super.onDetach(view);
    }

    public void onDestroyView(View view) {
        super.onDestroyView(view);

    }

    public void pressBack() {
        getRouter().handleBack();
    }

    @Override
    public void setWorkout(Workout workout) {
        presenter.setWorkout(workout);
    }

    @Override
    public void setWorkout(int workoutId) {
        presenter.setWorkout(workoutId);
    }

    @Override
    public float getCurrentsetWeight() {
        return mWeightEdit.getWeight();
    }

    @Override
    public int getCurrentsetReps() {
        return repsPicker.getCurrentNum();
    }

    @Override
    public void updateItems() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * The base class gets the first chance at the item. Only items it leaves unhandled are mapped
     * to presenter actions, and unknown ids return false.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        boolean handled = super.onOptionsItemSelected(item);
        if (!handled) {
            switch (item.getItemId()) {
                case R.id.menu_workout_progress:
                    presenter.onProgressWorkoutClicked();
                    handled = true;
                    break;
                case R.id.menu_workout_switch:
                    presenter.onSwitchWorkoutTypeClicked();
                    handled = true;
                    break;
                case R.id.menu_freestyle_exercise:
                    presenter.onFreestyleExerciseClicked();
                    handled = true;
                    break;
                case R.id.menu_plate_calculator:
                    presenter.onPlateCalculatorClicked();
                    handled = true;
                    break;
                case R.id.menu_program_edit:
                    presenter.onEditProgramClicked();
                    handled = true;
                    break;
                case R.id.menu_workout_delete:
                    presenter.onDeleteWorkoutClicked();
                    handled = true;
                    break;
                case R.id.menu_workout_edit:
                    presenter.onEditClicked();
                    handled = true;
                    break;
            }
        }
        return handled;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_workout, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void displayWorkout(Workout workout) {
        // Without an activity nothing is shown, and the existing adapter is kept.
        if (getActivity() == null) {
            return;
        }


        if (workout == null) {
            adapter = null;
            if (viewPager != null) {
                viewPager.setAdapter(null);
            }
        } else {
            // The page index is read before setAdapter, because setting a new adapter can reset
            // the pager to its first page.
            final int current = viewPager.getCurrentItem();

            // A fresh adapter is built on every call, so the page state comes only from the
            // workout passed in.
            adapter = new WorkoutDisplayAdapter(this, true);
            adapter.setWorkout(workout);
            adapter.setProvider(this);
            viewPager.setAdapter(adapter);
            // Removing the listener before adding it stops repeated displayWorkout calls from
            // registering this controller more than once.
            viewPager.removeOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(this);

            adapter.notifyDataSetChanged();
            // The old index is clamped from below at 0 and from above at the new page count. For
            // example, with the previous page 5 and 3 pages now, it asks for page 3, and the pager
            // then keeps the index inside its own range.
            viewPager.setCurrentItem(Math.min(adapter.getCount(), Math.max(0, current)), false);
        }
    }

    @Override
    public void showExercise(int position, boolean smoothScroll) {
        // With no adapter yet, the request is replaced by a full view update from the presenter.
        if (adapter == null) {
            if (presenter != null)
                presenter.updateView();
        } else {
            // The exercise index from the presenter is mapped to a pager page first, because pages
            // and exercises are counted differently by the adapter.
            viewPager.setCurrentItem(adapter.convertExercisePositionToPosition(position), smoothScroll);

            // The pager only fires onPageSelected when the page actually changes, so this call
            // makes sure the presenter hears about the page even if it stayed the same. When the
            // page does change, the presenter can be told twice.
            onPageSelected(viewPager.getCurrentItem());
        }
    }

    @Override
    public void peekPage(ViewPagerFakeDragHelper.Direction direction) {
        // Plays a fake drag in the given direction to show that pages can be swiped, with a hint
        // toast.
        ViewPagerFakeDragHelper.animateFakeDrag(viewPager, direction);
        Toast.makeText(viewPager.getContext(), R.string.workout_intro_peek_message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public int getCurrentExercise() {
        // The adapter turns the pager page back into an exercise index, and the result is 0 when
        // no adapter exists.
        return adapter == null ? 0 : adapter.convertPositionToExercisePosition(viewPager.getCurrentItem());
    }

    @Override
    public void exit() {
        getRouter().popController(this);
    }

    @Override
    public void showTimerView() {
        // Inflates the timer into the custom toolbar slot. Calling this again replaces the
        // existing timer view.
        timerView = (TimerView) getCustomToolbar().setToolbarCustomView(R.layout.view_timer);
        // When the user closes the timer, the toolbar slot is cleared, the field is set to null
        // and the presenter is told, so its hasTimer flag stays in step with the toolbar.
        timerView.setListener(() -> {
            getCustomToolbar().setToolbarCustomView(null);
            timerView = null;
            presenter.setHasTimer(false);
        });
        presenter.setHasTimer(true);
    }

    @Override
    public void showAndStartTimerView() {
        showTimerView();
        timerView.startTimer();
    }

    @Override
    public void setCurrentSet(Movement exerciseObject, float currentWeightIntended, int currentsetReps) {
        // The transition has to start before the visibility and text changes below, so the next
        // button's bounds and label change are animated.
        startTransition();
        switcher.setVisibility(View.VISIBLE);
        // The hidden inputs are only shown again when coming from another mode. The skip button
        // comes back only if the presenter enabled it.
        if (currentPosition != POSITION_CURRENTSET) {
            currentPosition = POSITION_CURRENTSET;
            if (skipButtonEnabled)
                skipButton.setVisibility(View.VISIBLE);
            mWeightEdit.setVisibility(View.VISIBLE);
            repsPicker.setVisibility(View.VISIBLE);
            mWeightText.setVisibility(View.VISIBLE);
            mRepsText.setVisibility(View.VISIBLE);
        }
        // Only reps and time movements switch the input groups. Any other type leaves both groups
        // as they were.
        if (exerciseObject.getMovementType() == MovementType.MOVEMENT_TYPE_REPS) {

            timeInputGroup.setVisibility(View.INVISIBLE);
            repsInputGroup.setVisibility(View.VISIBLE);
        } else if (exerciseObject.getMovementType() == MovementType.MOVEMENT_TYPE_TIME) {
            timeInputGroup.setVisibility(View.VISIBLE);
            repsInputGroup.setVisibility(View.INVISIBLE);
        }

        mNextButton.setText(buttonText[currentPosition]);

        // After the new weight is set, the view is measured and laid out at once at its current
        // measured width and height, so its size stays fixed when the content changes.
        mWeightEdit.set(currentWeightIntended, exerciseObject);
        mWeightEdit.measure(View.MeasureSpec.makeMeasureSpec(mWeightEdit.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(mWeightEdit.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
        mWeightEdit.layout(mWeightEdit.getLeft(), mWeightEdit.getTop(), mWeightEdit.getRight(), mWeightEdit.getBottom());
        // Both pickers get the same number. Which one the user sees depends on the movement type
        // checked above.
        repsPicker.setValue(currentsetReps);
        timePicker.set(currentsetReps);

    }

    @Override
    public void showNextExerciseView() {
        // Only acts when the mode changes, so repeated calls do not restart the transition. The
        // skip button is hidden, but skipButtonEnabled is left as it is so set mode can bring the
        // button back.
        if (currentPosition != POSITION_NEXT_EXERCISE) {
            currentPosition = POSITION_NEXT_EXERCISE;
            startTransition();
            switcher.setVisibility(View.VISIBLE);

            skipButton.setVisibility(View.GONE);
            mWeightEdit.setVisibility(View.INVISIBLE);
            mWeightText.setVisibility(View.INVISIBLE);
            timeInputGroup.setVisibility(View.INVISIBLE);
            repsInputGroup.setVisibility(View.INVISIBLE);
            mNextButton.setText(buttonText[currentPosition]);
        }
    }

    @Override
    public void showFinishView() {
        // Same mode guard as the other show methods. The weight and input groups are hidden, and
        // only the button stays active.
        if (currentPosition != POSITION_SAVE_WORKOUT) {
            currentPosition = POSITION_SAVE_WORKOUT;
            startTransition();
            skipButton.setVisibility(View.GONE);
            switcher.setVisibility(View.VISIBLE);
            mWeightText.setVisibility(View.INVISIBLE);
            mWeightEdit.setVisibility(View.INVISIBLE);
            timeInputGroup.setVisibility(View.INVISIBLE);
            repsInputGroup.setVisibility(View.INVISIBLE);

            mNextButton.setText(buttonText[currentPosition]);
        }
    }

    @Override
    public void showBeginWorkoutView() {
        // Unlike the other modes, this one hides the reps picker and reps label themselves instead
        // of the input groups. setCurrentSet makes them visible again.
        if (currentPosition != POSITION_BEGIN_WORKOUT) {
            currentPosition = POSITION_BEGIN_WORKOUT;
            startTransition();
            skipButton.setVisibility(View.GONE);
            switcher.setVisibility(View.VISIBLE);
            mWeightEdit.setVisibility(View.INVISIBLE);
            repsPicker.setVisibility(View.INVISIBLE);
            mWeightText.setVisibility(View.INVISIBLE);
            mRepsText.setVisibility(View.INVISIBLE);
            mNextButton.setText(buttonText[currentPosition]);
        }
    }

    @Override
    public void setSkipButtonVisible(boolean visible) {
        // The flag is stored for later mode switches, and the button's visibility is applied right
        // away.
        skipButtonEnabled = visible;
        skipButton.setVisibility((visible ? View.VISIBLE : View.GONE));
    }

    @OnClick(R.id.workout_skip)
    @Optional
    void onSkipButtonClicked() {
        presenter.onSkipButtonClicked();
    }


    /**
     * Queues a text-swap and bounds animation on the next button only, limited to the switcher. It
     * has to run before the view changes that follow it in the same frame.
     */
    private void startTransition() {
        Transition changeText = new ChangeText()
                .setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN).addTarget(mNextButton);

        Transition changeBounds = new ChangeBounds().addTarget(mNextButton);

        TransitionSet set = new TransitionSet();
        set.addTransition(changeText);

        set.addTransition(changeBounds);
        TransitionManager.beginDelayedTransition(switcher, set);

    }

    /**
     * Restarts an existing timer from zero, or creates a new timer and starts it.
     */
    public void resetOrStartTimerView() {

        if (timerView != null) {
            timerView.resetTimer();
            timerView.startTimer();
        } else {
            showAndStartTimerView();
        }
    }

    @Override
    public void stopTimer() {
        // Tells a shown timer to exit, then clears the toolbar's custom view either way.
        if (timerView != null) {
            timerView.onTimerExitClicked();
        }
        getCustomToolbar().setToolbarCustomView(0);
    }

    @Override
    protected String getTitle() {

        return title;
    }


    @Override
    public void setTitle(String newTitle) {
        // Stores the title that getTitle returns, then calls the base setTitle() so the toolbar
        // picks it up.
        title = newTitle;

        setTitle();
    }

    @Override
    public void setTitle(int titleRes) {

        // Resolves the string resource, then goes through the String overload.
        String title = getResources().getString(titleRes);
        setTitle(title);
    }


    @Override
    public void setSummaryText(CharSequence summary) {
    }

    @Override
    public void askUserWorkoutType(String[] workoutName, final int[] typeInt, int default_workout) {
        // The selection starts at the presenter's default and changes as the user taps choices.
        currentlySelectedItem = default_workout;

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog);
        mBuilder.setCancelable(true)
                .setSingleChoiceItems(workoutName, default_workout, (dialogInterface, which) -> currentlySelectedItem = which)
                .setPositiveButton(R.string.dialogs_save, (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    // The index is checked against typeInt before it is used. For example, with a
                    // default of -1 and a save without any pick, -1 fails the check and no workout
                    // is created.
                    if (currentlySelectedItem < (typeInt.length) && currentlySelectedItem >= (0)) {
                        presenter.newWorkout(typeInt[currentlySelectedItem]);
                    }
                })
                .setNegativeButton(R.string.dialogs_cancel, (dialogInterface, which) -> dialogInterface.dismiss());
        Dialog mDialog = mBuilder.create();
        mDialog.show();

    }

    @Override
    public void askShouldDelete() {
        new ConfirmationDialogBuilder(getActivity(), R.string.workout_delete_summary, () -> presenter.deleteWorkout()).show();

    }

    @Override
    public void askTrainingMaxesUpdatedRefreshWorkout() {

        // The dialog is tied to this key. Answering yes makes the presenter prepare the unfinished
        // exercises again, and no does nothing.
        new MaybeDialogBuilder(getActivity(), "KEY_TRAININGMAXES_EDITED")
                .test(false)
                .setCancelable(true)
                .setMessage(R.string.workout_conflict_trainingmaxes)
                .setPositiveButton(R.string.dialogs_yes, (dialogInterface, which) -> {
                    presenter.prepareUnfinishedExercises();
                })
                .setNegativeButton(R.string.dialogs_no, (dialogInterface, i) -> {
                })
                .show();

    }

    @Override
    public void askUserProgressWorkout(int max_cycle, int current_position, int max_length) {
        // The chosen cycle and workout go straight back to the presenter to be saved.
        ProgressionDialog.getProgressionDialog(getActivity(), (cycle, workout) -> presenter.saveCycleConfig(cycle, workout), max_cycle, current_position,
                max_length).show();
    }

    @Override
    public void editProgram(IProgram program) {
        Router router = getRouter();
        RouterTransaction transaction = ProgramEditorController.getRouterTransaction(program);
        router.pushController(transaction);

    }

    @Override
    public void editWorkout(Workout workout) {
        getRouter().pushController(WorkoutEditController.getRouterTransaction(workout));
    }

    @Override
    public void editSet(Exercise exercise, MovementSet set) {
        // The editor opens on a child router over overlayRoot, and setRoot replaces any overlay
        // already there. The edited set comes back through onSetEdited.
        Router router = getChildRouter(overlayRoot, null).setPopsLastView(true);
        RouterTransaction transaction = SetEditorController.getRouterTransaction(exercise, set, this);
        router.setRoot(transaction);
    }

    @Override
    public void editComments(String item_comments) {
        // Opens the comment editor in the same overlay. The saved text comes back through
        // onTextSaved.
        Router router = getChildRouter(overlayRoot, null).setPopsLastView(true);
        RouterTransaction transaction = TextEditorController.getRouterTransaction(this, item_comments);
        router.setRoot(transaction);
    }

    @Override
    public void hideKeyboard() {
        KeyboardHelper.hideKeyboard(switcher);
    }

    @Override
    public void pickFreestyleExercise() {
        // Pushed on the main router with this controller as the listener. A pick comes back
        // through onMovementPicked, and a cancel through onPickerCancelled, which does nothing.
        RouterTransaction transaction = MovementPickerController.getRouterTransaction(this, null);
        getRouter().pushController(transaction);
    }

    @Override
    public void showTrainingMaxProgressedMessage(String formattedChanges) {
        AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.training_max_changed_format, formattedChanges))
                .setPositiveButton(R.string.dialogs_ok, (dialog, which) -> {

                });

        builder.create().show();
    }

    @Override
    public boolean canPeek() {
        // Peeking only makes sense when a bound adapter has more than one page to swipe to.
        return viewPager != null && adapter != null && viewPager.getAdapter() != null && adapter.getCount() > 1;
    }

    @Override
    public void openPlateCalculator(Movement movement, float weightPlate) {
        // The plate calculator is behind the pro-feature check. It is only shown from the feature
        // listener that the builder calls.
        ProFeatureDialogBuilder builder = new ProFeatureDialogBuilder(getActivity());
        builder.bindProListener(getActivity());
        builder.bindFeatureListener(() -> {
            PlateCalculatorDialog.getNewPlateCalculator(getActivity(), movement, weightPlate).show();
        });
        builder.run();
    }

    @Override
    public int getCurrentSetTime() {
        return timePicker.getTime();
    }

    @OnClick(R.id.workout_next)
    void onNextClicked() {

        // Sends the single button's click on according to the current mode. Each target checks the
        // mode again before calling the presenter.
        switch (currentPosition) {
            case POSITION_CURRENTSET:
                onNextSetClicked();
                break;
            case POSITION_NEXT_EXERCISE:
                onNextExerciseClicked();
                break;
            case POSITION_SAVE_WORKOUT:
                onFinishButtonPressed();
                break;

            case POSITION_BEGIN_WORKOUT:
                onStartWorkoutClicked();
                break;

        }

    }

    @Override
    public void onFinishButtonPressed() {
        // Counts this finish with the rating prompt library before the presenter finishes the
        // workout.
        new Rate.Builder(mNextButton.getContext())
                .build()
                .count();

        presenter.onFinishButtonPressed();
    }

    @Override
    public void onNextExerciseClicked() {
        if (currentPosition == POSITION_NEXT_EXERCISE)
            presenter.onNextExerciseClicked();
    }

    @Override
    public void onNextSetClicked() {
        if (currentPosition == POSITION_CURRENTSET) {
            presenter.onCompleteSetClicked();
        }

    }

    @Override
    public int getExerciseNum() {
        // Returns the pager's page count, and needs an adapter to exist.
        return adapter.getCount();
    }

    @Override
    public void onExerciseCompleted(int position, boolean completed) {
        // Adapter callbacks like this one and the set callbacks below go to the presenter
        // unchanged.
        presenter.onExerciseCompleted(position, completed);
    }

    @Override
    public void onStartWorkoutClicked() {
        if (currentPosition == POSITION_BEGIN_WORKOUT) {
            presenter.onStartWorkoutClicked();
        }
    }

    @Override
    public RealmResults<Exercise> getAllExercisesSorted(String item_id) {
        // The adapter pulls its exercise data through here from the presenter.
        return presenter.provideData(item_id);
    }

    @Override
    public void onSetClicked(Exercise exercise, MovementSet movementSet, int currentPosition) {
        presenter.onSetClicked(exercise, movementSet, currentPosition);
    }

    @Override
    public void onSetLongClicked(Exercise exercise, MovementSet movementSet, int currentPosition) {
        presenter.onSetLongClicked(exercise, movementSet, currentPosition);
    }

    @Override
    public void onEditSetCommentsClicked(Exercise exercise, MovementSet movementSet, int currentPosition) {
        presenter.onEditSetCommentsClicked(exercise, movementSet, currentPosition);
    }

    @Override
    public void onDeleteSetClicked(Exercise exercise, MovementSet movementSet, int currentPosition) {
        presenter.onDeleteSetClicked(exercise, movementSet, currentPosition);
    }

    @Override
    public void onCancelSetClicked(Exercise exercise, MovementSet movementSet, int currentPosition) {
        presenter.onCancelSetClicked(exercise, movementSet, currentPosition);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Turns the pager page into an exercise index before telling the presenter. This listener
        // is only added in displayWorkout after an adapter has been set.
        presenter.onPageSelected(adapter.convertPositionToExercisePosition(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTextSaved(String item_comments) {
        // Result path for editComments.
        presenter.onExerciseCommentsSaved(item_comments);
    }

    @Override
    public void onSetEdited(Exercise exercise, MovementSet set) {
        // Result path for editSet.
        presenter.onSetEdited(exercise, set);
    }

    @Override
    public void onAddFreestyleExerciseClicked() {
        presenter.onAddFreestyleExerciseClicked();
    }

    @Override
    public void onMovementPicked(String currentSelectId) {
        // The picked id goes to the presenter to add a freestyle exercise.
        presenter.onFreestyleExercisePicked(currentSelectId);
    }

    @Override
    public void onPickerCancelled() {

    }

}
