/*
 * Edit field for a weight value. In absolute mode it shows the unit from WeightFormatter as a
 * right-hand drawable; in relative mode it shows "%". The mode is chosen by an XML attribute.
 * Typed text is parsed into weight in onTextChanged and reported to an OnWeightEditListener.
 * setWeight goes the other way, formatting the value into the text. For bodyweight movements a
 * left drawable shows a plus or plain marker, depending on the sign of the weight. Dependencies
 * are injected in onFinishInflate, so set(float, String) and unit lookup need inflation to have
 * finished outside edit mode.
 */
package com.galnero.zerotohero.ui.view.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputEditText;
import android.text.Layout;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.movementclasses.BenchpressFlatBarbell;
import com.galnero.zerotohero.data.weight.WeightFormatter;
import com.galnero.zerotohero.ui.drawable.TextDrawable;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

public class WeightUnitEditText extends TextInputEditText {

    private static final String DIVIDER_COMMA = ",";
    private static final String DIVIDER_POINT = ".";


    /**
     * Last parsed or assigned value; 0 when the text is empty or unparseable.
     */
    float weight;

    @Inject WeightFormatter weightUnitHelper;
    @Inject MovementManager movementManager;

    WeightMode mode = WeightMode.WEIGHT_ABSOLUTE;

    NumberFormat numberFormat;
    OnWeightEditListener listener;

    public WeightUnitEditText(Context context) {
        super(context);
        init(null, 0);
    }

    public WeightUnitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public WeightUnitEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.WeightUnitEditText, defStyle, 0);

        // Styleable index 0 holds the mode as an integer matching WeightMode.type. An unmatched
        // value keeps the default absolute mode.
        int weightMode = a.getInteger(0, WeightMode.WEIGHT_ABSOLUTE.type);

        if (weightMode == WeightMode.WEIGHT_ABSOLUTE.type) {
            mode = WeightMode.WEIGHT_ABSOLUTE;
        } else if (weightMode == WeightMode.WEIGHT_RELATIVE.type) {
            mode = WeightMode.WEIGHT_RELATIVE;
        }

        a.recycle();

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The layout preview has no injection component, so only a redraw happens there.
        if (isInEditMode()) {
            invalidate();
        } else {
            ZTH.getComponent().inject(this);
            numberFormat = NumberFormat.getInstance(Locale.getDefault());
            // signed decimal number input
            setInputType(12290);

            // The key listener allows digits, a minus sign and the default locale's decimal
            // separator. A comma is then normalised in onTextChanged.
            char separator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
            setKeyListener(DigitsKeyListener.getInstance("0123456789-"+separator));
            // Shows the stored weight, which is 0 unless set earlier.
            setText(formatWeight(weight));
            initDrawables();
        }
    }

    private void initDrawables() {
        initUnitDrawable();
        invalidate();
    }

    private void initUnitDrawable() {
        TextDrawable td = null;
        switch (mode) {
            case WEIGHT_ABSOLUTE:
                td = getTextDrawable(getWeightUnit());
                break;
            case WEIGHT_RELATIVE:
                td = getTextDrawable("%");
                break;
        }

        // The unit sits in the right slot (index 2); updateSignDrawable later keeps that slot
        // while changing the left one.
        setCompoundDrawablesWithIntrinsicBounds(null, null, td, null);


    }

    /**
     * Copies this field's text colour, typeface and pixel text size, so the drawable matches the
     * typed text.
     */
    TextDrawable getTextDrawable(CharSequence text) {
        TextDrawable td = new TextDrawable(getContext());
        td.setText(text);
        td.setTextColor(getCurrentTextColor());
        td.setTypeface(getTypeface());
        td.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        td.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        return td;
    }


    public void setListener(OnWeightEditListener listener) {
        this.listener = listener;
    }

    protected CharSequence getWeightUnit() {
        return weightUnitHelper.getWeightUnit();
    }

    protected CharSequence formatWeight(float weight) {
        return isInEditMode() ? String.format("%1$.2f", weight) : weightUnitHelper.forceFormatWeight(weight);
    }


    public interface OnWeightEditListener {
        void onWeightEdited(float weightValue);
    }

    /**
     * type values match the integer XML attribute read in init.
     */
    public enum WeightMode {
        WEIGHT_ABSOLUTE(0),
        WEIGHT_RELATIVE(1);

        final int type;

        WeightMode(int type) {
            this.type = type;
        }
    }

    public void setWeight(float weight) {
        this.weight = weight;
        // setText also runs onTextChanged, which re-parses the new text into weight and notifies
        // the listener before the direct call below.
        setText(formatWeight(this.weight));
        invalidate();
        if (listener != null) {
            listener.onWeightEdited(weight);
        }
    }

    public void set(float weight, Movement movement) {
        // The sign drawable is shown only for bodyweight equipment. It is computed from the
        // previous weight, then refreshed by onTextChanged once setWeight sets the new text.
        updateSignDrawable(movement.getEquipment() == Equipment.BODYWEIGHT);
        setWeight(weight);
    }

    protected void updateSignDrawable(boolean showDrawable) {
        // Weight 0 or above gets the plus string, and a negative weight the plain one; passing
        // false clears the left slot.
        Drawable signDrawable = !showDrawable ? null : getTextDrawable(getResources().getString(weight >= 0 ? R.string.weight_bodyweight_display_plus : R.string.weight_bodyweight_display));
        setCompoundDrawablesWithIntrinsicBounds(signDrawable, null, getCompoundDrawables()[2], null);
    }

    protected boolean hasSignDrawable() {
        // Index 0 is the left drawable slot, where only the sign drawable is placed.
        return getCompoundDrawables()[0] != null;
    }

    public void set(float weight, String movementID) {
        if (isInEditMode()) {
            set(145f, new BenchpressFlatBarbell());
            return;
        }
        set(weight, movementManager.getMovement(movementID));
    }

    public float getWeight() {
        return weight;
    }


    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (!isInEditMode()) {
            // Empty text and parse failures, such as a lone "-", both yield 0.
            if (!text.toString().isEmpty() && !text.toString().equals("")) {
                try {
                    String sText = text.toString();
                    // parseFloat only accepts '.', so "72,5" becomes "72.5" and parses to 72.5.
                    weight = Float.parseFloat(sText.replace(DIVIDER_COMMA, DIVIDER_POINT));
                } catch (NumberFormatException e) {
                    weight = 0;
                    e.printStackTrace();
                }
            } else {
                weight = 0;
            }
            onWeightChanged(weight);
        }
    }

    private void onWeightChanged(float weight) {
        // Keeps the sign shown or hidden as before, but re-evaluates plus versus plain, so it
        // flips when the weight crosses 0.
        updateSignDrawable(hasSignDrawable());

        if (listener != null) {
            listener.onWeightEdited(weight);
        }
    }

}
