/*
 * Builds a modal prompt for editing one text value. An EditText prefilled with the current value
 * sits inside an AlertDialog, and the typed text reaches the OnSaveListener only when the save
 * button is pressed.
 */
package com.galnero.zerotohero.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galnero.zerotohero.R;

public class EditTextDialog {
    public static Dialog getDialog(final OnSaveListener listener, Context context, String currentValue, @StringRes int title, @StringRes int message){
        final EditText editText = new EditText(context);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Multi-line input stays allowed even though the IME action is set to Done.
        editText.setSingleLine(false);
        editText.setText(currentValue);

        return new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                .setTitle(title)
                .setMessage(message)
                .setView(editText)
                .setPositiveButton(R.string.dialogs_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Cancel is given a null listener, so dismissing never reaches the
                        // OnSaveListener; only this save path reports the text.
                        listener.onSaveText(editText.getText().toString());
                    }
                })
                .setNegativeButton(R.string.dialogs_cancel, null)
                .create();
    }

    public interface OnSaveListener {
        void onSaveText(String editText);
    }
}
