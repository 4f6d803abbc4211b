/*
 * Skeleton presenter for TemplateContract. It keeps a reference to its view and receives Resources
 * and WorkoutManager by field injection, while every lifecycle and instance-state hook is left
 * empty.
 */
package com.galnero.zerotohero.features.template;

import android.content.res.Resources;
import android.os.Bundle;

import com.galnero.zerotohero.data.workout.WorkoutManager;

import javax.inject.Inject;

public class TemplatePresenter implements TemplateContract.Presenter {

    private TemplateContract.View view;
    /**
     * Package-private so TemplatePresenter_MembersInjector can assign it directly; the constructor
     * does not request injection, so this stays null until a caller runs that injector.
     */
    @Inject
    Resources resources;
    @Inject
    WorkoutManager workoutManager;

    public static final String TAG = "MovementPickerPresenter";

    public TemplatePresenter(TemplateContract.View view) {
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
    public void setView(TemplateContract.View view) {
        this.view = view;
    }

    @Override
    public void saveInstance(Bundle outState) {

    }

    @Override
    public void restoreInstance(Bundle savedInstanceState) {

    }
}
