package com.galnero.zerotohero.ui.view.weight;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.weight.WeightFormatter;
import com.galnero.zerotohero.util.SetFormatter;

import javax.inject.Inject;

/**
 * Shows an absolute and a relative weight with units. The text always comes from the stored
 * weights through getText.
 */
public class WeightUnitTextView extends AppCompatTextView {
    private float absoluteWeight;
    private float relativeWeight;

    SetFormatter setFormatter;

    @Inject WeightFormatter weightUnitHelper;
    @Inject
    ZTHSettings zthSettings;


    public WeightUnitTextView(Context context) {
        super(context);
        // The layout preview has no injection component. There formatText returns a fixed sample
        // instead.
        if (!isInEditMode()) {
            ZTH.getComponent().inject(this);
            setFormatter = new SetFormatter();
        }
    }

    public WeightUnitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            ZTH.getComponent().inject(this);
        }
    }

    public WeightUnitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            ZTH.getComponent().inject(this);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) {
            invalidate();
        } else {
            if (!isInEditMode()) {
                ZTH.getComponent().inject(this);
            }
            invalidate();
        }
    }

    /**
     * Returns the formatted weights, so text set any other way is replaced on the next invalidate.
     */
    @Override
    public CharSequence getText() {
        return formatText();
    }

    protected CharSequence formatText() {
        return isInEditMode() ? "145 lbs." : formatWeight(absoluteWeight, relativeWeight);
    }

    protected CharSequence formatWeight(float absoluteWeight, float relativeWeight) {
        // The formatter takes the relative weight first, then the absolute one.
        return weightUnitHelper.formatWeightAndUnits(relativeWeight, absoluteWeight);
    }

    public void setWeight(float weight) {
        // The relative weight defaults to 0.
        setWeight(weight, 0f);
    }

    public void setWeight(float absoluteWeight, float relativeWeight) {
        this.absoluteWeight = absoluteWeight;
        this.relativeWeight = relativeWeight;
        invalidate();
    }

    public float getAbsoluteWeight() {
        return absoluteWeight;
    }

    public float getRelativeWeight() {
        return relativeWeight;
    }

    @Override
    public void invalidate() {
        if (!isInEditMode()) {
            // formatText needs weightUnitHelper, so injection happens before the text is rebuilt
            // from the stored weights.
            ZTH.getComponent().inject(this);
        }
        // setText calls invalidate again once the view has a layout, so it runs only while the
        // shown text differs from the stored weights.
        CharSequence text = getText();
        if (!TextUtils.equals(text, super.getText())) {
            setText(text);
        }
        super.invalidate();
    }
}
