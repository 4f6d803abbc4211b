/*
 * Shows a fixed list of fifteen rows, one per repetition count from 1 to 15, each with an
 * estimated weight derived from a single reference set of weight and reps. The caller supplies
 * that reference set through set, which refreshes the whole list. Each row computes its value only
 * when it is bound, using RepMaxCalculator.
 */
package com.galnero.zerotohero.features.calculator;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.util.RepMaxCalculator;

public class CalculatorAdapter extends RecyclerView.Adapter<CalculatorItemViewHolder> {

    /**
     * Both reference values stay at 0 until set is called, so any rows bound before that are
     * computed from zero weight and zero reps.
     */
    private int xRep;
    private float xRepWeight;

    private LayoutInflater inflater;

    public CalculatorAdapter() {
        super();
    }

    public void set(float weight, int repetitions) {
        this.xRepWeight = weight;
        this.xRep = repetitions;

        notifyDataSetChanged();
    }

    @Override
    public CalculatorItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the first parent's context and is reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        View view = inflater.inflate(R.layout.list_item_1_weight, parent, false);

        return new CalculatorItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CalculatorItemViewHolder holder, int position) {
        float weight;

        // Position 0 means one rep and uses the one-rep-max formula; position n means n + 1 reps,
        // so position 4 is labelled "5" and is estimated for 5 reps.
        if (position == 0) {
            weight = RepMaxCalculator.calculateOneRepMax(xRepWeight, xRep);
        } else {
            weight = RepMaxCalculator.calculateRepMax(xRepWeight, xRep, position + 1);
        }

        holder.num.setText(String.valueOf(position + 1));
        holder.weightText.setWeight(weight);
    }

    @Override
    public int getItemCount() {
        // The list length is fixed at 15 rows, whatever inputs were given.
        return 15;
    }
}
