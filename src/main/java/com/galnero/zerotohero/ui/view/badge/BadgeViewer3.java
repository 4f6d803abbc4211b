/*
 * Shows the tag names as plain upper-cased text joined by a separator, with no spans or colors. It
 * reads the BadgeViewer2 styleable attributes, but refresh uses only the separator and the current
 * bit mask, which decides whether all tags or only the set ones are listed. setBitFlag stores a
 * new mask and refreshes. onTagClicked toggles a bit and reports the mask through BadgeInterface
 * before refreshing.
 */
package com.galnero.zerotohero.ui.view.badge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.tags.TagManager;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class BadgeViewer3 extends AppCompatTextView {

    CharSequence separator;
    int activeColor;
    int inactiveColor;
    boolean enabled;

    boolean onlyShowEnabled = false;
    boolean enableFeedback = true;
    BadgeInterface listener;
    int bitFlag;

    /**
     * Without attributes the separator stays null, and refresh then falls back to a single space.
     */
    public BadgeViewer3(Context context) {
        super(context);
    }

    public BadgeViewer3(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.BadgeViewer2, 0, 0);

        separator = a.getString(4);
        activeColor = a.getColor(0, Color.BLACK);
        inactiveColor = a.getColor(1, Color.RED);
        enabled = a.getBoolean(2, true);

        a.recycle();
    }

    public BadgeViewer3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.BadgeViewer2, 0, 0);

        separator = a.getString(4);
        activeColor = a.getColor(0, Color.BLACK);
        inactiveColor = a.getColor(1, Color.RED);
        enabled = a.getBoolean(2, true);

        a.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (separator == null) separator = " ";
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
        // Hidden when there is nothing to list.
        setVisibility(size > 0 ? VISIBLE : GONE);

        StringBuilder builder = new StringBuilder();

        // The separator goes only between names: tags A, B and C with the default space give A B
        // C, and a single tag gets no separator.
        for (int ii = 0; ii < size; ++ii) {
            // Adding the separator
            if (ii != 0)
                builder.append(separator != null ? separator : " ");
            final int tagId = items.get(ii);
            // getTagName yields a string resource id, which is resolved through the context and
            // then upper-cased.
            String tag = getContext().getString(TagManager.getTagName(tagId)).toUpperCase();
            TagManager.isEnabled(bitFlag, tagId);
            builder.append(tag);
        }
        // join the tag names into plain text
        String sequence = builder.toString();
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

    public void setListener(BadgeInterface listener) {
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
     * Uses the same toggle as the other badge views: with bitFlag 3, clicking tag 1 clears it to 2
     * and clicking tag 4 sets it to 7. Does nothing when feedback is off.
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
     * Multiplies dp by display density, so 4 dp at density 2.0 gives 8 px.
     */
    private static float convertDpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
