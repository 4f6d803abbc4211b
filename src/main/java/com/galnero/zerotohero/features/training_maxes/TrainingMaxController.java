/*
 * Hosts the training-max screen as a Conductor controller. It creates and initialises its
 * presenter in the constructor, registers itself as the presenter's view in onCreateView, and
 * clears that in onDestroyView. Lifecycle calls are forwarded to the presenter: attach resumes it,
 * detach pauses it, and state bundles are saved and restored through it. Adapter events go to the
 * presenter, and presenter requests come back here to refresh the list, remove rows or show a
 * delete confirmation. The options menu opens the calculator or help screens.
 */
package com.galnero.zerotohero.features.training_maxes;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.trainingmaxes.TrainingMax;
import com.galnero.zerotohero.features.calculator.CalculatorController;
import com.galnero.zerotohero.features.help.HelpController;
import com.galnero.zerotohero.features.help.HelpModels;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.view.recyclerview.DividerItemDecoration;

import io.realm.RealmResults;

import java.util.List;

/**
 * Training maxes controller
 */
public class TrainingMaxController extends BaseController
        implements TrainingMaxAdapter.OnTrainingMaxEditListener, TrainingMaxContract.ITrainingMaxView {
    /**
     * Also used as the router transaction tag, so the router can find this controller by it.
     */
    public static final String TAG = "TrainingMaxController";
    private TrainingMaxContract.ITrainingMaxPresenter presenter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    /**
     * The same fade handler type is used for push and pop, so the screen fades both in and out.
     */
    public static RouterTransaction getRouterTransaction() {
        TrainingMaxController newFragment = new TrainingMaxController();
        return RouterTransaction.with(newFragment)
                .pushChangeHandler(new FadeChangeHandler(true))
                .popChangeHandler(new FadeChangeHandler(true))
                .tag(TAG);
    }

    /**
     * The presenter is built and initialised before any view exists. setHasOptionsMenu is needed
     * for onCreateOptionsMenu to be called.
     */
    public TrainingMaxController() {
        setHasOptionsMenu(true);

        this.presenter = new TrainingMaxPresenter();
        this.presenter.init();
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_trainingmaxes,
                container, false);
    }

    @Override
    protected void onViewBound(@NonNull View v) {

        // Nested scrolling is turned off, and the first row gets no top divider.
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.invalidateItemDecorations();

        DividerItemDecoration decoration = new DividerItemDecoration(getActivity());
        recyclerView.addItemDecoration(decoration.setFirstHasDividerTop(false));
        // Called last so the adapter is only created once the layout manager and decoration are in
        // place.
        updateTrainingmaxes();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Registered before the base class builds the view. Together with onDestroyView setting
        // null, the presenter only holds this view while the view exists.
        presenter.setView(this);
        return super.onCreateView(inflater, container);
    }

    @Override
    public void onAttach(View view) {
        super.onAttach(view);
        // resume here pairs with pause in onDetach, so the presenter only runs while the view is
        // attached.
        presenter.resume();
        if (getDrawerController() != null) {
            getDrawerController().setSelectedMenuItem(R.id.menu_trainingmaxes);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState){
        // Both instance state and view state pass their bundles through the same presenter save
        // and restore methods.
        presenter.saveInstance(savedInstanceState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        presenter.restoreInstance(savedInstanceState);
    }

    @Override
    protected void onRestoreViewState(View view, Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
        presenter.restoreInstance(savedViewState);
    }

    @Override
    protected void onSaveViewState(View view, Bundle outState) {
        super.onSaveViewState(view, outState);
        presenter.saveInstance(outState);
    }

    @Override
    public void onDetach(View view) {
        super.onDetach(view);
        presenter.pause();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.training_maxes_title);
    }

    @Override
    public void onTrainingMaxEdit(TrainingMax trainingMax, float newWeight) {
        presenter.onTrainingMaxEdit(trainingMax, newWeight);
    }

    @Override
    public void onTrainingMaxGroupDelete(int progression, int position, int range) {
        presenter.onDeleteClicked(progression, position, range);
    }

    @Override
    public void onDestroyView(View view) {
        super.onDestroyView(view);
        presenter.setView(null);
    }

    @Override
    public void onCreateOptionsMenu ( final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_trainingmaxes, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void updateTrainingmaxes() {
        // The first call creates the adapter and sets this controller as its listener. Later calls
        // only swap the data and redraw everything. The cast holds because the else branch is the
        // only place an adapter is set.
        if (recyclerView.getAdapter() != null) {
            TrainingMaxAdapter adapter = (TrainingMaxAdapter) recyclerView.getAdapter();
            adapter.setResultsList(presenter.getData());
            adapter.notifyDataSetChanged();
        } else {
            List<RealmResults<TrainingMax>> data = presenter.getData();
            TrainingMaxAdapter adapter = new TrainingMaxAdapter(data);
            adapter.setListener(this);
            // Passing true makes RecyclerView remove and recycle existing views when the adapter
            // is swapped.
            recyclerView.swapAdapter(adapter, true);
        }
    }

    @Override
    public void deleteRange(int position, int range) {
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyItemRangeRemoved(position, range);
        }
    }

    @Override
    public void askUserShouldDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The positive button goes on to presenter.confirmDelete. Cancel, or a tap outside the
        // dialog, just closes it with no presenter call.
        builder.setCancelable(true)
                .setMessage(R.string.training_maxes_delete_message)
                .setPositiveButton(R.string.dialogs_yes, (dialog, which) -> presenter.confirmDelete())
                .setNegativeButton(R.string.dialogs_cancel, (dialog, id) -> dialog.cancel());
        Dialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The base class gets the first chance at the item. If it handles it, this method returns
        // true without checking the ids here.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case R.id.menu_calculator:
                    getRouter().pushController(CalculatorController.getRouterTransaction());
                    return true;
                case R.id.menu_help_trainingmaxes:
                    // The help screen is given the list's measured width, which is zero before the
                    // list has been measured.
                    getRouter().pushController(HelpController.getRouterTransaction(recyclerView.getMeasuredWidth(), HelpModels.trainingmaxes()));
                    return true;
                default:
                    return false;
            }
        }

        return true;
    }
}
