/*
 * Wraps an AlertDialog.Builder around a newly inflated PlateCalculatorView, so callers set the
 * weight and movement on the view and then show the dialog. The methods return this to allow
 * chaining, and getNewPlateCalculator combines construction with setWeight.
 */
package com.galnero.zerotohero.ui.view.plate;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.movements.Movement;

public class PlateCalculatorDialog {
    private AlertDialog.Builder mBuilder;
    private PlateCalculatorView plateCalculatorView;

    public PlateCalculatorDialog(Context context) {
        mBuilder = new AlertDialog.Builder(context);
        plateCalculatorView = (PlateCalculatorView)LayoutInflater.from(context).inflate(R.layout.fragment_plate_calculator, null);

        // The OK button has an empty handler. AlertDialog dismisses itself on a button click, so
        // the button only closes the dialog.
        mBuilder.setView(plateCalculatorView)
                .setPositiveButton(R.string.dialogs_ok, (dialog, id) -> {});
    }

    public PlateCalculatorDialog setWeight(Movement movement, float weight) {
        // The arguments swap order here, because the view's set takes the weight first and then
        // the movement.
        plateCalculatorView.set(weight, movement);
        return this;
    }

    public PlateCalculatorDialog show() {
        mBuilder.show();
        return this;
    }

    public static PlateCalculatorDialog getNewPlateCalculator(Context context, Movement movement, float weight) {
        return new PlateCalculatorDialog(context).setWeight(movement, weight);
    }
}
