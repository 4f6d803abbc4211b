/*
 * Stores the day-picker view given at construction or through setView and does nothing else: every
 * lifecycle and state method is empty, and onOptionsItemSelected returns false, leaving menu
 * events unhandled.
 */
package com.galnero.zerotohero.features.day_picker;

import android.os.Bundle;
import android.view.MenuItem;

public class DayPickerPresenter implements DayPickerContract.Presenter {

    public final static String TAG = "MovementPickerPresenter";

    private DayPickerContract.View view;

    public DayPickerPresenter(DayPickerContract.View view) {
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

    /**
     * The controller passes null here when its view is destroyed.
     */
    @Override
    public void setView(DayPickerContract.View view) {
        this.view = view;
    }

    @Override
    public void saveInstance(Bundle outState) {

    }

    @Override
    public void restoreInstance(Bundle savedInstanceState) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

}
