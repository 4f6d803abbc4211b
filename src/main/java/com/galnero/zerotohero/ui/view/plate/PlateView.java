/*
 * Draws a weight plate: a filled circle with a coloured ring behind centered text showing the
 * plate weight and unit, with a count drawn on top. initialize reads the colour and default weight
 * from styled attributes, builds the two paints and injects a WeightFormatter, then formats the
 * text. onSizeChanged sizes the circle to the view, and onDraw paints the circle, the text and the
 * count in that order. setPlateWeight refreshes the text immediately, while setCount only stores a
 * value that is read at the next draw.
 */
package com.galnero.zerotohero.ui.view.plate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.weight.WeightFormatter;
import com.galnero.zerotohero.ui.drawable.TextDrawable;
import com.galnero.zerotohero.util.ColorUtil;

import javax.inject.Inject;

public class PlateView extends AppCompatTextView {

    @Inject WeightFormatter weightFormatter;

    float mCenterX;
    float mCenterY;
    float mRadius;
    int count;
    float weight;

    int plateColor;
    private Paint platePaint;
    private Paint plateBorderPaint;

    public PlateView(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public PlateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public PlateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    @SuppressLint("DefaultLocale")
    public void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        // setup view properties
        this.setGravity(Gravity.CENTER);

        // setup attributes (index 2: weight, index 0: plate color)
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PlateView, defStyleAttr, 0);
        // Without attrs, as in the single-argument constructor, the defaults apply: weight 25 and
        // cyan.
        weight = a.getFloat(2, 25);
        plateColor = a.getColor(0, Color.CYAN);
        a.recycle();

        // setup paint
        platePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        platePaint.setStyle(Paint.Style.FILL);
        // The fill uses a lightened version of the plate colour, while the ring below uses the
        // colour itself.
        platePaint.setColor(ColorUtil.lighten(plateColor, 100));

        // setup the border paint
        plateBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        plateBorderPaint.setStyle(Paint.Style.STROKE);
        plateBorderPaint.setColor(plateColor);

        // setup plate icon
        Drawable plateIcon = ContextCompat.getDrawable(context, R.drawable.ic_plate);
        plateIcon = DrawableCompat.wrap(plateIcon);
        plateIcon.setColorFilter(plateColor, PorterDuff.Mode.MULTIPLY);

        // Injection has to come before setPlateWeight, because formatting the text reads
        // weightFormatter. In edit mode injection is skipped and refreshPlateText shows fixed text
        // instead.
        if(!isInEditMode()) ZTH.getComponent().inject(this);

        // make sure plate text is set
        setPlateWeight(weight);
    }

    public void setPlateWeight(float weight) {
        this.weight = weight;
        refreshPlateText();
    }

    public void setCount(int number) {
        count = number;
    }

    private void refreshPlateText() {
        if(this.isInEditMode()) {
            setText("45\nkg");
        } else {
            setText(getPlateText());
        }
    }

    private String getPlateText() {
        String weightText = weightFormatter.formatShortest(weight);
        String unitText = weightFormatter.getWeightUnit();
        // Combines the formatted number and the formatter's unit through the plate_weight_format
        // string resource, so the label's layout is defined there.
        return getResources().getString(R.string.plate_weight_format, weightText, unitText);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        refreshPlateText();
    }

    /**
     * Builds a drawable with this view's typeface and pixel text size and centered text, so a
     * drawn label matches the view's own text.
     */
    TextDrawable getTextDrawable(CharSequence text, @ColorInt int textColor) {
        TextDrawable td = new TextDrawable(getContext());
        td.setText(text);
        td.setTextColor(textColor);
        td.setTypeface(getTypeface());
        td.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        td.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());

        return td;
    }

    TextDrawable getCountDrawable(int count) {
        return getTextDrawable(String.valueOf(count), Color.BLACK);
    }

    TextDrawable getWeightDrawable(String text) {
        return getTextDrawable(text, getCurrentTextColor());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // draw plate background circle
        canvas.drawCircle(mCenterX, mCenterY, mRadius, platePaint);
        // The ring is stroked over the fill with the same center and radius. Both are drawn before
        // super.onDraw so that the text sits on top.
        canvas.drawCircle(mCenterX, mCenterY, mRadius, plateBorderPaint);

        // draw super textview onto canvas
        super.onDraw(canvas);

        // The count is drawn last, on top of the circle and the text.
        getCountDrawable(count).draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The circle fits the smaller side and rests on the bottom edge. For a 100×160 view the
        // center is (50, 110) and the radius is 50.
        mCenterX = w / 2.0f;
        mRadius = Math.min(w, h) / 2.0f;
        mCenterY = h - mRadius;

        // take a quarter for the radius and accommodate for it in the center
        int strokeWidth = (int)(mRadius / 4);
        // A stroke is centered on its path, so the radius shrinks by half the stroke width to keep
        // the ring inside the view. A radius of 50 gives a stroke of 12 and a final radius of 44,
        // whose outer edge lies at 50. The halving uses integer division, so odd widths round
        // down.
        plateBorderPaint.setStrokeWidth(strokeWidth);
        mRadius -= (strokeWidth / 2);
    }
}
