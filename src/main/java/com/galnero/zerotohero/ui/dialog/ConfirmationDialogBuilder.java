/*
 * AlertDialog builder preset with the app dialog theme, a message, and an OK button that calls the
 * given listener's onConfirm.
 */
package com.galnero.zerotohero.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

import com.galnero.zerotohero.R;

public class ConfirmationDialogBuilder extends AlertDialog.Builder {



    public ConfirmationDialogBuilder(Context context, @StringRes int messageId, final ConfirmationListener listener) {

        super(context, R.style.AppTheme_AlertDialog);

        setMessage(messageId);

        setPositiveButton(R.string.dialogs_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener is used only here, so it must be non-null whenever OK can be
                // tapped.
                listener.onConfirm();
            }
        });

        // With no listener, Cancel just closes the dialog without calling the confirmation
        // listener.
        setNeutralButton(R.string.dialogs_cancel, null);
    }


    public interface ConfirmationListener {

        void onConfirm();
    }
}
