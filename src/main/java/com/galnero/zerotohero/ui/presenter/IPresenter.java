/*
 * Contract for a presenter bound to one view type: setup, pause and resume, saving and restoring
 * state through a Bundle, and attaching the view.
 */
package com.galnero.zerotohero.ui.presenter;

import android.os.Bundle;

import com.galnero.zerotohero.ui.view.IView;

public interface IPresenter<T extends IView> {

    void init();

    void pause();
    void resume();

    void saveInstance(Bundle state);
    void restoreInstance(Bundle state);

    void setView(T view);

}
