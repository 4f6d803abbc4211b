package com.galnero.zerotohero.ui.preferences;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;

import com.galnero.zerotohero.ui.view.pro.ProCoverView;
import com.galnero.zerotohero.ui.view.pro.ProFeatureDialogBuilder;

/**
 * Preference that shows pro UI if the pro upgrade is not yet purchased.
 */
public abstract class ProPreference extends Preference
{
    private ProCoverView.UpgradeClickListener listener;

    public ProPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public ProPreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public ProPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs);
    }

    public ProPreference(Context context)
    {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs)
    {
        // Subclasses act on click only, so no value is stored under the key.
        setPersistent(false);
    }

    @Override
    public final void onClick()
    {
        // Only handle the click once pro access is granted
        ProFeatureDialogBuilder dialogBuilder = new ProFeatureDialogBuilder(getContext());
        // Preference.onClick is not called on this path, so only onPreferenceClicked runs, and
        // only when the builder invokes it.
        dialogBuilder.bindFeatureListener(this::onPreferenceClicked);
        // The listener may still be null here if setListener was never called.
        dialogBuilder.bindProListener(listener);
        dialogBuilder.run();
    }

    /**
     * Sets the listener that is notified when the user wants to launch a pro purchase UI.
     * @param listener Lisetner.
     */
    public void setListener(ProCoverView.UpgradeClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * Called when the preference is clicked, if the user has purchased the pro features.
     */
    protected abstract void onPreferenceClicked();
}
