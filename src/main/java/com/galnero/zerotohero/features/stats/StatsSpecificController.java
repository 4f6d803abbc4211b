package com.galnero.zerotohero.features.stats;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.zerotohero.R;

/**
 * Stats view fixed to one movement: the movement picker is hidden and the stored id goes straight
 * to the presenter.
 */
public class StatsSpecificController extends StatsController {
    String movementId;
    @BindView(R.id.movement_picker) TextView movementPicker;

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        movementPicker.setVisibility(View.GONE);
        // set() must be called before the view binds, or null is passed here.
        presenter.onMovementSelected(movementId);
    }

    public void set(String movementId) {
        this.movementId = movementId;
    }
}
