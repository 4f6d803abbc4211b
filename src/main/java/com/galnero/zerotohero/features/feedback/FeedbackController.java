/*
 * Shows a feedback form with three text fields and, when the send button is clicked, passes their
 * text to a presenter that formats a mail message. The presenter then calls back into this
 * controller to show a thanks toast, open a mail chooser and pop itself off the router. The
 * presenter is created in the constructor with this controller as its view, and setView is called
 * again in onCreateView before the view is built. A static factory builds the router transaction
 * that reveals the form in a circle from a given view.
 */
package com.galnero.zerotohero.features.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.changehandler.CircularRevealChangeHandlerCompat;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.util.EmailBuilder;

public class FeedbackController extends BaseController implements FeedbackContract.View {
    public static final String TAG = "DayPickerController";

    @BindView(R.id.edittext_1)
    EditText editText1;
    @BindView(R.id.edittext_2)
    EditText editText2;
    @BindView(R.id.edittext_3)
    EditText editText3;

    private FeedbackContract.Presenter presenter;

    /**
     * The same circular reveal handler type is used for push and pop, both anchored on fromView
     * inside container; the tag lets the router look this controller up.
     */
    public static RouterTransaction getRouterTransaction(View fromView, View container) {
        FeedbackController controller = new FeedbackController();
        return RouterTransaction.with(controller)
                .pushChangeHandler(new CircularRevealChangeHandlerCompat(fromView, container))
                .popChangeHandler(new CircularRevealChangeHandlerCompat(fromView, container))
                .tag(TAG);
    }

    public FeedbackController() {
        // With the options menu off, the router does not call onCreateOptionsMenu unless this flag
        // changes.
        setHasOptionsMenu(false);
        setPresenter(new FeedbackPresenter(this));

        // The cast throws if getPresenter returns anything other than a
        // FeedbackContract.Presenter.
        presenter = (FeedbackContract.Presenter) getPresenter();
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {}

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        presenter.setView(this);
        return super.onCreateView(inflater, container);
    }

    @Override
    public void onAttach(@NonNull View view) {
        super.onAttach(view);
        // Sets the drawer selection to the menu_disabled item while this screen is attached.
        getDrawerController().setSelectedMenuItem(R.id.menu_disabled);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        this.presenter.saveInstance(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_workout, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @OnClick(R.id.message_send)
    public void onSendMessageClicked() {
        // Field order matters: edittext_1 becomes the mail title, edittext_2 the sender name and
        // edittext_3 the message body.
        presenter.onSendMessageClicked(
                editText1.getText().toString(),
                editText2.getText().toString(),
                editText3.getText().toString());
    }

    @Override
    public void sendMailToGalnero(String title, String mailMessage) {
        Intent intent = new EmailBuilder()
                .setAddress(editText1.getResources().getString(R.string.galnero_email))
                .setTitle(title)
                .setMessage(mailMessage)
                .buildIntent();

        // The toast uses the text field's context, and the chooser is titled with the mail title.
        Toast.makeText(editText1.getContext(), R.string.feedback_thanks, Toast.LENGTH_SHORT).show();
        getActivity().startActivity(Intent.createChooser(intent, title));
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.feedback_title);
    }

    @Override
    public void exit() {
        // Called by the presenter right after the mail chooser has been started.
        getRouter().popController(this);
    }
}
