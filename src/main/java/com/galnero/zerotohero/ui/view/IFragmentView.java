/*
 * Adds to IView four getters that return animation resource ids for the enter, exit, pop-enter and
 * pop-exit cases.
 */
package com.galnero.zerotohero.ui.view;

import android.support.annotation.AnimRes;

public interface IFragmentView extends IView {

    @AnimRes
    int getEnterAnimation();

    @AnimRes
    int getExitAnimation();

    @AnimRes
    int getPopEnterAnimation();

    @AnimRes
    int getPopExitAnimation();

}
