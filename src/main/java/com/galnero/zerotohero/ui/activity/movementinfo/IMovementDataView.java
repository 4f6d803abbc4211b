/*
 * Movement data view contract; it adds no methods to the base view.
 */
package com.galnero.zerotohero.ui.activity.movementinfo;

import com.galnero.zerotohero.ui.view.IView;

public interface IMovementDataView extends IView {


}
