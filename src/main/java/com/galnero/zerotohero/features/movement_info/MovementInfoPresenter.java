/*
 * Holds the movement shown on the info screen and turns it into view updates. The explanation text
 * and category string come from MovementManager, and the image data comes from a
 * MovementImageManager it creates itself. Setting the movement or resuming pushes all three to the
 * view. The name used for the title and for the video search also comes from MovementManager. init
 * must run before any other call, because it creates the image manager and injects
 * movementManager.
 */
package com.galnero.zerotohero.features.movement_info;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.images.MovementImageManager;
import com.galnero.zerotohero.data.movements.CustomMovement;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementCategory;
import com.galnero.zerotohero.data.movements.MovementManager;

import javax.inject.Inject;

public class MovementInfoPresenter implements MovementInfoContract.IMovementInfoPresenter {

    public static final String TAG = "MovementPickerPresenter";

    @Inject
    MovementManager movementManager;
    private Movement movement;
    MovementImageManager movementImageManager;
    @Inject
    Resources resources;
    private MovementInfoContract.IMovementInfoView view;


    /**
     * The view is kept from construction, so callbacks can reach it before setView is called.
     */
    public MovementInfoPresenter(MovementInfoContract.IMovementInfoView view) {
        this.view = view;

    }


    @Override
    public void init() {
        movementImageManager = new MovementImageManager();
        ZTH.getComponent().inject(this);
    }

    @Override
    public void resume() {
        onMovementLoaded(movement);
    }

    @Override
    public void pause() {

    }

    @Override
    public void setView(MovementInfoContract.IMovementInfoView view) {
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

    @Override
    public void onMovementLoaded(Movement movement) {
        // With no view, nothing is read or pushed. Otherwise the explanation, images and
        // categories are sent in that order. The categories pass from movement.getCategories()
        // through MovementCategory.getCategories before categoryString formats them.
        if (view != null) {
            view.setMovementExplanation(movementManager.getMovementExplanation(movement));
            view.setAdapterData(movementImageManager.getImageDataList(movement));
            view.setCategoryText(movementManager.categoryString(MovementCategory.getCategories(movement.getCategories())));
        }
    }

    @Override
    public void setMovement(Movement movement) {
        this.movement = movement;
        onMovementLoaded(movement);
    }

    @Override
    public void onYoutubeClicked() {
        view.openYoutube(movementManager.getMovementName(movement));
    }

    @Override
    public void onEditClicked() {
        view.openEditor((CustomMovement)movement);
    }

    @Override
    public boolean isCustom() {
        return movementManager.isCustomMovement(movement);
    }

    @Override
    public String getTitle() {
        return movementManager.getMovementName(movement);
    }


}
