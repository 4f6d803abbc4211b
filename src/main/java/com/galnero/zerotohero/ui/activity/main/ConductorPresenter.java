/*
 * Presents the main screen's pro-upgrade state and its purchase actions to an IMainView. init must
 * run first so the injected ProManager exists. resume subscribes to the purchase status and passes
 * each result to the view, and pause cancels that subscription. A view must be set before resume
 * or any press handler, since each of those calls it.
 */
package com.galnero.zerotohero.ui.activity.main;

import android.os.Bundle;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.pro.ProManager;
import com.galnero.zerotohero.data.rx.Unsubscriber;

import javax.inject.Inject;

public class ConductorPresenter implements IMainPresenter {
    @Inject
    ProManager proManager;
    @Inject
    ZTHSettings zthSettings;
    private IMainView view;
    private Unsubscriber proUnsubscriber;

    ConductorPresenter() {
    }

    @Override
    public void init() {
        ZTH.getComponent().inject(this);
    }

    @Override
    public void resume() {
        // The handle is kept so pause can cancel the callback; each callback passes only the
        // bought flag on to the view.
        proUnsubscriber = proManager.isProPurchased((sku, bought) -> view.setProPurchased(bought));
    }

    @Override
    public void pause() {
        // Cancelling stops purchase callbacks from reaching the view while paused, and clearing
        // the field drops the old handle.
        proUnsubscriber.unsubscribe();
        proUnsubscriber = null;
    }

    @Override
    public void setView(IMainView view) {
        this.view = view;
    }

    @Override
    public void saveInstance(Bundle savedInstanceState) {
    }

    @Override
    public void restoreInstance(Bundle savedInstanceState) {
    }

    public void onProPressed() {
        view.showProDialog();
    }

    public void onPurchasePressed() {
        // Starting the purchase needs the host activity, which comes from the view; the second
        // argument is passed as null.
        proManager.purchasePro(view.getActivity(), null);
    }

    public void onPurchaseDonatePressed() {
        proManager.purchaseProPlusDonation(view.getActivity(), null);
    }


}
