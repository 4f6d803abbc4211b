/*
 * Settings entry whose tap runs the base Preference click handling and then shows a long toast
 * with the R.string.nothingtosee text. It stores nothing, because init, called from every
 * constructor, turns persistence off, and it changes no data.
 */
package com.galnero.zerotohero.ui.preferences;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;
import android.widget.Toast;

import com.galnero.zerotohero.R;

/**
 * Preference for resetting images; currently only shows a toast.
 */
public class ResetImagesPreference extends Preference
{
    public ResetImagesPreference(Context context, AttributeSet attrs, int defStyleAttr,
                                 int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public ResetImagesPreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ResetImagesPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public ResetImagesPreference(Context context)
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
        // LENGTH_LONG keeps this message on screen longer than the short toast used by the
        // showcase reset entry.
        Toast.makeText(getContext(), R.string.nothingtosee, Toast.LENGTH_LONG).show();
    }
}
