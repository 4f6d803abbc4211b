/*
 * Three text labels that highlight the one matching a ViewPager's selected page. setViewPager
 * registers this view as a page-change listener and applies the current page at once.
 * onPageSelected switches every label to the disabled style at half opacity, then gives the
 * selected label the enabled style at full opacity. Both styles come from XML attributes, with
 * theme styles as fallbacks. The labels are bound in onFinishInflate, so setViewPager must come
 * after inflation, or the label fields are still null.
 */
package com.galnero.zerotohero.ui.view.viewpagerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnero.zerotohero.R;

public class ViewPagerWordIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    @BindView(R.id.text1) TextView text1;
    @BindView(R.id.text2) TextView text2;
    @BindView(R.id.text3) TextView text3;

    int styleEnabled;
    int styleDisabled;

    public ViewPagerWordIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerWordIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerWordIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerWordIndicator, 0, 0);

        try {
            // Styleable index 1 supplies the enabled style and index 0 the disabled one; the
            // fallback style is used when an attribute is absent. Recycling in finally returns the
            // array even if a lookup throws.
            styleEnabled = a.getResourceId(1, R.style.AppTheme_TextAppearance_ViewPagerWordIndicator_Enabled);
            styleDisabled = a.getResourceId(0, R.style.AppTheme_TextAppearance_ViewPagerWordIndicator_Disabled);
        } finally {
            a.recycle();
        }
    }

    public void setViewPager(ViewPager viewpager) {
        viewpager.addOnPageChangeListener(this);
        // The listener only fires on later changes, so the current page is applied by hand here.
        onPageSelected(viewpager.getCurrentItem());
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // setTextAppearance resets the typeface, so keep the current ones and restore them afterwards
        Typeface typeface1 = text1.getTypeface();
        Typeface typeface2 = text2.getTypeface();
        Typeface typeface3 = text3.getTypeface();

        text1.setTextAppearance(getContext(), styleDisabled);
        text2.setTextAppearance(getContext(), styleDisabled);
        text3.setTextAppearance(getContext(), styleDisabled);

        text1.setAlpha(0.5f);
        text2.setAlpha(0.5f);
        text3.setAlpha(0.5f);

        // position picks the label directly: 0 is text1, 1 is text2 and 2 is text3. Any other
        // position throws ArrayIndexOutOfBoundsException, so the pager must have at most three
        // pages.
        TextView active = new TextView[] {text1, text2, text3}[position];
        // Applying the enabled style after all labels were disabled leaves exactly one label
        // highlighted.
        active.setTextAppearance(getContext(), styleEnabled);
        active.setAlpha(1f);

        // Restoring runs after both style passes, so the selected label also gets its typeface
        // back.
        text1.setTypeface(typeface1);
        text2.setTypeface(typeface2);
        text3.setTypeface(typeface3);


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
