/*
 * Exposes the host activity's support action bar to controllers.
 */
package com.galnero.zerotohero.ui.controllers.base;

import android.support.v7.app.ActionBar;

public interface IActionBarProvider {

    ActionBar getSupportActionBar();

}
