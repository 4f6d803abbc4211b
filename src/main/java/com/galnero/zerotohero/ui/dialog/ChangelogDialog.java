package com.galnero.zerotohero.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.galnero.zerotohero.R;

public class ChangelogDialog {


    /**
     * Goes through MaybeDialogBuilder under KEY_CHANGELOG, so the dialog is skipped once a choice
     * is stored for that key.
     */
    public static void show(Context context) {

        // the key under which the user's choice is stored...
        String key = MaybeDialogBuilder.KEY_CHANGELOG;

        // create an instance of the MaybeDialog...
        MaybeDialogBuilder dialog = new MaybeDialogBuilder(context, key);

        // set the view...
        dialog.setView(R.layout.fragment_changelog);

        // set the button that stores the user's choice...
        dialog.setPositiveButton(R.string.dialogs_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {

            }
        });

        dialog.show();
    }

    /**
     * Always shows, ignoring any stored choice, with an OK button that only dismisses.
     */
    public static void showDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(R.layout.fragment_changelog)
                .setPositiveButton(R.string.dialogs_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        builder.show();
    }
}
