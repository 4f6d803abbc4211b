/*
 * A screen that lists movements and lets the user filter them by search text and by muscle
 * category, sort them, or open the movement editor. Filtering, clicks and back handling are
 * decided by MovementPickerPresenter, which calls back into this class through the
 * IMovementPickerView methods. Opened without a target controller, a tapped movement opens its
 * info activity. Opened with a target controller that implements MovementPickerListener, the
 * picker pops itself and reports the picked id to that target. The presenter lives as long as the
 * controller, while the adapter is rebuilt on every attach and the presenter's view reference is
 * cleared when the view is destroyed.
 */
package com.galnero.zerotohero.features.movement_picker;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerItemClickListener;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.features.movement_editor.MovementEditorController;
import com.galnero.zerotohero.ui.activity.movementinfo.MovementDataActivity;
import com.galnero.zerotohero.ui.changehandler.VerticalChangeOverHandler;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.Slide;
import com.transitionseverywhere.Transition;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;

/**
 * Serves as the editor's listener, the adapter's click listener and the presenter's view all at
 * once.
 */
public class MovementPickerController extends BaseController implements MovementEditorController.MovementEditorListener,
        MovementAdapter.MovementClickListener,
        MovementPickerContract.IMovementPickerView {

    public static final String TAG = "MovementPickerController";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view2)
    RecyclerView musclePickerRecycler;
    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.underlay)
    View underlay;
    @BindView(R.id.muscle_picker)
    TextView musclePicker;
    @BindView(R.id.movement_picker_none_1)
    TextView nonText1;
    @BindView(R.id.movement_picker_none_2)
    TextView nonText2;

    private SearchView searchView = null;
    private SearchView.OnQueryTextListener queryTextListener;
    private MovementAdapter adapter;
    private MovementPickerContract.Presenter presenter;
    private MenuItem searchItem;

    /**
     * Options menu support must be switched on here so that onCreateOptionsMenu is called; the
     * presenter is created and injected once per controller, so its filter state survives the view
     * being destroyed and rebuilt.
     */
    public MovementPickerController() {
        setHasOptionsMenu(true);
        presenter = new MovementPickerPresenter(this);
        presenter.init();
    }

    /**
     * With no target controller, isAttachedWithListener reports false, so tapping a movement opens
     * its info screen instead of returning a result.
     */
    public static RouterTransaction getRouterTransaction() {
        MovementPickerController controller = new MovementPickerController();
        return RouterTransaction
                .with(controller)
                .pushChangeHandler(new VerticalChangeOverHandler(true))
                .popChangeHandler(new VerticalChangeOverHandler(true))
                .tag(MovementPickerController.TAG);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Controller & MovementPickerController.MovementPickerListener> RouterTransaction getRouterTransaction(T controller, String movementGroupId) {
        MovementPickerController pickerController = new MovementPickerController();
        pickerController.setTargetController(controller);
        return RouterTransaction
                .with(pickerController)
                .pushChangeHandler(new VerticalChangeOverHandler(true))
                .popChangeHandler(new VerticalChangeOverHandler(true))
                .tag(MovementPickerController.TAG);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Restores the view reference that onDestroyView cleared, before the new view is inflated
        // and bound.
        presenter.setView(this);
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_movement_picker, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View bindedView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(bindedView.getContext(), LinearLayoutManager.VERTICAL, false));
        musclePickerRecycler.setLayoutManager(new LinearLayoutManager(bindedView.getContext(), LinearLayoutManager.VERTICAL, false));
        musclePickerRecycler.setAdapter(new MusclesAdapter());
        musclePickerRecycler.setHasFixedSize(true);
        // A tap on a muscle row passes its position to the presenter, which uses it as an index
        // into MovementCategory.categoryList, hides the picker and reapplies the filter.
        musclePickerRecycler.addOnItemTouchListener(new RecyclerItemClickListener(bindedView.getContext(), musclePickerRecycler, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                presenter.onMusclePicked(position);
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull View view) {

        super.onAttach(view);
        getDrawerController().setSelectedMenuItem(R.id.menu_movements);
        // A new adapter is made on every attach; swapAdapter with true also drops the views the
        // old adapter had recycled.
        adapter = new MovementAdapter(this);
        recyclerView.swapAdapter(adapter, true);
        // Must come after the adapter swap: resume reapplies the current filter text and category
        // to the new adapter and updates the empty message and muscle label, and filter() does
        // nothing while the adapter is null.
        presenter.resume();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.movement_picker_title);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Both instance state and view state go through the presenter, which stores only the
        // muscle category; the search text is not saved.
        presenter.saveInstance(outState);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        presenter.restoreInstance(savedInstanceState);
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

    /**
     * Back is consumed step by step: first it collapses an open search view, then it closes an
     * open muscle picker, and only after that does it tell the target controller the pick was
     * cancelled and let the default back handling run.
     */
    @Override
    public boolean handleBack() {
        if(!isAttached()) {
            return super.handleBack();
        }
        else if(searchItem!=null &&  searchItem.isActionViewExpanded())
        {
            searchView.setIconified(true);
            return true;
        }
        else if(musclePickerRecycler.getVisibility() == View.VISIBLE) {
            hideMusclePicker();
            return true;
        }
        else {
            cancelListener();
            return super.handleBack();
        }
    }

    @Override
    public void onDetach(@NonNull View view) {
        super.onDetach(view);
        presenter.pause();
    }

    @Override
    public void onDestroyView(View view) {
        super.onDestroyView(view);
        // With the view cleared, the presenter's applyFilter skips its calls into the destroyed
        // views.
        presenter.setView(null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // Opening search attaches the query listener again and moves focus into the search field.
        if (item == searchItem) {
            searchView.setOnQueryTextListener(queryTextListener);
            searchView.requestFocus();
            searchView.requestFocus(View.FOCUS_DOWN, null);
        } else {
            switch (item.getItemId()) {
                case R.id.menu_add_movement:
                    presenter.onAddMovementClicked();
                    break;
                // The sort entries behave like radio items: the chosen one is checked and its sort
                // mode is passed to the adapter.
                case R.id.menu_movement_sort_az:
                    item.setChecked(true);
                    adapter.setSortMode(MovementAdapter.Sort.ALPHABETICALLY);
                    break;
                case R.id.menu_movement_sort_sets_descending:
                    item.setChecked(true);
                    adapter.setSortMode(MovementAdapter.Sort.DESCENDING_SETS);
                    break;
                case R.id.menu_movement_sort_sets_ascending:
                    item.setChecked(true);
                    adapter.setSortMode(MovementAdapter.Sort.ASCENDING_SETS);
                    break;
                case R.id.menu_movement_sort_date_ascending:
                    item.setChecked(true);
                    adapter.setSortMode(MovementAdapter.Sort.ASCENDING_CHRONOLOGICAL);
                    break;
                case R.id.menu_movement_sort_date_descending:
                    item.setChecked(true);
                    adapter.setSortMode(MovementAdapter.Sort.DESCENDING_CHRONOLOGICAL);
                    break;
                case R.id.menu_movement_unused_last:
                    // The two toggle entries flip their own checked state and pass the new value
                    // to the adapter.
                    item.setChecked(!item.isChecked());
                    adapter.setUnusedLast(item.isChecked());
                    break;
                case R.id.menu_movement_custom_first:
                    item.setChecked(!item.isChecked());
                    adapter.setCustomFirst(item.isChecked());
                    break;
                default:
                    // Items this screen does not handle are passed to the base class, whose result
                    // is returned.
                    handled = super.onOptionsItemSelected(item);
            }
        }
        return handled;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_movement_picker, menu);
        searchItem = menu.findItem(R.id.menu_action_search);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // If the menu has no search item, searchView stays null and no search listener is
        // installed.
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            // Both typing and submitting send the text to the presenter, which stores it and
            // filters by it along with the current category.
            queryTextListener = new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    if (adapter != null) {
                        presenter.onFilterTextChanged(newText);
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    if (adapter != null) {
                        presenter.onFilterTextChanged(query);
                    }
                    return true;
                }
            };
            searchView.setOnQueryTextListener(queryTextListener);
        }

        MenuItem unUsedLast = menu.findItem(R.id.menu_movement_unused_last);
        // Starts the adapter's unused-last setting from the checked state given in the menu
        // resource, so the list matches the menu.
        adapter.setUnusedLast(unUsedLast.isChecked());
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if(isAttachedWithListener()) {
        }
    }

    @Override
    public void onMovementClicked(String movementId) {
        // Passes the adapter's click to the presenter, which decides between opening info and
        // returning the id to the target.
        presenter.onMovementClicked(movementId);
    }

    @Override
    public void openMovementInfo(String movementId) {
        Intent i = MovementDataActivity.newInstance(getActivity(), movementId);
        getActivity().startActivity(i);
    }

    /**
     * Both the label and the dimmed underlay toggle the picker; tapping the underlay while the
     * picker is open resets the category to none.
     */
    @OnClick({R.id.muscle_picker, R.id.underlay})
    public void onMusclePickerClicked() {
        presenter.onPickMuscleClicked();
    }

    @Override
    public void showMusclePicker() {
        Transition slideIn = new Slide(Gravity.TOP).addTarget(musclePickerRecycler);
        Transition fadeIn = new Fade().addTarget(underlay);
        // beginDelayedTransition captures the current layout, so the visibility changes below
        // animate: the muscle list slides in from the top and the underlay fades in.
        TransitionManager.beginDelayedTransition(root, new TransitionSet().addTransition(slideIn).addTransition(fadeIn));
        underlay.setVisibility(View.VISIBLE);
        musclePickerRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMusclePicker() {
        Transition slideOut = new Slide(Gravity.TOP).addTarget(musclePickerRecycler);
        Transition fadeIn = new Fade().addTarget(underlay);
        TransitionManager.beginDelayedTransition(root, new TransitionSet().addTransition(slideOut).addTransition(fadeIn));
        underlay.setVisibility(View.GONE);
        musclePickerRecycler.setVisibility(View.GONE);
        // A negative vertical velocity flings the movement list toward its start after the picker
        // closes.
        recyclerView.fling(0, -recyclerView.getMaxFlingVelocity());
    }

    @Override
    public void setPickMuscleText(String text) {
        musclePicker.setText(text);
    }

    @Override
    public void filter(String filterString, int category) {
        // When the adapter is still null nothing is filtered, getFilteredCount then returns 0, and
        // the presenter shows the empty message.
        if (adapter != null) {
            adapter.filter(filterString, category);
        }
    }

    @Override
    public boolean isMusclePickerShown() {
        return musclePickerRecycler.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isAttachedWithListener() {
        return getTargetController() != null;
    }

    @Override
    public int getFilteredCount() {
        return adapter != null ? adapter.getItemCount() : 0;
    }

    @Override
    public void showNoMovementView(boolean visible) {
        // The null check covers calls that arrive after the bound views have been cleared.
        if (nonText1 != null) {
            nonText1.setVisibility(visible ? View.VISIBLE : View.GONE);
            nonText2.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showMovementCreator() {
        // This controller is passed as the editor's listener.
        getRouter().pushController(MovementEditorController.getRouterTransaction(this));
    }

    @Override
    public void movementSaved(String name, String description, int[] equipmentIds) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void callListener(String movementId) {
        // If there is no target controller, the picked id is not delivered anywhere.
        if (getTargetController() != null)
            ((MovementPickerListener) getTargetController()).onMovementPicked(movementId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void cancelListener() {
        if(getTargetController()!=null)
            ((MovementPickerListener)getTargetController()).onPickerCancelled();
    }

    @Override
    public void exit() {
        // The presenter calls this before callListener, so the target learns of the pick after the
        // picker has been popped.
        getRouter().popController(this);
    }


    /**
     * Implemented by controllers that open the picker to get a movement back; exactly one of the
     * two methods is called for each back-out or pick.
     */
    public interface MovementPickerListener {
        void onMovementPicked(String id);
        void onPickerCancelled();
    }
}
