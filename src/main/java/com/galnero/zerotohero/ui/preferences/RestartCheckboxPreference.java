/*
 * Checkbox setting that shows a RestartDialog each time a new value is offered. It keeps the
 * normal CheckBoxPreference storage and change-listener behavior, and leaves persistence at its
 * default.
 */
package com.galnero.zerotohero.ui.preferences;

import android.content.Context;
import android.support.v7.preference.CheckBoxPreference;
import android.util.AttributeSet;

import com.galnero.zerotohero.ui.dialog.RestartDialog;

/**
 * Preference that shows a dialog telling the user to restart the app when the value is changed.
 */
public class RestartCheckboxPreference extends CheckBoxPreference
{
    public RestartCheckboxPreference(Context context, AttributeSet attrs, int defStyleAttr,
                                     int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RestartCheckboxPreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public RestartCheckboxPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RestartCheckboxPreference(Context context)
    {
        super(context);
    }

    @Override
    public boolean callChangeListener(Object newValue)
    {
        // The listener's answer is returned unchanged, so the checkbox still saves the value only
        // when that answer is true. The dialog is shown in both cases.
        boolean changed = super.callChangeListener(newValue);
        RestartDialog.get(getContext()).show();
        return changed;
    }
}
