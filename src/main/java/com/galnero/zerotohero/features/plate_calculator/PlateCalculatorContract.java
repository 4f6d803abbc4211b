/*
 * Declares the empty view and presenter interfaces that connect the plate calculator screen to its
 * presenter.
 */
package com.galnero.zerotohero.features.plate_calculator;

import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;

public class PlateCalculatorContract {
    interface View extends IView {

    }

    interface Presenter extends IPresenter<View> {

    }
}
