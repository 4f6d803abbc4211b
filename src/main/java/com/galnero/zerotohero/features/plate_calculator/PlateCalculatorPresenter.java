/*
 * Presenter for the plate calculator screen that holds its view and gets resources and an
 * equipment manager through field injection when init runs. The view comes in through the
 * constructor and can be replaced through setView. Resume, pause and the Bundle save and restore
 * methods do nothing, so nothing here reads the injected fields yet.
 */
package com.galnero.zerotohero.features.plate_calculator;

import android.content.res.Resources;
import android.os.Bundle;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.equipment.EquipmentManager;

import javax.inject.Inject;

public class PlateCalculatorPresenter implements PlateCalculatorContract.Presenter {
    public static final String TAG = "MovementPickerPresenter";

    @Inject
    Resources resources;
    @Inject
    EquipmentManager equipmentManager;

    private PlateCalculatorContract.View view;

    public PlateCalculatorPresenter(PlateCalculatorContract.View view) {
        this.view = view;
    }

    @Override
    public void init() {
        // Fills the @Inject fields, which stay null until this runs. Init must therefore come
        // before any use of resources or equipmentManager.
        ZTH.getComponent().inject(this);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setView(PlateCalculatorContract.View view) {
        this.view = view;
    }

    @Override
    public void saveInstance(Bundle inState) {

    }

    @Override
    public void restoreInstance(Bundle out) {

    }
}
