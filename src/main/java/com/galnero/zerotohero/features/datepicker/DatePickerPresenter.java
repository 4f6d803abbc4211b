/*
 * Presenter for the date picker that only holds its view and two injected dependencies. All of its
 * lifecycle and save or restore methods are empty, so it keeps no state between instances.
 */
package com.galnero.zerotohero.features.datepicker;

import android.content.res.Resources;
import android.os.Bundle;

import com.galnero.zerotohero.data.workout.WorkoutManager;

import javax.inject.Inject;

public class DatePickerPresenter implements DatePickerContract.Presenter {
    public static final String TAG = "MovementPickerPresenter";

    /**
     * Both fields are filled by field injection, not by the constructor, and stay null until
     * injection runs.
     */
    @Inject
    WorkoutManager workoutManager;

    @Inject
    Resources resources;

    private DatePickerContract.View view;

    public DatePickerPresenter(DatePickerContract.View view) {
        this.view = view;
    }

    @Override
    public void init() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setView(DatePickerContract.View view) {
        this.view = view;
    }

    @Override
    public void saveInstance(Bundle outstate) {

    }

    @Override
    public void restoreInstance(Bundle savedInstance) {

    }
}
