/*
 * Shows tags as wrapping rows of TagTextView chips in a FlexboxLayout, driven by one int bit mask
 * in which each tag value is its own bit. refresh gets the tag list from TagManager, reuses the
 * existing child views, and inflates or removes only the difference. It then wires each chip so
 * that toggling it sets or clears that tag's bit and reports the new mask to the listener.
 * setBitFlag stores a mask and refreshes, while the onlyShowEnabled and feedback setters take
 * effect only on the next refresh.
 */
package com.galnero.zerotohero.ui.view.badge;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.tags.TagManager;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class BadgeViewer extends FlexboxLayout {

    public interface OnTagsChangedListener {
        void onTagChanged(int bitFlag);
    }

    /**
     * Starts true, so by default only tags whose bits are set in bitFlag are listed.
     */
    boolean onlyShowEnabled = true;
    boolean enableFeedback = true;
    OnTagsChangedListener listener;
    int bitFlag;

    public BadgeViewer(Context context) {
        super(context);
        init();
    }

    public BadgeViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BadgeViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sets left-aligned wrapping rows, with a transparent divider drawable between items on both
     * axes that acts as spacing between chips.
     */
    public void init(){
        setFlexDirection(FlexDirection.ROW);
        setFlexWrap(FlexWrap.WRAP);
        setJustifyContent(JustifyContent.FLEX_START);
        setAlignItems(AlignItems.FLEX_START);
        setAlignContent(AlignContent.FLEX_START);
        setShowDividerHorizontal(SHOW_DIVIDER_MIDDLE);
        setShowDividerVertical(SHOW_DIVIDER_MIDDLE);

        setDividerDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.divider_transparent, null));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor no mask is supplied, so a random mask from 0 to 63 fills the
        // preview.
        if (isInEditMode())
            bitFlag = new Random().nextInt(64);
        refresh();
    }

    public void refresh(){
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        List<Integer> items;

        if (getOnlyShowEnabled()){
            items = TagManager.getEnabledTags(bitFlag);
        } else {
            items = Arrays.asList(TagManager.getAllTags());
        }

        // Trims surplus children from the end so that child indices line up with items: for
        // example, 5 children and 3 items removes 2 children starting at index 3.
        if (getChildCount() > items.size()){
            removeViews(items.size(), getChildCount() - items.size());
        }

        int ii = 0;
        for (final int tag : items) {
            TagTextView view;
            // Every child is cast to TagTextView, so this layout must hold only views inflated
            // from view_tag.
            if (ii < getChildCount())
                view = (TagTextView) getChildAt(ii);
            else{
                view = (TagTextView) mInflater.inflate(R.layout.view_tag, this, false);
                addView(view);
            }
            boolean enabled = TagManager.isEnabled(bitFlag, tag);
            view.setTagEnabled(enabled);
            view.setTagText(TagManager.getTagName(tag));
            view.setFeedbackEnabled(getFeedbackEnabled());
            view.setListener(new TagTextView.OnTagChangedListener() {
                @Override
                public void onTagChanged(boolean enabled) {
                    // Tag values double as bit masks: with bitFlag 5, switching tag 2 on gives 7,
                    // and switching tag 4 off gives 1. The chip list is not rebuilt here.
                    bitFlag = (enabled) ? bitFlag | tag : bitFlag & ~(tag);
                    reportChange();
                }
            });
            ii ++;
        }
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

    public void reportChange(){
        if (listener != null)
            listener.onTagChanged(bitFlag);
    }
}
