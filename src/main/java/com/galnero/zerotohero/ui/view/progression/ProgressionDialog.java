/*
 * Builds, but does not show, an AlertDialog for choosing a cycle and a workout position within it.
 * Two spinners in an inflated layout are filled, one from a string-array resource and one with the
 * labels 1 to maxWorkoutsPerCycle, and are preselected at the given indices. Save passes both
 * selected positions to the listener; cancel closes the dialog without calling it.
 */
package com.galnero.zerotohero.ui.view.progression;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.galnero.zerotohero.R;

import java.util.ArrayList;
import java.util.List;

public class ProgressionDialog {
    public interface ProgressionCycleConfigEditListener {
        /**
         * Both arguments are zero-based spinner positions, not the one-based labels the user sees.
         */
        void onChangeCycleConfig(int cycleNumber, int workoutNumber);
    }

    /**
     * cycle and workout are zero-based item indices; the caller must show the returned dialog
     * itself.
     */
    public static AlertDialog getProgressionDialog(Context context, final ProgressionCycleConfigEditListener listener, int cycle, int workout, int maxWorkoutsPerCycle) {
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_workout_progression, null);
        final Spinner cycleSpinner = (Spinner) ButterKnife.findById(layout, R.id.workout_progression_cycle_picker);
        final Spinner workoutSpinner = (Spinner) ButterKnife.findById(layout, R.id.workout_progression_position_picker);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.progression_array, R.layout.list_item_spinner);
        adapter.setDropDownViewResource(R.layout.list_item_spinner_dropdown);
        cycleSpinner.setAdapter(adapter);
        cycleSpinner.setSelection(cycle);

        List<CharSequence> workoutValues = new ArrayList<>();
        // Labels are one-based: with maxWorkoutsPerCycle 3 the items "1", "2", "3" sit at
        // positions 0, 1 and 2. A value of zero or less leaves the list empty.
        for (int i = 0; i<maxWorkoutsPerCycle; i++) {
            workoutValues.add(String.valueOf(i+1));
        }

        // The anonymous subclass overrides nothing; each label is written into the spinnerTarget
        // TextView inside list_item_spinner.
        ArrayAdapter<CharSequence> workoutAdapter = new ArrayAdapter<CharSequence>(context, R.layout.list_item_spinner, R.id.spinnerTarget, workoutValues) {
        };

        workoutAdapter.setDropDownViewResource(R.layout.list_item_spinner_dropdown);
        workoutSpinner.setAdapter(workoutAdapter);
        workoutSpinner.setSelection(workout);


        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(R.string.dialogs_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Positions are read when the button is pressed, so the listener gets the
                        // user's final choice rather than the initial cycle and workout.
                        listener.onChangeCycleConfig(cycleSpinner.getSelectedItemPosition(),workoutSpinner.getSelectedItemPosition());
                    }
                }).setNeutralButton(R.string.dialogs_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // noop
                    }
                });

        return builder.create();
    }
}
