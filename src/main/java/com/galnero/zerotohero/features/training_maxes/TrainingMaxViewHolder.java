package com.galnero.zerotohero.features.training_maxes;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.recyclerview.ButterknifeViewHolder;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;

/**
 * One holder for the header, divider and item rows. Each row layout holds only some of these
 * views, so every binding is optional and the others stay null.
 */
public class TrainingMaxViewHolder extends ButterknifeViewHolder {
    @Nullable @BindView(R.id.trainingmax_movement)
    TextView movementText;
    @Nullable @BindView(R.id.trainingmax_weight)
    WeightUnitEditText weightText;
    @Nullable @BindView(R.id.text1)
    TextView text1;
    @Nullable @BindView(R.id.text2)
    TextView text2;
    @Nullable @BindView(R.id.ic_close)
    ImageView closeView;

    public TrainingMaxViewHolder(View itemView) {
        super(itemView);
    }
}
