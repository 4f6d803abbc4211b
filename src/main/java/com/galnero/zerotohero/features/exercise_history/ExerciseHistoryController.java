/*
 * Shows a list of earlier completed exercises for one movement, headed by a chosen first exercise,
 * and lets the user open that movement's info screen. Callers set the movement id, first exercise
 * and progress listener on the controller, which passes the first two to a presenter that injects
 * its managers in the constructor. When the view is bound, the presenter supplies the feed and
 * first exercise to a new adapter. On attach, the presenter looks up the movement name and sends
 * it back through setTitle. Saving and restoring state is left entirely to the presenter.
 */
package com.galnero.zerotohero.features.exercise_history;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerItemClickListener;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.features.workout.WorkoutDisplayAdapter;
import com.galnero.zerotohero.ui.activity.movementinfo.MovementDataActivity;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.list.exercise_history.ExerciseHistoryAdapter;
import com.galnero.zerotohero.ui.view.recyclerview.BottomPaddingItemDecoration;

import io.realm.RealmResults;

public class ExerciseHistoryController extends BaseController implements IExerciseHistoryController{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ExerciseHistoryAdapter adapter;
    private IExerciseHistoryPresenter presenter;
    /**
     * Kept here so setProvider may run before or after the adapter exists; onViewBound copies it
     * into each new adapter.
     */
    private WorkoutDisplayAdapter.WorkoutProgressListener listener;

    public static final String TAG = "ExerciseHistoryController";

    public ExerciseHistoryController(){
        // init runs injection, so the presenter's managers are ready before any lifecycle call
        // reaches it.
        presenter = new ExerciseHistoryPresenter();
        presenter.init();
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // Resolves the movement name and sends it to setTitle, which drops it if no adapter has
        // been built yet.
        presenter.resume();
    }

    @Override
    protected void onDetach(@NonNull View view) {
        super.onDetach(view);
        presenter.pause();
    }

    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);
        // Drops the presenter's reference to this view and clears the adapter's results while the
        // view is gone.
        presenter.setView(null);
        adapter.setExercises(null);
    }


    public void setProvider(WorkoutDisplayAdapter.WorkoutProgressListener listener) {
        this.listener = listener;
        if (adapter != null)
            this.adapter.setListener(listener);
    }

    /**
     * Returns this so the call can be chained on a new controller; the feed stays null unless this
     * is set before the view is bound.
     */
    public ExerciseHistoryController setExercise(Exercise current) {
        presenter.setFirstExercise(current);
        return this;
    }

    public void setMovementId(String movement_id){
        presenter.setMovementId(movement_id);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        presenter.saveInstance(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        presenter.restoreInstance(savedInstanceState);
    }


    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_exercise_history, container, false);
    }


    @Override
    protected void onViewBound(@NonNull View view) {
        presenter.setView(this);
        // Null when no valid first exercise is set, and that null is what the adapter receives as
        // its list.
        RealmResults<Exercise> feed = presenter.getFeed();

        recyclerView.setHasFixedSize(true);

        recyclerView.addItemDecoration(new BottomPaddingItemDecoration(getResources()
                .getDimensionPixelSize(R.dimen.material_component_cards_padding_from_edge_of_screen_to_card)));

        // A new adapter is built on each bind, so the listener, first exercise and feed are all
        // applied again here.
        adapter = new ExerciseHistoryAdapter();
        adapter.setListener(this.listener);
        adapter.setFirstExercise(presenter.getFirstExercise());
        adapter.setExercises(feed);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setItemPrefetchEnabled(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The first item is the featured exercise; it opens the movement info
                if (position == 0) {
                    openInfoActivity();
                }
            }

            @Override
            public void onLongItemClick(View view, int position) { }
        }));

        recyclerView.setAdapter(adapter);
    }

    void openInfoActivity(){
        // Uses the presenter's current movement id, which comes from setMovementId or from a
        // restored bundle.
        Intent intent = MovementDataActivity.newInstance(getActivity(), presenter.getMovementId());
        getActivity().startActivity(intent);
    }

    @Override
    public void setTitle(String title) {
        if(adapter != null){
            adapter.setTitle(title);
        }
    }

    public void updateItem(int position) {
    }
}
