/*
 * Fills in the feedback screen's three fields and sends, then checks the e-mail intent it starts,
 * the thanks toast, and that the app is back on My program.
 */
package com.galnero.zerotohero.features.feedback;

import android.content.Intent;
import android.widget.EditText;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.features.days.DaysMainController;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback's title, name and message give an e-mail intent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackSendsAnEmailAndCloses() {
        ConductorActivity main = AppDriver.firstRun();
        // The drawer item named menu_disabled is the one that opens the feedback screen here.
        AppDriver.drawer(main, R.id.menu_disabled);
        ((EditText) main.findViewById(R.id.edittext_1)).setText("Timer");
        ((EditText) main.findViewById(R.id.edittext_2)).setText("Ann");
        ((EditText) main.findViewById(R.id.edittext_3)).setText("The bell is too quiet.");
        AppDriver.click(main.findViewById(R.id.message_send));

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual mail intent as its extra.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The recipient comes from a string resource, and the first field becomes the subject.
        assertArrayEquals(new String[]{main.getString(R.string.galnero_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Timer", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is the message followed by the sender's name, in the format string's argument
        // order.
        assertEquals(main.getString(R.string.feedback_message_format, "The bell is too quiet.", "Ann"), mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(main.getString(R.string.feedback_thanks), ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.top(main) instanceof DaysMainController);
    }
}
