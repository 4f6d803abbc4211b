/*
 * Holds the callback interface for the three pro purchase actions.
 */
package com.galnero.zerotohero.ui.view.pro;

public class ProDialog {

    public interface ProInterface {
        void onRedeemCodeClicked();
        void onPurchaseClicked();
        void onPurchasePlusDonateClicked();
    }
}
