/*
 * Declares the day picker's empty view contract and a presenter that also receives options-menu
 * item selections.
 */
package com.galnero.zerotohero.features.day_picker;

import android.view.MenuItem;

import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;

public class DayPickerContract {

    interface View extends IView {

    }

    interface Presenter extends IPresenter<View> {

        boolean onOptionsItemSelected(MenuItem item);

    }

}
