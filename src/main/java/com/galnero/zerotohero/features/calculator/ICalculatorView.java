/*
 * Marker view interface for the calculator screen; adds nothing to IView.
 */
package com.galnero.zerotohero.features.calculator;

import com.galnero.zerotohero.ui.base.IView;

public interface ICalculatorView extends IView {

}
