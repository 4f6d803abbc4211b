/*
 * Confirmation entry that, once the user answers yes, asks the injected ProManager to consume the
 * pro product through consumeAll. YesNoPreference handles the tap and shows the dialog; this class
 * supplies the message text and the yes action. Every constructor runs init, which turns
 * persistence off and has the application component fill proManager.
 */
package com.galnero.zerotohero.ui.preferences;

import android.content.Context;
import android.util.AttributeSet;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.pro.ProManager;

import javax.inject.Inject;

/**
 * Consumes the 'pro' in app product.
 */
public class ProConsumePreference extends YesNoPreference
{
    @Inject
    ProManager proManager;

    public ProConsumePreference(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public ProConsumePreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ProConsumePreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public ProConsumePreference(Context context)
    {
        super(context);
        init();
    }

    public void init()
    {
        setPersistent(false);
        // Must run before any tap, because onPositiveButtonClicked uses proManager without a null
        // check.
        ZTH.getComponent().inject(this);
    }

    @Override
    public CharSequence getDialogMessage()
    {
        return getContext().getString(R.string.preferences_pro_consume_message);
    }

    @Override
    protected void onPositiveButtonClicked()
    {
        proManager.consumeAll(null);
    }
}
