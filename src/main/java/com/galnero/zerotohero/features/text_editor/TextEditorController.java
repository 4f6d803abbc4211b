/*
 * Overlay screen with a single EditText that edits a piece of text and hands it back through a
 * callback. getRouterTransaction builds the controller, seeds the text and the listener, and wraps
 * it in slide transitions. The text is kept in a field so it can be set before the view exists and
 * copied into the EditText once bound. Save, cancel and background taps all end in exit(), which
 * hides the keyboard and pops this controller; only save calls the listener.
 */
package com.galnero.zerotohero.features.text_editor;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.changehandler.OverlaySlideChangeHandler;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.util.KeyboardHelper;

/**
 * View for editing Workout Comments
 */

public class TextEditorController extends BaseController {
    /**
     * Receives the EditText contents when save is pressed; it is never called on cancel or on a
     * background tap.
     */
    public interface TextEditListener {
        void onTextSaved(String text);
    }

    public static RouterTransaction getRouterTransaction(TextEditListener listener, String text) {
        TextEditorController controller = new TextEditorController();
        controller.setText(text);
        controller.setListener(listener);

        return RouterTransaction.with(controller)
                .pushChangeHandler(new OverlaySlideChangeHandler())
                .popChangeHandler(new OverlaySlideChangeHandler());
    }

    @BindView(R.id.text_editor_edittext) EditText editText;

    /**
     * Holds the text until onViewBound copies it into the EditText; edits typed by the user are
     * not written back into this field.
     */
    private String text;
    private TextEditListener listener;

    public void setText(String text) {
        this.text = text;

        // Before the view is bound editText is null, so the value is only stored and applied later
        // by onViewBound.
        if (editText != null) {
            editText.setText(text);
        }
    }

    public void setListener(TextEditListener listener) {
        this.listener = listener;
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_comments, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        editText.setText(text);
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        KeyboardHelper.hideKeyboard(view);
    }

    @OnClick(R.id.board)
    public void onOverlayBackgroundClicked() {
        exit();
    }

    @OnClick(R.id.text_editor_save)
    public void onSaveClicked() {
        if (listener != null) {
            // Reads the live EditText contents rather than the text field, so the user's edits are
            // what gets delivered.
            listener.onTextSaved(editText.getText().toString());
        }

        exit();
    }

    @OnClick(R.id.text_editor_cancel)
    public void onCancelClicked(){
        exit();
    }

    public void exit() {
        KeyboardHelper.hideKeyboard(editText);
        // Pops this specific controller rather than whatever is on top of the router's stack.
        getRouter().popController(this);
    }
}
