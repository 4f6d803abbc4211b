/*
 * Settings entry whose tap runs the base Preference click handling and then shows a short toast
 * with the showcases-reset-done string. The class itself only shows that toast. init, called from
 * every constructor, turns persistence off, so no value is stored under its key.
 */
package com.galnero.zerotohero.ui.preferences;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;
import android.widget.Toast;

import com.galnero.zerotohero.R;

/**
 * Shows a toast confirming that the showcases were reset.
 */
public class ResetShowcasesPreference extends Preference
{
    public ResetShowcasesPreference(Context context, AttributeSet attrs, int defStyleAttr,
                                    int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public ResetShowcasesPreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ResetShowcasesPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public ResetShowcasesPreference(Context context)
    {
        super(context);
        init();
    }

    public void init()
    {
        setPersistent(false);
    }

    @Override
    public void onClick()
    {
        super.onClick();
        // This toast uses LENGTH_SHORT, while the images entry uses a long one.
        Toast.makeText(getContext(), R.string.preferences_debug_showcases_reset_done,
                       Toast.LENGTH_SHORT).show();
    }
}
