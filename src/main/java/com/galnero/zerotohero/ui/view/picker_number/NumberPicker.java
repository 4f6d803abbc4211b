/*
 * Turns an editable number field into a stepper: a minus icon at the left and a plus icon at the
 * right step currentValue by increment within minValue and maxValue, while typed digits are parsed
 * straight into currentValue. Every change passes through setCurrentNum, which reports it to the
 * optional listener. init, which onFinishInflate runs, creates the icons and must run before
 * onTouchEvent reads their widths.
 */
package com.galnero.zerotohero.ui.view.picker_number;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.galnero.zerotohero.R;

public class NumberPicker extends AppCompatEditText {

    int currentValue = 0,
            minValue = 0,
            maxValue = Integer.MAX_VALUE,
            increment = 1;

    OnRepChangedListener listener;

    Drawable leftDrawable, rightDrawable;

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute indices 0 to 3 fill increment, max, min and current in that order; an absent
        // attribute keeps the field default, and the array is recycled straight after.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker, 0, 0);
        minValue = a.getInteger(2, minValue);
        maxValue = a.getInteger(1, maxValue);
        currentValue = a.getInteger(3, currentValue);
        increment = a.getInteger(0, increment);
        a.recycle();
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker, defStyleAttr, 0);
        minValue = a.getInteger(2, minValue);
        maxValue = a.getInteger(1, maxValue);
        currentValue = a.getInteger(3, currentValue);
        increment = a.getInteger(0, increment);
        a.recycle();
    }

    public void setListener(OnRepChangedListener listener) {
        this.listener = listener;
    }

    public void init() {
        int padding = getResources().getDimensionPixelSize(R.dimen.margin_medium);
        setCompoundDrawablePadding(padding);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setHint(String.valueOf(minValue));
        setSelectAllOnFocus(true);

        Drawable l = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_minus, null),
                r = ResourcesCompat.getDrawable(getResources(),
                        R.drawable.ic_plus, null);
        DrawableCompat.setTint(l, getCurrentTextColor());
        DrawableCompat.setTint(r, getCurrentTextColor());
        setCompoundDrawablesWithIntrinsicBounds(l, null, r, null);
        Drawable[] drawables = getCompoundDrawables();
        leftDrawable = drawables[0];
        rightDrawable = drawables[2];

        if(isInEditMode()) {
            setText(String.valueOf(currentValue));
        }
        else {
            updateText();
        }
        // The signed flag is added only if minValue is negative when init runs; a later
        // setMinValue does not change the input type.
        if(minValue < 0) {
            setInputType(getInputType() | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(s, start, lengthBefore, lengthAfter);
        // Empty text, anything but an optional minus sign followed by digits, or a number too
        // large for an int keeps the current value: "12" gives 12, while "" keeps it. The result
        // is not checked against the range, and setCurrentNum runs on every change, so the
        // listener also hears values that did not change.
        int repNum = currentValue;
        if(s.toString().matches("^-?\\d+$")) {
            try {
                repNum = Integer.parseInt(s.toString());
            }
            catch (Exception e) {}
        }
        setCurrentNum(repNum);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = true;
        int x = (int) event.getX(), y = (int) event.getY();
        switch (event.getAction()) {
            // On release the tap position picks the action: with a 48 px icon and 16 px left
            // padding, any x below 64 steps down, and any x past the width minus the right icon
            // and right padding steps up; both taps return true without reaching the text field.
            case MotionEvent.ACTION_UP:
                if (x < leftDrawable.getIntrinsicWidth() + getPaddingLeft()) {
                    doMinus();
                } else if (x > (getMeasuredWidth() - rightDrawable.getIntrinsicWidth() - getPaddingRight())) {
                    doPlus();
                }
                else if(getText().toString().length() <= 1) {
                    super.onTouchEvent(event);
                    selectAll();
                }
                else {
                    handled = super.onTouchEvent(event);
                }
                break;
            default:
                handled = super.onTouchEvent(event);
                break;
        }
        return handled;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    /**
     * Steps only if the result stays within maxValue: at 5 with step 2 and max 6 the value stays
     * 5. The text is rewritten either way, and since setText triggers onTextChanged, a successful
     * step notifies the listener twice.
     */
    public void doPlus() {
        if((getCurrentNum() + increment) <= maxValue) {
            setCurrentNum(getCurrentNum() + increment);
        }
        updateText();
    }

    public void doMinus() {
        if((getCurrentNum() - increment) >= minValue) {
            setCurrentNum(getCurrentNum() - increment);
        }
        updateText();
    }

    public void updateText() {
        setText(String.valueOf(currentValue));
    }

    public int getCurrentNum() {
        return currentValue;
    }

    private void setCurrentNum(int reps) {
        currentValue = reps;
        if(listener != null) {
            listener.onRepsChanged(reps);
        }
    }

    public void setValue(int reps) {
        setCurrentNum(reps);
        updateText();
    }

    public int getMinValue() {
        return minValue;
    }

    /**
     * Shows the new minimum as the hint but leaves currentValue where it is, even if it is now
     * below it.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
        setHint(String.valueOf(minValue));
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public interface OnRepChangedListener {
        void onRepsChanged(int reps);
    }

}
