/*
 * A stats screen locked to one movement. The caller sets the movement id with set() before the
 * view is shown, and the id survives save and restore through the instance state bundle. Once
 * views are bound, the movement picker is hidden and the presenter is told to show that movement.
 */
package com.galnero.zerotohero.features.stats;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.zerotohero.R;

public class StatsSpecificController extends StatsController {
    /**
     * Prefixed with the class name so it does not collide with keys written by the superclass into
     * the same bundle.
     */
    private static final String KEY_MOVEMENT_ID = "StatsSpecificController.movementId";
    String movementId;
    @BindView(R.id.movement_picker) TextView movementPicker;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_MOVEMENT_ID, movementId);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        movementId = savedInstanceState.getString(KEY_MOVEMENT_ID);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        movementPicker.setVisibility(View.GONE);
        // If set() was never called and nothing was restored, movementId is null, and that null is
        // passed on to the presenter.
        presenter.onMovementSelected(movementId);
    }

    public void set(String movementId) {
        this.movementId = movementId;
    }
}
