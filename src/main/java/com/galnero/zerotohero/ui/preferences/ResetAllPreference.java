/*
 * Confirmation entry that deletes every object in the injected Realm when the user answers yes.
 * YesNoPreference shows the dialog; this class supplies the message and the yes action. init, run
 * by every constructor, turns persistence off and asks the application component to fill the realm
 * field.
 */
package com.galnero.zerotohero.ui.preferences;

import android.content.Context;
import android.util.AttributeSet;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;

import io.realm.Realm;

import javax.inject.Inject;

/**
 * Resets all data.
 */
public class ResetAllPreference extends YesNoPreference
{
    @Inject
    Realm realm;

    public ResetAllPreference(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public ResetAllPreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ResetAllPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public ResetAllPreference(Context context)
    {
        super(context);
        init();
    }

    public void init()
    {
        setPersistent(false);
        ZTH.getComponent().inject(this);
    }

    @Override
    protected void onPositiveButtonClicked()
    {
        // Realm allows deleteAll only inside a write transaction, so the delete sits between
        // beginTransaction and commitTransaction.
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }

    @Override
    public CharSequence getDialogMessage()
    {
        return getContext().getString(R.string.preferences_debug_reset_all_message);
    }
}
