/*
 * A list row holder that exposes a movement's name text and set-count text; both factory methods
 * build the same kind of holder.
 */
package com.galnero.zerotohero.features.movement_picker;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.recyclerview.ButterknifeViewHolder;

public class MovementViewHolder extends ButterknifeViewHolder {

    /**
     * The view type value for movement rows.
     */
    public static final int TYPE_MOVEMENT_ITEM = 0;
    @BindView(R.id.movement_picker_movementname)
    public TextView title;
    @BindView(R.id.movement_picker_setnum)
    public TextView setNum;

    public MovementViewHolder(View view) {
        super(view);
    }

    public static MovementViewHolder fromMovement(View view) {
        return new MovementViewHolder(view);
    }

    public static MovementViewHolder fromMuscle(View view) {
        return new MovementViewHolder(view);
    }
}
