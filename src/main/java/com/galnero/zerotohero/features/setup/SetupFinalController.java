/*
 * Shows the last setup page by inflating its layout, and it binds and does nothing else, so
 * SetupController's buttons drive what happens from here.
 */
package com.galnero.zerotohero.features.setup;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.controllers.base.BaseController;

public class SetupFinalController extends BaseController {

    @NonNull
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_setup_final, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {

    }
}
