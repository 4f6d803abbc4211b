/*
 * Base for screen controllers. On attach it pushes this controller's title and subtitle to the
 * action bar, unless an ancestor controller supplies its own. It saves and restores annotated
 * fields through Icepick after the superclass state. It also reaches the hosting activity through
 * the drawer, toolbar and overlay-router interfaces. Subclasses override getTitle and getSubtitle;
 * the rest are shared helpers.
 */
package com.galnero.zerotohero.ui.controllers.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.galnero.zerotohero.R;

import icepick.Icepick;

public abstract class BaseController extends IPresenterController {

    // region CONSTRUCTORs
    protected BaseController() {

    }

    protected BaseController(Bundle args) {
        super(args);
    }
    // endregion

    // region HELPER METHODs
    @Nullable
    protected DrawerController getDrawerController() {
        // instanceof is false for a null activity, so a detached controller also gets null here.
        if (getActivity() instanceof DrawerController) {
            return (DrawerController) getActivity();
        } else {
            return null;
        }
    }

    @NonNull
    protected ICustomToolbarProvider getCustomToolbar() {
        // Unchecked cast: the host activity must implement ICustomToolbarProvider, or a
        // ClassCastException is thrown.
        return (ICustomToolbarProvider) getActivity();
    }

    @NonNull
    protected Router getOverlayRouter() {
        // Same rule for IOverlayRouterProvider; the router belongs to the activity, not to this
        // controller.
        return ((IOverlayRouterProvider) getActivity()).getOverlayRouter();
    }
    // endregion

    // region LIFECYCLE
    @Override
    protected void onAttach(@NonNull View view) {

        // Title and subtitle are applied before the superclass attach logic runs.
        setTitle();
        setSubtitle();

        super.onAttach(view);
    }
    // endregion

    // region ICEPICK
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after the superclass has written its own state, so Icepick-managed fields go into
        // the same bundle.
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }
    // endregion


    // region ActionBar
    protected final void setTitle() {

        // A parent controller that provides its own title takes precedence
        Controller controller = getParentController();

        // Walks every ancestor, not just the direct parent. If any BaseController above this one
        // returns a non-null title, this method leaves the action bar untouched. For example, a
        // child inside a parent whose getTitle returns "Stats" keeps "Stats" showing.
        while (controller != null) {

            if (controller instanceof BaseController) {
                if (((BaseController) controller).getTitle() != null) {
                    return;
                }
            }

            controller = controller.getParentController();
        }


        String title = getTitle();

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            if (title != null) {
                actionBar.setTitle(title);
            } else {
                // With no own title and no titled ancestor, the app name is shown, replacing
                // whatever title the bar had before.
                actionBar.setTitle(R.string.app_name);
            }
        }
    }

    protected final void setSubtitle() {

        // A parent controller that provides its own subtitle takes precedence
        Controller controller = getParentController();
        while (controller != null) {

            if (controller instanceof BaseController) {
                if (((BaseController) controller).getSubtitle() != null) {
                    return;
                }
            }

            controller = controller.getParentController();
        }


        String subtitle = getSubtitle();
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            if (subtitle != null) {
                actionBar.setSubtitle(subtitle);
            } else {
                // Unlike the title, a missing subtitle clears the bar's subtitle instead of
                // falling back to a default.
                actionBar.setSubtitle(null);
            }
        }
    }

    @Nullable
    protected String getTitle() {
        return null;
    }

    @Nullable
    protected String getSubtitle() {
        return null;
    }
    // endregion


    // region STRINGs
    protected String getString(@StringRes int stringRes) {
        return getResources().getString(stringRes);
    }

    protected String getString(@StringRes int stringRes, Object... formatArgs) {
        return getResources().getString(stringRes, formatArgs);
    }
    // endregion
}
