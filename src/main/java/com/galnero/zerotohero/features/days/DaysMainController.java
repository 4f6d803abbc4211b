/*
 * Hosts a swipeable pager of a program's workouts and acts as the view half of a presenter pair.
 * The presenter, built in the constructor, pushes in workout lists, titles, page numbers and
 * button modes, and this class sends page swipes, menu choices and do-now taps back to it. The
 * pager can also show a freestyle page at its end, or a no-program or empty-program page at
 * position zero, and those special pages are kept out of the per-workout presenter calls. When
 * opened with a target controller that implements OnDayPickerListener, it works as a picker that
 * hands the chosen workout back and pops itself. The presenter gets the view on attach and loses
 * it when the view is destroyed.
 */
package com.galnero.zerotohero.features.days;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.features.days.miscellaneous.EmptyProgramController;
import com.galnero.zerotohero.features.days.miscellaneous.NoProgramController;
import com.galnero.zerotohero.features.days.workout.DaysPageController;
import com.galnero.zerotohero.features.help.HelpController;
import com.galnero.zerotohero.features.help.HelpModels;
import com.galnero.zerotohero.features.program_editor.ProgramEditorController;
import com.galnero.zerotohero.features.program_picker.ProgramPickerController;
import com.galnero.zerotohero.features.workout.WorkoutController;
import com.galnero.zerotohero.features.workout_edit.WorkoutEditController;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.list.help.HelpModel;
import com.rd.PageIndicatorView;

import icepick.State;

import java.util.List;

public class DaysMainController extends BaseController implements ViewPager.OnPageChangeListener, DaysMainContract.View {

    public static final String TAG = "DaysMainController";

    /**
     * The presenter picks a mode, and setDoNowMode turns it into the caption on the do-now button,
     * one string per mode.
     */
    public enum DoNowMode {
        MODE_RESUME,
        MODE_DO_NOW,
        MODE_UP_NEXT,
        MODE_FREESTYLE,
        MODE_PROGRAM_PREVIEW,
        MODE_WORKOUT_PICKER
    }

    /**
     * Implemented by a target controller that opens this screen as a picker; submitWorkout casts
     * the target to this type and calls it before popping.
     */
    public interface OnDayPickerListener {
        void onWorkoutPicked(IProgram program, Workout day);
    }

    /**
     * These are set on the controller before its transaction is pushed and are kept across state
     * saves by the Icepick state class. They only count while a target controller implementing
     * OnDayPickerListener is present.
     */
    @State boolean isPickingProgram = false;
    @State boolean isPickingWorkout = false;

    @BindView(R.id.pager) ViewPager viewPager;
    @BindView(R.id.indicator) PageIndicatorView inkPageIndicator;
    @BindView(R.id.workout_do_now_text) TextView doNowText;
    @BindView(R.id.workout_do_now_view) View workout_do_now_button;
    @BindView(R.id.root) ViewGroup root;

    /**
     * Created on the first displayItems call and reused afterwards. onCreateOptionsMenu,
     * onDoNowClicked, onPageSelected, showPickProgramScreen and showEmptyProgramScreen use it
     * without a null check, so they assume displayItems has already run.
     */
    private DaysPagerAdapter adapter;
    private DaysMainContract.Presenter presenter;
    /**
     * Kept here so that getTitle can hand it to the base class whenever the shown title is
     * refreshed.
     */
    private String title;

    /**
     * The options menu is on by default, and setTargetController turns it off in picker use. The
     * presenter is created and initialised here, before any view exists, and the field holds it
     * until onDestroy.
     */
    public DaysMainController() {
        setHasOptionsMenu(true);
        presenter = new DaysMainPresenter();
        presenter.init();
    }

    /**
     * This plain entry point has no target, so the screen runs in browse mode with its options
     * menu.
     */
    public static RouterTransaction getRouterTransaction() {
        return getRouterTransaction(null);
    }

    /**
     * Bounding T by both Controller and OnDayPickerListener means any target passed in is accepted
     * by the cast in submitWorkout. The TAG lets the router look this controller up by tag.
     */
    private static <T extends Controller & OnDayPickerListener> RouterTransaction getRouterTransaction(T listener) {
        DaysMainController controller = new DaysMainController();
        controller.setTargetController(listener);
        return RouterTransaction.with(controller)
                .pushChangeHandler(new FadeChangeHandler(true))
                .popChangeHandler(new FadeChangeHandler(true))
                .tag(TAG);
    }

    /**
     * Reaches into the transaction that was just built to set the flag on its controller before
     * the push, so the presenter can read isPickingProgram once the view is attached.
     */
    public static <T extends Controller & OnDayPickerListener> RouterTransaction getProgramPickerRouterTransaction(T listener) {
        RouterTransaction transaction = getRouterTransaction(listener);
        DaysMainController controller = (DaysMainController)transaction.controller();
        controller.setPickingProgram(true);
        return transaction;
    }

    /**
     * Same as the program picker, but sets the workout-picking flag.
     */
    public static <T extends Controller & OnDayPickerListener> RouterTransaction getWorkoutPickerRouterTransaction(T listener) {
        RouterTransaction transaction = getRouterTransaction(listener);
        DaysMainController controller = (DaysMainController) transaction.controller();
        controller.setPickingWorkout(true);
        return transaction;
    }

    /**
     * Hides the options menu whenever a target is set, so picker mode shows no menu; passing null
     * turns the menu back on.
     */
    @Override
    public void setTargetController(@Nullable Controller targetController) {
        super.setTargetController(targetController);
        setHasOptionsMenu( targetController == null );
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_days_main, container, false);
    }

    /**
     * Returning false leaves back handling to the router instead of consuming the press here.
     */
    @Override
    public boolean handleBack() {
        return false;
    }

    /**
     * Registers this controller for page changes, so that onPageSelected drives the presenter's
     * preview callbacks.
     */
    @Override
    protected void onViewBound(@NonNull View view) {
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Marks this screen's drawer entry, then sets the view before resume, so any calls the
     * presenter makes while resuming reach this controller.
     */
    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);

        getDrawerController().setSelectedMenuItem(R.id.menu_my_program);

        presenter.setView(this);
        presenter.resume();
    }

    /**
     * The menu is inflated only when the adapter is not showing the no-program page.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        if (!adapter.hasNoProgramPage()) {
            inflater.inflate(R.menu.menu_days, menu);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Each handled item is passed to the presenter and consumed by returning true; unknown ids
     * fall through to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_freestyle_workout: presenter.onFreestyleWorkoutClicked(); break;
            case R.id.menu_workout_share: presenter.onShareWorkoutClicked(); break;
            case R.id.menu_programm_switch: presenter.onSwitchProgramClicked(); break;
            case R.id.menu_program_edit: presenter.onProgramEditClicked(); break;
            case R.id.menu_workout_edit: presenter.onWorkoutEditClicked(); break;
            case R.id.menu_help_days: presenter.onHelpClicked(); break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * The presenter keeps its own state in the same bundle as this controller's saved fields.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        presenter.restoreInstance(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveInstance(outState);
    }

    /**
     * Clearing the view keeps the presenter from calling into a view whose bound widgets are gone,
     * while the presenter itself lives on until onDestroy.
     */
    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);
        presenter.setView(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    /**
     * Resets the adapter to plain workout pages before loading the list, which clears any
     * no-program or empty-program page set earlier. The page listeners are assigned again on every
     * call.
     */
    @Override
    public void displayItems(List<Workout> workoutList, boolean hasFreestylePage) {
        if (adapter == null) {
            adapter = new DaysPagerAdapter(this, false);
        }

        adapter.setHasEmptyProgramScreen(false);
        adapter.setHasNoProgramPage(false);
        adapter.setHasFreestylePage(hasFreestylePage);

        adapter.setWorkoutList(workoutList);
        viewPager.setAdapter(adapter);
        inkPageIndicator.setViewPager(viewPager);

        adapter.setEmptyProgramViewListener(new EmptyProgramController.EmptyProgramViewListener() {
            @Override
            public void onEditProgramClicked() {
                DaysMainController.this.onEditProgramClicked();
            }

            @Override
            public void onSwitchProgramClicked() {
                DaysMainController.this.presenter.onSwitchProgramClicked();
            }
        });

        adapter.setNoProgramViewListener(new NoProgramController.NoProgramViewListener() {
            @Override
            public void onPickProgramClicked() {
                DaysMainController.this.onProgramPickerClicked();
            }
        });

        adapter.notifyDataSetChanged();
        // Reports the current page directly, so the presenter previews it after every reload and
        // not only after a swipe. For example, a reload that lands on page 0 of three workouts
        // calls onWorkoutPreviewed(0).
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void pickProgram() {
        getRouter().pushController(ProgramPickerController.getRouterTransaction());
    }

    public DaysMainController setPickingProgram(boolean pickProgram) {
        isPickingProgram = pickProgram;
        return this;
    }

    public DaysMainController setPickingWorkout(boolean pickWorkout) {
        isPickingWorkout = pickWorkout;
        return this;
    }

    /**
     * The flag counts only when a target implementing OnDayPickerListener exists, so setting the
     * flag alone never turns picking on.
     */
    @Override
    public boolean isPickingProgram() {
        Controller target = getTargetController();
        return (target != null && target instanceof OnDayPickerListener && isPickingProgram);
    }

    @Override
    public boolean isPickingWorkout() {
        Controller target = getTargetController();
        return (target != null && isPickingWorkout && target instanceof OnDayPickerListener);
    }

    /**
     * Without a target nothing happens and the screen stays open. With one, the target gets the
     * choice before this controller pops itself off the router.
     */
    @Override
    public void submitWorkout(IProgram program, Workout workout) {
        if (getTargetController() != null) {
            ((OnDayPickerListener) getTargetController()).onWorkoutPicked(program, workout);
            getRouter().popController(this);
        }
    }

    /**
     * The last page is the freestyle page when one is shown, and position 0 is the no-program or
     * empty-program page when either is shown; all three start a freestyle workout. For example,
     * three workouts plus freestyle give a count of 4, so page 3 starts freestyle and pages 0 to 2
     * go to onDoNowClicked.
     */
    @OnClick({R.id.workout_do_now_button, R.id.workout_do_now_view})
    public void onDoNowClicked() {
        if (adapter.hasFreestylePage() && adapter.getCount() - 1 == viewPager.getCurrentItem()) {
            presenter.onFreestyleWorkoutClicked();
        } else if (adapter.hasNoProgramPage() && viewPager.getCurrentItem() == 0) {
            presenter.onFreestyleWorkoutClicked();
        } else if (adapter.hasEmptyProgramPage() && viewPager.getCurrentItem() == 0) {
            presenter.onFreestyleWorkoutClicked();
        } else {
            presenter.onDoNowClicked();
        }
    }

    @Override
    public void openWorkout(int dayIndex) {
        getRouter().pushController(WorkoutController.getRouterTransaction(dayIndex));
    }

    /**
     * Passes null instead of a day index to open the uncompleted workout.
     */
    @Override
    public void openUncompletedWorkout() {
        getRouter().pushController(WorkoutController.getRouterTransaction(null));
    }

    /**
     * Continue calls responseConflictResume and remove calls responseConflictRemove. The dialog
     * can be cancelled, and then neither is called.
     */
    @Override
    public void askUserWorkoutConflict() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(R.string.workout_conflict)
            .setPositiveButton(R.string.workout_conflict_continue, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    presenter.responseConflictResume();
                }
            })
            .setNegativeButton(R.string.workout_conflict_remove, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    presenter.responseConflictRemove();
                }
            })
            .setCancelable(true);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Sharing goes to the page controller that the adapter reports as primary; nothing happens
     * before an adapter exists or when it has no primary page.
     */
    @Override
    public void shareWorkout() {
        if (adapter != null) {
            DaysPageController pageController = adapter.getPrimaryController();
            if (pageController != null) {
                pageController.shareWorkout();
            }
        }
    }

    @Override
    public void editProgram(IProgram program) {
        getRouter().pushController(ProgramEditorController.getRouterTransaction(program));
    }

    @Override
    public void editWorkout(Workout workout) {
        getRouter().pushController(WorkoutEditController.getRouterTransaction(workout));
    }

    /**
     * Hides the menu and switches the adapter to its no-program page at position 0, which
     * onPageSelected and onDoNowClicked then treat on their own.
     */
    @Override
    public void showPickProgramScreen() {
        setOptionsMenuHidden(true);
        setTitle(getString(R.string.days_no_program));
        adapter.setHasNoProgramPage(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showHelp(HelpModel... models) {
        // Passes the measured width of this view along with the main help models.
        getRouter().pushController(HelpController.getRouterTransaction(getView().getMeasuredWidth(), HelpModels.main()));
    }

    @Override
    public void showEmptyProgramScreen() {
        setOptionsMenuHidden(true);
        setTitle(getString(R.string.days_empty_program));
        adapter.setHasEmptyProgramScreen(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoEdit() {
        Toast.makeText(getActivity(), R.string.program_editor_uneditable, Toast.LENGTH_SHORT).show();
    }

    /**
     * The one-argument form always includes the freestyle page.
     */
    @Override
    public void displayItems(List<Workout> workoutList) {
        this.displayItems(workoutList, true);
    }

    /**
     * Does nothing while no view is bound, since viewPager is then null.
     */
    @Override
    public void setCurrentPage(int page) {
        if (viewPager != null) {
            viewPager.setCurrentItem(page);
        }
    }

    @Override
    public int getCurrentPage() {
        return viewPager.getCurrentItem();
    }

    /**
     * Stores the title and then calls the base class's no-argument setTitle to refresh what is
     * shown; getTitle returns the stored value.
     */
    @Override
    public void setTitle(String title) {
        this.title = title;
        setTitle();
    }

    /**
     * Does nothing without a bound view; otherwise it makes the caption visible and picks its text
     * from the mode.
     */
    @Override
    public void setDoNowMode(DoNowMode doNowMode) {
        if (doNowText != null) {
            doNowText.setVisibility(View.VISIBLE);
            switch (doNowMode) {
                case MODE_DO_NOW: doNowText.setText(R.string.program_viewer_other_workout); break;
                case MODE_RESUME: doNowText.setText(R.string.program_viewer_resume_workout); break;
                case MODE_UP_NEXT: doNowText.setText(R.string.program_viewer_next_workout); break;
                case MODE_FREESTYLE: doNowText.setText(R.string.program_viewer_freestyle_workout); break;
                case MODE_PROGRAM_PREVIEW: doNowText.setText(R.string.program_viewer_confirm_program); break;
                case MODE_WORKOUT_PICKER: doNowText.setText(R.string.program_viewer_confirm_workout); break;
            }
        }
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * The position tests match onDoNowClicked: the freestyle page is the last one, and the
     * no-program and empty-program pages are at 0. The two pages at 0 are ignored here, and every
     * other position is taken as a workout index and passed to the presenter.
     */
    @Override
    public void onPageSelected(int position) {
        if (adapter.hasFreestylePage() && position == adapter.getCount() - 1) {
            presenter.onFreestylePagePreviewed();
        } else if (adapter.hasNoProgramPage() && position == 0) {
            // Do nothing on no program preview
        } else if (adapter.hasEmptyProgramPage() && position == 0) {
            // Do nothing on empty program preview
        } else {
            presenter.onWorkoutPreviewed(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    /**
     * Shows the menu again before asking the presenter to switch programs, undoing the hide done
     * by showPickProgramScreen.
     */
    public void onProgramPickerClicked() {
        setOptionsMenuHidden(false);
        presenter.onSwitchProgramClicked();
    }

    public void onEditProgramClicked() {
        presenter.onProgramEditClicked();
    }
}
