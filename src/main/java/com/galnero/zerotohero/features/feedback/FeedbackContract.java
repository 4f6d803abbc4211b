/*
 * Pairs the feedback presenter and view: the presenter turns a send click into a mail request,
 * then tells the view to exit.
 */
package com.galnero.zerotohero.features.feedback;

import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;

public class FeedbackContract {

    interface Presenter extends IPresenter<View> {
        void onSendMessageClicked(String title, String name, String messageString);
    }

    interface View extends IView {

        void sendMailToGalnero(String title, String mailMessage);

        void exit();
    }
}
