package com.galnero.zerotohero.ui.preferences;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.widget.Toast;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;

import javax.inject.Inject;

/**
 * Settings row that lets the user edit one weight through a WeightUnitEditText and keeps the value
 * in ZTHSettings under this preference's key, not in the framework's storage. init sets the custom
 * layout and injects zthSettings. onBindViewHolder then wires the edit view to this listener and
 * loads the saved value, and each edit comes back through onWeightEdited.
 */
public class WeightPreference extends Preference implements WeightUnitEditText.OnWeightEditListener
{
    @Inject
    ZTHSettings zthSettings;

    public WeightPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public WeightPreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WeightPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public WeightPreference(Context context)
    {
        super(context);
        init();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder)
    {
        super.onBindViewHolder(holder);
        final WeightUnitEditText weightUnitEditText =
                (WeightUnitEditText) holder.findViewById(R.id.round_weight_edit);

        weightUnitEditText.setListener(this);
        // The value is reloaded on every bind, so a rebound row shows the weight currently stored
        // in ZTHSettings.
        float initial = zthSettings.getWeightFloat(getKey());
        weightUnitEditText.setWeight(initial);
    }

    public void init()
    {
        setPersistent(false);
        // The layout must contain a WeightUnitEditText with id round_weight_edit, because
        // onBindViewHolder casts that view.
        setLayoutResource(R.layout.preference_layout_weight);
        ZTH.getComponent().inject(this);
    }

    @Override
    public void onWeightEdited(float weight)
    {
        // Zero is refused with a toast and the stored value stays as it was. For example, an edit
        // to 2.5 calls putWeightFloat(key, 2.5), while an edit to 0 leaves the old number in
        // place.
        if (weight == 0)
        {
            Toast.makeText(getContext(), R.string.preference_weights_round_zero,
                           Toast.LENGTH_SHORT).show();
        }
        else
        {
            zthSettings.putWeightFloat(getKey(), weight);
        }
    }
}
