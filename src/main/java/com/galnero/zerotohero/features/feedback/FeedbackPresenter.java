/*
 * Formats feedback text into a mail message using an injected resource string and hands the result
 * to its view, which sends it and then exits.
 */
package com.galnero.zerotohero.features.feedback;

import android.content.res.Resources;
import android.os.Bundle;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import javax.inject.Inject;

public class FeedbackPresenter implements FeedbackContract.Presenter {
    public static final String TAG = "MovementPickerPresenter";

    @Inject
    Resources resources;
    @Inject
    WorkoutManager workoutManager;

    private FeedbackContract.View view;

    public FeedbackPresenter(FeedbackContract.View view){
        this.view = view;
    }

    @Override
    public void init() {
        ZTH.getComponent().inject(this);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void setView(FeedbackContract.View view) {
        this.view = view;
    }

    @Override
    public void saveInstance(Bundle outState) {}

    @Override
    public void restoreInstance(Bundle savedInstanceState) {}

    @Override
    public void onSendMessageClicked(String title, String name, String messageString) {
        // The message is the first format argument and the name the second, so the resource's
        // placeholders take them in that order.
        String mailMessage = resources.getString(R.string.feedback_message_format, messageString, name);

        // Send comes before exit, so the mail chooser is started before the view pops itself.
        view.sendMailToGalnero(title, mailMessage);
        view.exit();
    }

}
