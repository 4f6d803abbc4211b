/*
 * Main-screen view contract that joins drawer, action bar, toolbar and overlay routing abilities
 * with hooks for showing pro-purchase state.
 */
package com.galnero.zerotohero.ui.activity.main;

import android.app.Activity;

import com.galnero.zerotohero.ui.base.IView;
import com.galnero.zerotohero.ui.controllers.base.DrawerController;
import com.galnero.zerotohero.ui.controllers.base.IActionBarProvider;
import com.galnero.zerotohero.ui.controllers.base.ICustomToolbarProvider;
import com.galnero.zerotohero.ui.controllers.base.IOverlayRouterProvider;

public interface IMainView extends IView, DrawerController, IActionBarProvider, ICustomToolbarProvider, IOverlayRouterProvider {
    void firstRunPickProgram();

    void setProPurchased(boolean bought);

    void openView(int position);

    void showProDialog();

    /**
     * The presenter passes this activity to purchase calls that need a host activity.
     */
    Activity getActivity();
}
