/*
 * Lets controllers show, hide and configure the host activity's toolbar, including a custom view
 * given as a View or layout id.
 */
package com.galnero.zerotohero.ui.controllers.base;

import android.support.annotation.LayoutRes;
import android.view.View;

public interface ICustomToolbarProvider {

    void setToolbarFlags (int options);

    void hideToolbar();

    void showToolbar();

    void setToolbarCustomView(View customView);

    View setToolbarCustomView(@LayoutRes int resourceId);
}
