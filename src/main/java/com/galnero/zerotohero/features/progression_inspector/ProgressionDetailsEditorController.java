/*
 * Shows an overlay editor for a progression's name and description and reports the edited text to
 * a DetailsSavedListener. getRouterTransaction builds the controller, seeds its details and
 * listener, and wraps it in overlay slide handlers for both push and pop. Name and description are
 * kept in fields so they can be set before the view exists; onViewBound copies them into the
 * EditTexts. Save, cancel and a tap on the background all end in exit, which hides the keyboard
 * and pops this controller. Only save notifies the listener.
 */
package com.galnero.zerotohero.features.progression_inspector;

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

public class ProgressionDetailsEditorController extends BaseController {

    public static RouterTransaction getRouterTransaction(DetailsSavedListener listener,
                                                         String currentName, String currentDescription) {
        ProgressionDetailsEditorController controller = new ProgressionDetailsEditorController();

        // At this point no view is bound, so setDetails only stores the values.
        controller.setDetails(currentName, currentDescription);
        controller.setListener(listener);

        return RouterTransaction.with(controller)
                .pushChangeHandler(new OverlaySlideChangeHandler())
                .popChangeHandler(new OverlaySlideChangeHandler());
    }

    private String name, description;
    private DetailsSavedListener listener;

    @BindView(R.id.progression_details_name_edit)
    EditText nameEdit;

    @BindView(R.id.progression_details_description_edit)
    EditText descriptionEdit;

    public void setDetails(String currentName, String currentDescription) {
        name = currentName;
        description = currentDescription;

        // The EditTexts are null until the view is bound; if it is already bound, the visible text
        // is updated too.
        if (nameEdit != null)
            nameEdit.setText(name);
        if (descriptionEdit != null)
            descriptionEdit.setText(description);
    }

    public void setListener(DetailsSavedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_progression_details, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // Fills the freshly bound EditTexts from the stored values, which covers details set
        // before inflation.
        nameEdit.setText(name);
        descriptionEdit.setText(description);
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // Hides any keyboard left open by the screen underneath when the overlay attaches.
        KeyboardHelper.hideKeyboard(view);
    }

    @OnClick(R.id.overlay_background)
    public void onOverlayBackgroundClicked() {
        exit();
    }

    @OnClick(R.id.text_editor_save)
    public void onSaveClicked() {
        // The listener is optional; without one, save just closes the editor and the typed text is
        // dropped.
        if (listener != null)
            listener.onDetailsSaved(nameEdit.getText().toString(), descriptionEdit.getText().toString());

        exit();
    }

    @OnClick(R.id.text_editor_cancel)
    public void onCancelClicked() {
        exit();
    }

    /**
     * Hides the keyboard and pops the controller.
     */
    public void exit() {
        // Both fields are passed because either one may hold focus and the keyboard.
        KeyboardHelper.hideKeyboard(nameEdit);
        KeyboardHelper.hideKeyboard(descriptionEdit);
        getRouter().popController(this);
    }

    /**
     * Receives the raw EditText contents, converted with toString and not otherwise processed.
     */
    public interface DetailsSavedListener {
        void onDetailsSaved(String name, String description);
    }
}
