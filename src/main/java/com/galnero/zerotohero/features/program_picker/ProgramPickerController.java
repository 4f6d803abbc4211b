/*
 * Shows the program picker as a Conductor controller with two states: a goal screen of tiles
 * (bodybuilding, powerlifting and an optional custom tile) and a program list, which replace each
 * other through an animated transition. Clicks on tiles, list rows and the options menu go to a
 * ProgramPickerPresenter, which calls back through IProgramPickerView to switch screens, fill the
 * list or navigate. The presenter is given this view in onAttach and loses it in onDetach. Which
 * state is showing is read from bodybuildingView's visibility rather than kept in a field.
 */
package com.galnero.zerotohero.features.program_picker;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.program.ProgramCategory;
import com.galnero.zerotohero.features.program_editor.ProgramEditorController;
import com.galnero.zerotohero.features.training_maxes.TrainingMaxController;
import com.galnero.zerotohero.ui.changehandler.HorizontalChangeOverHandler;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.view.recyclerview.DividerItemDecoration;
import com.transitionseverywhere.ChangeText;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.Slide;
import com.transitionseverywhere.Transition;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;

import java.util.List;

import javax.inject.Inject;

public class ProgramPickerController extends BaseController implements ProgramAdapter.OnItemClickListener, ProgramPickerContract.IProgramPickerView {


    public static final String TAG = "ProgramPickerController";

    /**
     * Both factories push and pop with the same horizontal change handler and tag the transaction
     * with TAG.
     */
    public static RouterTransaction getRouterTransaction() {

        ProgramPickerController controller = new ProgramPickerController();

        return RouterTransaction.with(controller)
                .pushChangeHandler(new HorizontalChangeOverHandler(true, Gravity.END))
                .popChangeHandler(new HorizontalChangeOverHandler(true, Gravity.END))
                .tag(TAG);
    }

    /**
     * With a target, a picked program's id is reported to targetController through
     * ProgramPickerListener instead of switching screens; see proceedToTrainingmaxes.
     */
    public static <T extends Controller & ProgramPickerListener> RouterTransaction getRouterTransaction(T targetController) {

        ProgramPickerController controller = new ProgramPickerController(targetController);

        return RouterTransaction.with(controller)
                .pushChangeHandler(new HorizontalChangeOverHandler(true, Gravity.END))
                .popChangeHandler(new HorizontalChangeOverHandler(true, Gravity.END))
                .tag(TAG);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.program_picker_title);
    }

    public interface ProgramPickerListener {
        void onProgramPicked(int program);
    }

    @Inject
    ZTHSettings zthSettings;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.program_goal_bodybuilding_bg)
    View bodybuildingView;

    @BindView(R.id.program_goal_powerlifting_bg)
    View powerliftingView;

    @BindView(R.id.program_custom_bg)
    View customProgramView;

    @BindView(R.id.program_goal_text)
    TextView programGoalText;

    @BindView(R.id.program_container)
    ViewGroup viewGroup;

    private ProgramPickerContract.IProgramPickerPresenter presenter;

    /**
     * The type bound makes the target both a Controller and a ProgramPickerListener, which the
     * cast in proceedToTrainingmaxes relies on.
     */
    public <T extends Controller & ProgramPickerListener> ProgramPickerController(T targetController) {

        this();
        this.setTargetController(targetController);
    }

    /**
     * Injection and presenter init happen at construction, before any view exists;
     * setHasOptionsMenu lets the create-program menu item appear.
     */
    public ProgramPickerController() {

        ZTH.getComponent().inject(this);
        this.presenter = new ProgramPickerPresenter();
        this.presenter.init();
        setHasOptionsMenu(true);
    }

    @NonNull
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_programpicker_main, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // setView must come before resume, because resume at once calls
        // setDisplayCustomProgramsView on the view.
        this.presenter.setView(this);
        this.presenter.resume();
        // The adapter is filled with the powerlifting programs on attach while the goal tiles are
        // showing, before any goal tile is picked.
        if (bodybuildingView.getVisibility() == View.VISIBLE) {
            this.presenter.loadItems(ProgramCategory.CATEGORY_POWERLIFTING);
        }

    }

    @Override
    protected void onDetach(@NonNull View view) {
        super.onDetach(view);
        // Presenter methods dereference their view without a null check, so they must only run
        // while this controller is attached.
        this.presenter.setView(null);
    }

    @Override
    public boolean handleBack() {
        boolean handled;
        // A hidden bodybuilding tile means the list is showing, so back returns to the goal tiles
        // instead of leaving the controller.
        if (bodybuildingView.getVisibility() != View.VISIBLE) {
            transitionToGoal();
            handled = true;
        } else {
            handled = super.handleBack();
        }
        return handled;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_program_picker, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The presenter answers this item by calling createCustomProgram; the super result is
            // still returned.
            case R.id.menu_program_picker_create:
                this.presenter.onCreateCustomProgramClicked();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @OnClick(R.id.program_goal_bodybuilding_bg)
    public void onBodybuildingClicked() {
        presenter.onBodybuildingClicked();
    }

    @OnClick(R.id.program_goal_powerlifting_bg)
    public void onPowerliftingClicked() {
        this.presenter.onPowerliftingClicked();
    }

    @OnClick(R.id.program_custom_bg)
    public void onCustomProgramsClicked() {
        this.presenter.onCustomProgramsClicked();
    }

    public void onProgramRequestClicked() {
        this.presenter.onRequestProgramClicked();
    }

    public void transitionToList(ProgramCategory category) {
        // startTransition must run before the visibility changes, because beginDelayedTransition
        // records the current state and animates toward the changes that follow.
        this.startTransition(false);
        bodybuildingView.setVisibility(View.INVISIBLE);
        powerliftingView.setVisibility(View.INVISIBLE);
        // GONE marks that no custom programs exist and is kept through the switch; otherwise the
        // tile is hidden along with the other tiles.
        customProgramView.setVisibility(customProgramView.getVisibility() == View.GONE ? View.GONE : View.INVISIBLE);
        recyclerView.setVisibility(View.VISIBLE);

        switch (category) {
            case CATEGORY_BODYBUILDING:
                programGoalText.setText(getString(R.string.program_picker_subtitle, getString(R.string.program_goal_bodybuilding_title)));
                break;

            case CATEGORY_POWERLIFTING:
                programGoalText.setText(getString(R.string.program_picker_subtitle, getString(R.string.program_goal_powerlifting_title)));
                break;

            case CATEGORY_CUSTOM:
                programGoalText.setText(R.string.program_custom_title);
                break;

        }

    }

    public void transitionToGoal() {
        // Passing true selects the decelerating slide for tiles coming back in.
        this.startTransition(true);
        bodybuildingView.setVisibility(View.VISIBLE);
        powerliftingView.setVisibility(View.VISIBLE);
        customProgramView.setVisibility(customProgramView.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
        programGoalText.setText(R.string.program_main_goal);

    }

    /**
     * Slides the three tiles along the bottom edge, fades the list with a start delay taken from
     * the slide's duration, and swaps the heading text out then in, all as one set on viewGroup.
     * The flag only picks the interpolator: decelerate for tiles entering, accelerate for tiles
     * leaving.
     */
    protected void startTransition(boolean imageInNotBackground) {


        int slideDirection = Gravity.BOTTOM;

        Transition slideTransition = new Slide(slideDirection);
        if (imageInNotBackground) {
            slideTransition.setInterpolator(new DecelerateInterpolator());
        } else {
            slideTransition.setInterpolator(new AccelerateInterpolator());
        }
        slideTransition.addTarget(bodybuildingView);
        slideTransition.addTarget(powerliftingView);
        slideTransition.addTarget(customProgramView);
        Transition set = new Fade();
        set.setStartDelay(slideTransition.getDuration());

        set.addTarget(recyclerView);

        Transition mChangeText = new ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN);
        mChangeText.addTarget(programGoalText);


        TransitionSet bounds = new TransitionSet();
        bounds.addTransition(slideTransition);
        bounds.addTransition(set);
        bounds.addTransition(mChangeText);

        TransitionManager.beginDelayedTransition(viewGroup, bounds);

    }

    @Override
    public void onItemClick(int position) {
        this.presenter.onItemClicked(position);
    }

    @Override
    public void showList(ProgramCategory programCategory) {
        // Items are loaded before the transition starts, so the new adapter is already in place
        // when the list becomes visible.
        this.presenter.loadItems(programCategory);
        this.transitionToList(programCategory);
    }

    @Override
    public void showGoals() {
        transitionToGoal();
    }

    @Override
    public void presentRequestProgramMail(Intent intent, String chooserTitle) {
        // Wraps the mail intent in a chooser so the user picks the app that sends it.
        getActivity().startActivity(Intent.createChooser(intent, chooserTitle));
    }

    @Override
    public void setItems(List<ProgramModel> programModels) {

        // A new adapter is built for every item set, and swapAdapter with true removes and
        // recycles the old rows so none keep stale bindings.
        ProgramAdapter adapter = new ProgramAdapter(programModels, this);
        recyclerView.swapAdapter(adapter, true);

    }

    @Override
    public void setDisplayCustomProgramsView(boolean canDisplayCustomPrograms) {

        // The tile is shown only if custom programs exist, and kept INVISIBLE while the list is
        // showing.
        customProgramView.setVisibility(canDisplayCustomPrograms ? (bodybuildingView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.INVISIBLE) : View.GONE);
    }

    @Override
    public void displaySwitchMessage(String program) {
        // getView() anchors the Snackbar, so this needs an attached view.
        Snackbar.make(getView(), program, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void createCustomProgram() {

        // Replacing rather than pushing takes the picker off the back stack.
        getRouter().replaceTopController(ProgramEditorController.getRouterTransaction(null));
    }

    @Override
    public void exit() {

        getRouter().popCurrentController();
    }

    @Override
    public void displayTrainingMaxes() {

        // Asks whether to set training maxes after a switch. Yes pops the picker and pushes
        // TrainingMaxController, so going back from there skips the picker; no just closes the
        // picker.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.training_max_program_switch)
                .setPositiveButton(R.string.dialogs_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        getRouter().popCurrentController();
                        getRouter().pushController(TrainingMaxController.getRouterTransaction());
                    }
                })
                .setNegativeButton(R.string.dialogs_no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        exit();
                    }
                });
        builder.create().show();
    }

    @Override
    public boolean proceedToTrainingmaxes(int programId, boolean programHasChanged) {

        // With a target, the picked id goes to it and false makes the presenter reload the list so
        // the newly current program gets its indicator. Without a target, true lets the presenter
        // show the switch message and then the dialog or exit.
        if (getTargetController() != null) {

            ((ProgramPickerListener) getTargetController()).onProgramPicked(programId);
            return false;
        }
        return true;
    }
}
