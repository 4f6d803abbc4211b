/*
 * Settings entry that, when tapped, passes the tap on to a ProManager.ProListener by calling
 * showPro. The owner must supply that listener through setListener; until it does, a tap only runs
 * the base Preference click handling. init, called from every constructor, turns persistence off
 * because the entry has no value of its own to store.
 */
package com.galnero.zerotohero.ui.preferences;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;

import com.galnero.zerotohero.data.pro.ProManager;

/**
 * Allows buying the pro in-app purchase.
 */
public class BuyProPreference extends Preference
{
    /**
     * Stays null until setListener is called, which is why onClick checks it before use.
     */
    private ProManager.ProListener listener;

    public BuyProPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public BuyProPreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BuyProPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public BuyProPreference(Context context)
    {
        super(context);
        init();
    }

    private void init()
    {
        setPersistent(false);
    }

    @Override
    public void onClick()
    {
        super.onClick();
        if(listener != null)
        {
            listener.showPro();
        }
    }

    /**
     * Sets the listener that is notified when we need to show pro UI.
     * @param listener The listener.
     */
    public void setListener(ProManager.ProListener listener)
    {
        this.listener = listener;
    }
}
