/*
 * Stand-in for PageIndicatorView (com.rd.PageIndicatorView), a page indicator library this build
 * does not have. A plain View that draws one dot per page of the ViewPager it is given and fills
 * the dot of the selected page; no animation. Reads its look from the layout's piv_* attributes,
 * which the app declares (res/values/attrs.xml): the ids of com.rd.pageindicatorview.R are not
 * in the resources that this build's aapt makes.
 */
package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.galnero.zerotohero.R;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {

    private int count;
    private int selected;
    private float radius;
    private float padding;
    private int selectedColor;
    private int unselectedColor;
    private boolean dynamicCount;

    private ViewPager viewPager;
    /**
     * The adapter whose changes the count follows while the count is dynamic.
     */
    private PagerAdapter observedAdapter;
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateFromPager();
        }
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView, defStyleAttr, 0);
        count = a.getInt(R.styleable.PageIndicatorView_piv_count, 3);
        selected = a.getInt(R.styleable.PageIndicatorView_piv_select, 0);
        radius = a.getDimension(R.styleable.PageIndicatorView_piv_radius, 6 * density);
        padding = a.getDimension(R.styleable.PageIndicatorView_piv_padding, 8 * density);
        selectedColor = a.getColor(R.styleable.PageIndicatorView_piv_selectedColor, Color.parseColor("#ffffff"));
        unselectedColor = a.getColor(R.styleable.PageIndicatorView_piv_unselectedColor, Color.parseColor("#33ffffff"));
        dynamicCount = a.getBoolean(R.styleable.PageIndicatorView_piv_dynamicCount, false);
        a.recycle();
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Shows the pager's pages and follows its selected page. Called again after the pager gets a
     * new adapter, it takes that adapter's pages.
     */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
        }
        observeAdapter();
        updateFromPager();
    }

    /**
     * With true, the count follows the pager adapter's changes (notifyDataSetChanged).
     */
    public void setDynamicCount(boolean dynamicCount) {
        this.dynamicCount = dynamicCount;
        observeAdapter();
    }

    private void observeAdapter() {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
            observedAdapter = null;
        }
        if (dynamicCount && viewPager != null && viewPager.getAdapter() != null) {
            observedAdapter = viewPager.getAdapter();
            observedAdapter.registerDataSetObserver(adapterObserver);
        }
    }

    private void updateFromPager() {
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        count = adapter == null ? 0 : adapter.getCount();
        selected = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * padding)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * The row of dots is centered in the view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowWidth = count * 2 * radius + Math.max(0, count - 1) * padding;
        float innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float x = getPaddingLeft() + (innerWidth - rowWidth) / 2f + radius;
        float y = getPaddingTop() + innerHeight / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + padding;
        }
    }
}
