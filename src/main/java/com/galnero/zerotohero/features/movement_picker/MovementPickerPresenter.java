/*
 * Keeps the picker's filter state, the search text and a muscle category where 0 means no
 * category, and pushes it to the view whenever either of them changes or the view resumes. The
 * category comes from MovementCategory.categoryList by list position and is the only value written
 * to saved state. init must run before anything that reads resources, since it fills the injected
 * field.
 */
package com.galnero.zerotohero.features.movement_picker;

import android.content.res.Resources;
import android.os.Bundle;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.movements.MovementCategory;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import javax.inject.Inject;

public class MovementPickerPresenter implements MovementPickerContract.Presenter {
    public static final String TAG = "MovementPickerPresenter";

    public static final String EXTRA_CATEGORY = "MovementPickerPresenter.EXTRA_CATEGORY";
    /**
     * Values below 1 are treated as no muscle filter by showPickedMuscle.
     */
    int filterCategory = 0;
    String filterString = "";

    @Inject
    Resources resources;

    WorkoutManager workoutManager;
    private MovementPickerContract.IMovementPickerView view;

    public MovementPickerPresenter(MovementPickerContract.IMovementPickerView view) {
        this.view = view;
    }

    @Override
    public void init() {
        ZTH.getComponent().inject(this);
    }

    @Override
    public void resume() {
        applyFilter(filterString, filterCategory);
        showPickedMuscle(filterCategory);

    }

    @Override
    public void pause() {

    }

    @Override
    public void setView(MovementPickerContract.IMovementPickerView view) {
        this.view = view;
    }

    @Override
    public void saveInstance(Bundle outState) {
        if (outState != null) {
            outState.putInt(EXTRA_CATEGORY, filterCategory);
        }
    }

    @Override
    public void restoreInstance(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // With no saved entry the current category is kept as the default.
            filterCategory = savedInstanceState.getInt(EXTRA_CATEGORY, filterCategory);
        }
    }

    @Override
    public void onMovementClicked(String movementId) {
        // Without a target the movement's info screen opens; with one, the picker pops itself and
        // then reports the id.
        if (!view.isAttachedWithListener()) {
            view.openMovementInfo(movementId);
        } else {
            view.exit();
            view.callListener(movementId);
        }
    }

    @Override
    public void onPickMuscleClicked() {
        // Tapping while the picker is open clears the category; tapping while it is closed shows
        // the none label while the list is open.
        if (view.isMusclePickerShown()) {
            onMusclePicked(-1);
            view.hideMusclePicker();
        } else {
            view.setPickMuscleText(resources.getString(R.string.movement_picker_muscle_filter_none));
            view.showMusclePicker();
        }
    }

    @Override
    public void onMusclePicked(int position) {
        view.hideMusclePicker();
        if (position < 0) {
            filterCategory = 0;
            applyFilter(filterString, 0);
        } else {
            // For example, position 2 selects categoryList.get(2), and that value becomes both the
            // stored filter and the category passed to the adapter.
            filterCategory = MovementCategory.categoryList.get(position);
            applyFilter(filterString, filterCategory);
        }
        showPickedMuscle(filterCategory);
    }

    public void showPickedMuscle(int filterCategory) {
        if (filterCategory < 1) {
            view.setPickMuscleText(resources.getString(R.string.movement_picker_muscle_filter_none));
        } else {
            // The label text for a chosen category comes from MovementCategory.getStringId.
            view.setPickMuscleText(resources.getString(MovementCategory.getStringId(filterCategory)));
        }
    }

    @Override
    public void onFilterTextChanged(String newText) {
        filterString = newText;
        applyFilter(newText, filterCategory);
    }

    @Override
    public void onAddMovementClicked() {
        view.showMovementCreator();
    }

    void applyFilter(String filterString, int category) {
        if (view != null) {
            view.filter(filterString, category);
            int filteredCount = view.getFilteredCount();
            // The empty message shows only when the filter leaves zero items, and every path that
            // changes the filter goes through here.
            view.showNoMovementView(filteredCount < 1);
        }
    }
}
