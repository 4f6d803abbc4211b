/*
 * Contract each setup page fragment implements: takes the presenter, reports readiness.
 */
package com.galnero.zerotohero.ui.activity.setup;

/**
 * MVP View Contract
 */

public interface ISetupFragmentView {
    void setPresenter(ISetupPresenter presenter);
    boolean greenLight();
}
