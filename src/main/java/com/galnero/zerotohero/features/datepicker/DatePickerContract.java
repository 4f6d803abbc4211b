/*
 * Groups the date picker's presenter and view interfaces, neither adding members.
 */
package com.galnero.zerotohero.features.datepicker;

import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;

public class DatePickerContract {
    interface Presenter extends IPresenter<View> { }

    interface View extends IView { }
}
