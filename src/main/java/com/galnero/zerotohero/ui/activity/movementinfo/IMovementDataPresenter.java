/*
 * Movement data presenter contract; it adds no methods to the base presenter.
 */
package com.galnero.zerotohero.ui.activity.movementinfo;

import com.galnero.zerotohero.ui.presenter.IPresenter;

public interface IMovementDataPresenter extends IPresenter<IMovementDataView> {


}
