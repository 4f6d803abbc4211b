/*
 * Renders all tags, or only those whose bits are set, as one line of clickable text in which each
 * tag is a span with its own background color. The styled attributes supply padding, corner
 * radius, separator and colors at construction. refresh turns the current bit mask into text parts
 * for RoundedCornersBackgroundSpan.TextPartsBuilder and sets the built Spannable as the view's
 * text. Clicking a tag flips its bit, notifies the listener with the new mask, and then calls
 * refresh so that the colors and the listed tags follow the new state.
 */
package com.galnero.zerotohero.ui.view.badge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.tags.TagManager;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class BadgeViewer2 extends AppCompatTextView {

    public interface OnTagsChangedListener {
        void onTagChanged(int bitFlag);
    }

    int padding;
    float cornerRadius;
    CharSequence separator;
    int activeColor;
    int inactiveColor;
    boolean enabled;

    boolean onlyShowEnabled = false;
    boolean enableFeedback = true;
    OnTagsChangedListener listener;
    int bitFlag;

    /**
     * The context-only constructor reads no attributes, so the fields keep Java defaults: padding,
     * radius and colors are 0, and enabled is false, which makes refresh give every tag a
     * transparent background.
     */
    public BadgeViewer2(Context context) {
        super(context);
    }

    public BadgeViewer2(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.BadgeViewer2, 0, 0);

        // Reads styleable indices 5 and 3 with dp-based defaults: at density 2.0, 4 dp gives 8 px
        // of padding and 2 dp gives a 4 px radius.
        padding = a.getDimensionPixelSize(5,
                (int) convertDpToPx(getContext(), 4));
        cornerRadius = a.getDimensionPixelSize(3,
                (int) convertDpToPx(getContext(), 2));
        separator = a.getString(4);
        activeColor = a.getColor(0, Color.BLACK);
        inactiveColor = a.getColor(1, Color.RED);
        // When false, refresh paints every tag background transparent whatever the bit mask says.
        enabled = a.getBoolean(2, true);

        a.recycle();
    }

    public BadgeViewer2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.BadgeViewer2, 0, 0);

        padding = a.getDimensionPixelSize(5,
                (int) convertDpToPx(getContext(), 4));
        cornerRadius = a.getDimensionPixelSize(3,
                (int) convertDpToPx(getContext(), 2));
        separator = a.getString(4);
        activeColor = a.getColor(0, Color.BLACK);
        inactiveColor = a.getColor(1, Color.RED);
        enabled = a.getBoolean(2, true);

        a.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The separator is filled in here for inflated views, and refresh falls back to the same
        // default for views built in code.
        if (separator == null) separator = RoundedCornersBackgroundSpan.DEFAULT_SEPARATOR;
        // LinkMovementMethod routes touches to the ClickableSpans, and the transparent highlight
        // hides the tint a tapped link would otherwise show.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        if (isInEditMode())
            bitFlag = new Random().nextInt(64);
        refresh();
    }

    public void refresh(){
        List<Integer> items;

        if (getOnlyShowEnabled()){
            items = TagManager.getEnabledTags(bitFlag);
        } else {
            items = Arrays.asList(TagManager.getAllTags());
        }

        int size = items.size();
        // An empty list, for example bitFlag 0 with onlyShowEnabled true, hides the view entirely.
        setVisibility(size > 0 ? VISIBLE : GONE);



        // constructs the TextParts needed to construct the spannable
        RoundedCornersBackgroundSpan.TextPartsBuilder builder = new RoundedCornersBackgroundSpan.TextPartsBuilder(getContext())
                .setTextPadding(padding)
                .setSeparator(separator != null ? separator : RoundedCornersBackgroundSpan.DEFAULT_SEPARATOR)
                .setCornersRadius(cornerRadius);

        for (int ii = 0; ii < size; ++ii) {
            final int tagId = items.get(ii);
            // getTagName yields a string resource id here, which is resolved through the context
            // and then upper-cased for display.
            String tag = getContext().getString(TagManager.getTagName(tagId)).toUpperCase();
            final boolean tagEnabled = TagManager.isEnabled(bitFlag, tagId);
            SpannableString span = new SpannableString(tag);
            // attaches a ClickableSpan so it can be clicable (cool right?)
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onTagClicked(tagId);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Stops link styling from underlining or recoloring the tag, so the text keeps
                    // the view's current color.
                    ds.setUnderlineText(false);
                    ds.setColor(getCurrentTextColor());
                }
            }, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // background color of the tag; transparent when the viewer is disabled
            int color = tagEnabled ? activeColor : inactiveColor;
            if (!enabled) color = Color.TRANSPARENT;
            builder.addTextPart(span, color);
        }
        // build the TextParts to create the spannable object
        Spannable sequence = builder.build();
        // display the sequence to the TextView. It will make the text clickable AND customize the
        // way it appear. Probably you already now this but let's put it to clear things up.
        setText(sequence);
    }

    public boolean getOnlyShowEnabled() {
        return onlyShowEnabled;
    }

    public void setOnlyShowEnabled(boolean onlyShowEnabled) {
        this.onlyShowEnabled = onlyShowEnabled;
    }

    public boolean getFeedbackEnabled() {
        return enableFeedback;
    }

    public void setEnableFeedback(boolean enableFeedback) {
        this.enableFeedback = enableFeedback;
    }

    public void setListener(OnTagsChangedListener listener) {
        this.listener = listener;
    }

    public int getBitFlag() {
        return bitFlag;
    }

    public void setBitFlag(int bitFlag) {
        this.bitFlag = bitFlag;
        refresh();
    }

    /**
     * Does nothing when feedback is off. The local enabled shadows the field of the same name,
     * which stays untouched. For example, with bitFlag 6, clicking tag 2 clears it to 4 and
     * clicking tag 1 sets it to 7. The listener sees the new mask before refresh rebuilds the
     * text.
     */
    private void onTagClicked(int tagId){
        if (getFeedbackEnabled()){
            boolean enabled = TagManager.isEnabled(bitFlag, tagId);
            enabled = !enabled;
            bitFlag = (enabled) ? bitFlag | tagId : bitFlag & ~(tagId);
            reportChange();
            refresh();
        }
    }

    public void reportChange(){
        if (listener != null)
            listener.onTagChanged(bitFlag);
    }

    /**
     * Scales dp by display density, so 4 dp at density 3.0 gives 12 px; callers truncate the
     * result to int.
     */
    private static float convertDpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
