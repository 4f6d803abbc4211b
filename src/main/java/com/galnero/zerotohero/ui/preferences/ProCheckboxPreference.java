package com.galnero.zerotohero.ui.preferences;

import android.content.Context;
import android.support.v7.preference.CheckBoxPreference;
import android.util.AttributeSet;

import com.galnero.zerotohero.ui.view.pro.ProCoverView;
import com.galnero.zerotohero.ui.view.pro.ProFeatureDialogBuilder;

/**
 * Checkbox preference that is locked until the user obtains a pro upgrade.
 */
public class ProCheckboxPreference extends CheckBoxPreference
{
    private ProCoverView.UpgradeClickListener listener;

    public ProCheckboxPreference(Context context, AttributeSet attrs, int defStyleAttr,
                                 int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public ProCheckboxPreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public ProCheckboxPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs);
    }

    public ProCheckboxPreference(Context context)
    {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs)
    {
        // The checked state is not written to SharedPreferences by the preference itself.
        setPersistent(false);
    }

    @Override
    public void onClick()
    {
        // Only perform the click once pro access is granted
        ProFeatureDialogBuilder dialogBuilder = new ProFeatureDialogBuilder(getContext());
        // super.onClick is what toggles the checked state. The box therefore changes only if the
        // builder calls this feature listener, and a refused or cancelled upgrade leaves it as it
        // was.
        dialogBuilder.bindFeatureListener(() -> super.onClick());
        // The listener may be null if setListener was never called. It is passed to the builder
        // unchanged.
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
}
