package com.galnero.zerotohero.ui.controllers.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;

/**
 * Base controller that inflates its view through inflateView, binds it with ButterKnife and
 * releases the bindings when the view is destroyed.
 */
public abstract class StateSavingController extends Controller {

    private Unbinder unbinder;

    // region CONSTRUCTORs
    protected StateSavingController() {
    }

    protected StateSavingController(Bundle args) {
        super(args);
    }
    // endregion

    // region VIEW
    /**
     * Inflates the controller's layout; container is the parent but the view must not be attached
     * to it.
     */
    @NonNull
    protected abstract View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container);

    /**
     * Runs once per created view, after the ButterKnife fields are bound.
     */
    protected void onViewBound(@NonNull View view) {
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflateView(inflater, container);
        unbinder = ButterKnife.bind(this, view);
        onViewBound(view);
        return view;
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        // Bound fields are cleared here, so they are null between onDestroyView and the next
        // onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
    // endregion
}
