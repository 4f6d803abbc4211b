/*
 * Shows the screen for when no program is chosen, with three buttons that all lead to the same
 * action. Each tap calls onPickProgramClicked, which passes it to the listener given by
 * setListener and is ignored while no listener is set.
 */
package com.galnero.zerotohero.features.days.miscellaneous;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.controllers.base.BaseController;

public class NoProgramController extends BaseController {

    public interface NoProgramViewListener {
        void onPickProgramClicked();
    }

    private NoProgramViewListener listener;

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_program_none, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
    }

    /**
     * All three ids map to one handler, so the listener gets the same single call whichever button
     * is tapped.
     */
    @OnClick({R.id.program_picker_none_button,
                    R.id.program_picker_none_button_2,
                    R.id.program_picker_none_button_3})
    public void onPickProgramClicked() {
        if (listener != null) listener.onPickProgramClicked();
    }

    public void setListener(NoProgramViewListener listener) {
        this.listener = listener;
    }
}
