/*
 * Shows the screen for a program with no content and passes taps on its edit and switch buttons to
 * an optional listener. inflateView supplies the layout, and the click bindings route the two
 * buttons to onEditProgramClicked and onSwitchProgramClicked. Both methods do nothing until
 * setListener has supplied a listener.
 */
package com.galnero.zerotohero.features.days.miscellaneous;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.controllers.base.BaseController;

public class EmptyProgramController extends BaseController {

    public interface EmptyProgramViewListener {
        void onEditProgramClicked();
        void onSwitchProgramClicked();
    }

    /**
     * Stays null until setListener is called, and can be set back to null to stop passing clicks
     * on.
     */
    private EmptyProgramViewListener listener;

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_program_empty, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
    }

    @OnClick(R.id.program_picker_empty_button_edit)
    public void onEditProgramClicked() {
        if (listener != null) listener.onEditProgramClicked();
    }

    @OnClick(R.id.program_picker_empty_button_switch)
    public void onSwitchProgramClicked() {
        if (listener != null) listener.onSwitchProgramClicked();
    }

    public void setListener(EmptyProgramViewListener listener) {
        this.listener = listener;
    }
}
