/*
 * Base for settings entries that ask a yes/no question before they act. A tap goes through the
 * final onClick to showDialog, which builds a themed AlertDialog from getDialogMessage and the two
 * button-text resource ids. Yes calls onPositiveButtonClicked and no calls
 * onNegativeButtonClicked. Subclasses supply the message and the yes action, and may override the
 * button texts or the no action.
 */
package com.galnero.zerotohero.ui.preferences;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;

import com.galnero.zerotohero.R;

/**
 * Shows an android dialog asking the user to confirm with yes or no.
 */
public abstract class YesNoPreference extends Preference
{
    public YesNoPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public YesNoPreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public YesNoPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public YesNoPreference(Context context)
    {
        super(context);
    }

    /**
     * Final, so no subclass can act on a tap without going through the confirmation dialog.
     */
    @Override
    protected final void onClick()
    {
        super.onClick();
        showDialog();
    }

    public void showDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),
                                                              R.style.AppTheme_AlertDialog);
        // The message and button texts are read again each time the dialog is built.
        builder.setMessage(getDialogMessage())
               .setPositiveButton(getPositiveButtonText(),
                                  (DialogInterface dialog, int which) -> onPositiveButtonClicked())
               .setNegativeButton(getNegativeButtonText(),
                                  (DialogInterface dialog, int which) -> onNegativeButtonClicked());
        builder.create().show();
    }

    /**
     * Does nothing by default; the dialog still closes after either button is pressed.
     */
    protected void onNegativeButtonClicked()
    {

    }

    // Common resource IDs

    public int getPositiveButtonText()
    {
        return R.string.dialogs_yes;
    }

    public int getNegativeButtonText()
    {
        return R.string.dialogs_no;
    }

    // Interface methods

    public abstract CharSequence getDialogMessage();

    protected abstract void onPositiveButtonClicked();
}
