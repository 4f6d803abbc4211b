/*
 * Builds restart prompts: the forced variant offers only OK, the normal one Yes and No, and any
 * positive answer restarts the app process through ProcessPhoenix. get returns an unshown dialog,
 * so callers must call show() themselves.
 */
package com.galnero.zerotohero.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.galnero.zerotohero.R;

/**
 * A confirmation dialog which makes the decision if the app should restart
 */

public class RestartDialog {

    public static void restart(Context context) {
        // triggerRebirth relaunches the app in a new process and ends the current one, so nothing
        // after this call can be relied on.
        ProcessPhoenix.triggerRebirth(context);
    }

    public static Dialog get(final Context context) {
        // Defaults to the non-forced prompt, where the user may decline.
        return get(context, false);
    }


    public static Dialog get(final Context context, boolean forceRestart) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog);

        if (forceRestart) {
            // There is no negative button here, so the only button leads to a restart.
            builder.setMessage(R.string.dialog_restart_message_force)
                    .setPositiveButton(R.string.dialogs_ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            restart(context);
                        }
                    });

        } else {
            builder.setMessage(R.string.dialog_restart_message)
                    .setPositiveButton(R.string.dialogs_yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            restart(context);
                        }
                    })
                    .setNegativeButton(R.string.dialogs_no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // User cancelled the dialog
                            dialog.cancel();
                        }
                    });
        }
        return builder.create();
    }
}
