/*
 * Shows one workout as a vertical list of exercise cards in preview mode and can share the list as
 * images. setWorkout stores the workout and calls update, which rebuilds the adapter only once the
 * RecyclerView is bound. onViewBound repeats update for a workout that arrived before the view
 * existed, so either order of calls ends with the list filled. The share menu item leads to
 * shareWorkout, which takes snapshots of the list and passes them to ShareHelper.
 */
package com.galnero.zerotohero.features.days.workout;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.list.exercise.ExerciseAdapter;
import com.galnero.zerotohero.ui.view.exercise_sets.ExerciseSetsView;
import com.galnero.zerotohero.ui.view.recyclerview.CardPaddingItemDecoration;
import com.galnero.zerotohero.ui.view.recyclerview.RecyclerViewSnapshotHelper;
import com.galnero.zerotohero.util.ShareHelper;

import javax.inject.Inject;

public class DaysPageController extends BaseController implements DaysPageContract.IDaysPageView
{
    @Inject
    WorkoutManager workoutManager;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    /**
     * Kept when the view is rebound; null means there is nothing to show.
     */
    private Workout workout;
    private ExerciseAdapter adapter;

    public DaysPageController(Bundle args)
    {
        super(args);

        // Set options menu
        setHasOptionsMenu(false);

        // Injection happens in the constructor, so workoutManager is set before any view or menu
        // callback can use it.
        ZTH.getComponent().inject(this);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container)
    {
        return inflater.inflate(R.layout.fragment_days_page, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view)
    {
        // Configure recycler view
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(CardPaddingItemDecoration.fromContext(getActivity()));

        // Update view model with exercises
        if (workout != null) {
            update();
        }
    }

    @Override
    protected void onAttach(@NonNull View view)
    {
        super.onAttach(view);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_days_page, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        switch (item.getItemId()) {
            case R.id.menu_workout_share: {
                shareWorkout();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Does nothing when no view is bound and detaches any adapter when there is no workout.
     * Otherwise it builds a fresh ExerciseAdapter on each call rather than updating the old one.
     */
    public void update()
    {
        if (recyclerView != null) {
            if (workout == null) {
                recyclerView.setAdapter(null);
            } else {
                adapter = new ExerciseAdapter();
                adapter.setExercises(workout.getExerciseList());
                adapter.setMode(ExerciseSetsView.Mode.MODE_PREVIEW);
                // Passing true makes swapAdapter remove and recycle the previous adapter's views
                // instead of keeping them for reuse.
                recyclerView.swapAdapter(adapter, true);
            }
        }
    }

    @Override
    public void setWorkout(Workout workout)
    {
        this.workout = workout;

        update();
    }

    @Override
    public void shareWorkout()
    {
        if (recyclerView != null) {
            // Skipped when no view is bound, because the snapshots are taken from the
            // RecyclerView; the workout's name from workoutManager goes into the snapshot call,
            // and the returned bitmap array is shared as it is.
            Bitmap[] workoutBitmap = RecyclerViewSnapshotHelper.getScreenshotsOfRecyclerViewInPieces(recyclerView, workoutManager.getWorkoutName(workout), 4);
            ShareHelper.shareImage(getActivity(), workoutBitmap);
        }
    }
}
