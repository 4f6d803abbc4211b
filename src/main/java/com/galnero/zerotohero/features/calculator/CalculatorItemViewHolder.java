/*
 * Holds the two text views of one calculator row, the rep number and the weight, looked up once
 * from the row view when the holder is created.
 */
package com.galnero.zerotohero.features.calculator;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnero.zerotohero.ui.view.weight.WeightUnitTextView;

public class CalculatorItemViewHolder extends RecyclerView.ViewHolder {

    TextView num;
    WeightUnitTextView weightText;

    public CalculatorItemViewHolder(View itemView) {
        super(itemView);

        // text2 shows the rep count and text1 shows the weight. The row layout must contain both
        // platform ids.
        num = ButterKnife.findById(itemView, android.R.id.text2);
        weightText = ButterKnife.findById(itemView, android.R.id.text1);
    }
}
