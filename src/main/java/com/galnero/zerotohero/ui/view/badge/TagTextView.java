/*
 * A checked text view that works as a toggleable tag badge: a tap flips its checked state and
 * passes the new state to an optional listener. Turning feedback off makes it ignore taps. After
 * XML inflation it applies a badge background and a text color state list, and enables link
 * movement. Text set through the tag setters is upper-cased.
 */
package com.galnero.zerotohero.ui.view.badge;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import com.galnero.zerotohero.R;

public class TagTextView extends AppCompatCheckedTextView implements View.OnClickListener {
    OnTagChangedListener listener;
    boolean feedbackEnabled = true;


    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * This runs only when the view is inflated from XML, so a view built with a constructor in
     * code gets neither this styling nor the click listener.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        setMovementMethod(LinkMovementMethod.getInstance());
        setBackgroundResource(R.drawable.badge_bg);
        setTextColor(ResourcesCompat.getColorStateList(getResources(), R.color.color_badge_text, null));
        setFeedbackEnabled(true);
    }

    public void setListener(OnTagChangedListener l) {
        listener = l;
    }

    public boolean isFeedbackEnabled() {
        return feedbackEnabled;
    }

    public void setFeedbackEnabled(boolean enabled) {
        feedbackEnabled = enabled;
        // setOnClickListener also makes the view clickable, so disabling has to reset clickability
        // itself for taps to be ignored.
        if (isFeedbackEnabled())
            setOnClickListener(this);
        else {
            setOnClickListener(null);
            setClickable(false);
        }
    }


    public boolean isTagEnabled() {
        return isChecked();
    }

    public void setTagEnabled(boolean enabled) {
        setChecked(enabled);
    }


    public CharSequence getTagText() {
        return getText();
    }

    public void setTagText(String text) {
        // Upper-casing uses the default locale, and a null argument throws.
        setText(text.toUpperCase());
    }

    public void setTagText(int resID) {
        setTagText( getResources().getString(resID));
    }


    @Override
    public void onClick(View v) {
        // The state is flipped before the listener is told, so it gets the new value; tapping an
        // unchecked tag passes true.
        setTagEnabled(!isTagEnabled());

        if (listener != null)
            listener.onTagChanged(isTagEnabled());
    }

    public interface OnTagChangedListener {
        void onTagChanged(boolean enabled);
    }
}
