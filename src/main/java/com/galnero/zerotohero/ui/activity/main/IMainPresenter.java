/*
 * Main-screen presenter contract: the base lifecycle plus three pro-purchase button handlers.
 */
package com.galnero.zerotohero.ui.activity.main;

import com.galnero.zerotohero.ui.base.IPresenter;

public interface IMainPresenter extends IPresenter<IMainView> {

    void onProPressed();

    void onPurchasePressed();

    void onPurchaseDonatePressed();


}
