package com.galnero.zerotohero.ui.controllers.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;

/**
 * Base controller class with access to the current application's action bar
 */

public abstract class ActionBarController extends StateSavingController {

    // region CONSTRUCTORs
    public ActionBarController() {}

    public ActionBarController(Bundle args) {
        super(args);
    }
    // endregion

    // region HELPER METHODs
    /**
     * Returns the reference to the application's custom action bar
     */
    @Nullable
    protected ActionBar getActionBar() {

        ActionBar ab = null;
        Activity activity = getActivity();

        if (activity != null && activity instanceof IActionBarProvider) {
            // The cast is reached only when the activity implements IActionBarProvider, so a null
            // activity or another activity type yields null.
            IActionBarProvider abp = (IActionBarProvider) getActivity();
            if (abp != null) {
                ab = abp.getSupportActionBar();
            }
        }

        return ab;
    }

    /**
     * The current activity must implement ICustomToolbarProvider, or the cast throws
     * ClassCastException.
     */
    protected void hideActionbar() {
        ((ICustomToolbarProvider) getActivity()).hideToolbar();
    }

    protected void showActionbar() {
        ((ICustomToolbarProvider) getActivity()).showToolbar();
    }
    // endregion
}
