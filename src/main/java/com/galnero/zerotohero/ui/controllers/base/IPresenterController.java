package com.galnero.zerotohero.ui.controllers.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;

/**
 * Base controller that drives an optional presenter: it is initialised when set, bound to this
 * controller and resumed on attach, and paused on detach.
 */
public abstract class IPresenterController extends ActionBarController {

    private IPresenter presenter;

    // region CONSTRUCTORs
    protected IPresenterController() {
    }

    protected IPresenterController(Bundle args) {
        super(args);
    }
    // endregion

    // region PRESENTER
    /**
     * Runs the presenter's init at once, so its injected fields are ready before the caller uses
     * it.
     */
    protected void setPresenter(@Nullable IPresenter presenter) {
        this.presenter = presenter;
        if (presenter != null) {
            presenter.init();
        }
    }

    @Nullable
    protected IPresenter getPresenter() {
        return presenter;
    }
    // endregion

    // region LIFECYCLE
    @SuppressWarnings("unchecked")
    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        if (presenter != null) {
            // The view is set first, because resume may call back into it.
            if (this instanceof IView) {
                presenter.setView((IView) this);
            }
            presenter.resume();
        }
    }

    @Override
    protected void onDetach(@NonNull View view) {
        super.onDetach(view);
        if (presenter != null) {
            presenter.pause();
        }
    }
    // endregion
}
