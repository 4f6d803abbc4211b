/*
 * Keeps all of TrainingMaxController's behavior and only swaps in the dark layout for the setup
 * pager's second page, where SetupController reaches it through a cast to TrainingMaxController.
 */
package com.galnero.zerotohero.features.setup;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.features.training_maxes.TrainingMaxController;

public class SetupTrainingMaxController extends TrainingMaxController {

    @NonNull
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_trainingmaxes_dark, container, false);
    }
}
