/*
 * Empty View and Presenter contract built on the base IView and IPresenter types, adding no
 * methods of its own.
 */
package com.galnero.zerotohero.features.template;

import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;

public class TemplateContract {
    interface View extends IView {
    }

    interface Presenter extends IPresenter<View> {
    }
}
