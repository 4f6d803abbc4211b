/*
 * Presenter contract: lifecycle hooks, state save and restore through a Bundle, and a typed view
 * attachment.
 */
package com.galnero.zerotohero.ui.base;

import android.os.Bundle;

public interface IPresenter<T extends IView>
{
    void init();

    void pause();

    void resume();

    void saveInstance(Bundle savedInstanceState);

    void restoreInstance(Bundle savedInstanceState);

    void setView(final T view);
}
