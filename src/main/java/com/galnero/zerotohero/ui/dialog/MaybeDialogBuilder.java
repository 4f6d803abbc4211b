/*
 * Builds a dialog with a checkbox. When the checkbox is ticked and the positive or negative button
 * is pressed, that choice is stored as a boolean under the builder's key. Later show() calls then
 * skip the dialog and replay the stored choice to the matching listener. Content passed to setView
 * is held back and placed into a container in the fixed dialog_maybe layout once the dialog is
 * shown.
 */
package com.galnero.zerotohero.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog.Builder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.preferences.ZTHSettings;

import javax.inject.Inject;

public class MaybeDialogBuilder extends AlertDialog.Builder {


    public static final String KEY_TRAININGMAXES_EDITED = "KEY_TRAININGMAXES_EDITED";
    public static final String KEY_CHANGELOG = "KEY_CHANGELOG";

    public static final String[] KEYS = new String[] {KEY_TRAININGMAXES_EDITED, KEY_CHANGELOG};

    private static final boolean defaultShow = true;

    // Injects
    @Inject ZTHSettings zthSettings;

    // Variables
    private int layoutResId;
    private FrameLayout container;
    private CheckBox checkBox;
    private View customView;
    private boolean show;
    private boolean savedResponseIsPositive;
    private String key;
    private OnClickListener positiveListener;
    private OnClickListener negativeListener;

    public MaybeDialogBuilder(Context context, String key) {
        super(context, R.style.AppTheme_AlertDialog);

        ZTH.getComponent().inject(this);

        this.key = key;

        // Get what has been saved for this specific key
        show = !zthSettings.hasBoolean(key);
        savedResponseIsPositive = zthSettings.getBoolean(key, false);

        // The builder's real view is always dialog_maybe; the setView overrides below only record
        // content in fields instead of replacing it.
        super.setView(R.layout.dialog_maybe);
    }

    public MaybeDialogBuilder test(boolean test){
        // Overrides the stored-choice check; for example, test(true) makes the dialog appear even
        // after a saved choice.
        show = test;
        return this;
    }

    @Nullable
    @Override
    public AlertDialog show() {
        // super.create() bypasses the overridden create, which throws.
        AlertDialog dialog = super.create();
        if(show){
            dialog.show();

            // The checkbox and container are looked up only after dialog.show(), once the dialog's
            // content exists. The button wrappers read checkBox at click time, so it is set by
            // then.
            checkBox = (CheckBox) dialog.findViewById(R.id.checkbox);
            container = (FrameLayout) dialog.findViewById(R.id.container);
            // A layout id wins over a view when both were set; with neither, the container is
            // hidden.
            if (layoutResId != 0){
                LayoutInflater.from(dialog.getContext()).inflate(layoutResId, container, true);
            } else if (customView != null) {
                container.addView(customView);
            } else {
                container.setVisibility(View.GONE);
            }
            checkBox.bringToFront();

        } else {
            // Do NOT show the dialog, user did make a choice before
            if(savedResponseIsPositive && positiveListener != null){
                // Replay example: a ticked checkbox plus the negative button stored false, so here
                // the negative listener runs with BUTTON_NEGATIVE on a dialog never shown, and the
                // caller gets null.
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            } else if(!savedResponseIsPositive && negativeListener != null) {
                negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
            dialog = null;
        }
        return dialog;
    }

    @Override
    public MaybeDialogBuilder setView(int layoutResId) {
        this.layoutResId = layoutResId;
        return this;
    }

    @Override
    public MaybeDialogBuilder setView(View view) {
        this.customView = view;
        return this;
    }

    @Override
    public Builder setPositiveButton(CharSequence text, OnClickListener listener) {

        // Kept in a field so show() can replay the choice without a click.
        positiveListener = listener;
        OnClickListener myListener = new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only a ticked checkbox stores anything; an unticked click leaves show true for
                // next time.
                if (checkBox != null && checkBox.isChecked()) {
                    zthSettings.putBoolean(key, true);
                }
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, which);
                }
            }
        };

        return super.setPositiveButton(text, myListener);
    }

    @Override
    public Builder setPositiveButton(int textId, OnClickListener listener) {
        // Resolves the string and goes through the CharSequence overload, so the wrapping lives in
        // one place.
        return setPositiveButton(getContext().getString(textId), listener);
    }

    @Override
    public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
        negativeListener = listener;
        OnClickListener myListener = new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (checkBox != null && checkBox.isChecked()) {
                    zthSettings.putBoolean(key, false);
                }
                if (negativeListener != null) {
                    negativeListener.onClick(dialog, which);
                }
            }
        };

        return super.setNegativeButton(text, myListener);
    }

    @Override
    public Builder setNegativeButton(int textId, OnClickListener listener) {
        return setNegativeButton(getContext().getString(textId), listener);
    }

    @Deprecated
    @Override
    public AlertDialog create() {
        // Forces callers through show(), which applies the stored choice.
        throw new IllegalStateException("This dialog should be shown with show()");
    }
}
