/*
 * Draws a soft shadow strip, a rectangle filled with a linear gradient running from a faint
 * translucent black to transparent. Every constructor calls init, which reads the orientation
 * attribute once and builds the gradient shader. onMeasure then fixes the strip's thickness along
 * the gradient axis to the shadow_height dimension, so onDraw fills exactly one gradient length.
 * The shader is built only in init, so a later change to orientation affects measuring but not the
 * gradient.
 */
package com.galnero.zerotohero.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import com.galnero.zerotohero.R;

public class Shadow extends View {

    /**
     * Orientation values as read from the first Shadow styleable attribute. UP and DOWN are the
     * vertical cases that isVertical tests.
     */
    public static final int SHADOW_ORIENTATION_UP = 0;
    public static final int SHADOW_ORIENTATION_DOWN = 1;
    public static final int SHADOW_ORIENTATION_LEFT = 3;
    public static final int SHADOW_ORIENTATION_RIGHT = 2;

    int orientation;
    /**
     * Alpha 46 of 255, about 18% opaque black, used at the dark edge of the gradient.
     */
    int startColor = Color.argb(46, 0, 0, 0);
    int endColor = Color.TRANSPARENT;
    Paint mPaint;

    public Shadow(Context context) {
        super(context);
        init(null, 0);
    }

    public Shadow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public Shadow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public Shadow(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        // Load attributes
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.Shadow, defStyleAttr, 0);
        // Defaults to DOWN when the attribute is absent. The TypedArray must be recycled only
        // after its values have been read.
        orientation = a.getInteger(0, SHADOW_ORIENTATION_DOWN);
        a.recycle();
        // Set up a default Paint object
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // DOWN runs from dark at y=0 to transparent at y=shadow_height, and UP swaps the colors so
        // the dark edge is at the bottom. RIGHT puts the dark edge at x=0 fading rightward, and
        // LEFT reverses that. Any other orientation value gets no shader.
        if (orientation == SHADOW_ORIENTATION_DOWN || orientation == SHADOW_ORIENTATION_UP)
            mPaint.setShader(new LinearGradient(0, 0, 0,
                    getResources().getDimensionPixelSize(R.dimen.shadow_height),
                    orientation == SHADOW_ORIENTATION_DOWN ? startColor : endColor,
                    orientation == SHADOW_ORIENTATION_DOWN ? endColor : startColor,
                    Shader.TileMode.MIRROR));
        else if (orientation == SHADOW_ORIENTATION_LEFT || orientation == SHADOW_ORIENTATION_RIGHT)
            mPaint.setShader(new LinearGradient(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.shadow_height),
                    0, orientation == SHADOW_ORIENTATION_RIGHT ? startColor : endColor,
                    orientation == SHADOW_ORIENTATION_RIGHT ? endColor : startColor,
                    Shader.TileMode.MIRROR));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses the measured size rather than the layout bounds. The thickness equals
        // shadow_height, so the gradient spans the rect exactly once.
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height take the spec size in every mode, so under UNSPECIFIED the
        // non-thickness axis is whatever size the parent passed, possibly 0.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            width = Math.min(widthSize, widthSize);
        } else {
            //Be whatever you want
            width = widthSize;
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = Math.min(heightSize, heightSize);
        } else {
            //Be whatever you want
            height = heightSize;
        }

        // The gradient axis is set to shadow_height whatever the mode: a DOWN shadow given an
        // exact width of 360 px measures 360 by shadow_height.
        if (isVertical())
            height = getResources().getDimensionPixelSize(R.dimen.shadow_height);
        else
            width = getResources().getDimensionPixelSize(R.dimen.shadow_height);

        //MUST CALL THIS
        setMeasuredDimension(width, height);
    }

    /**
     * True for UP and DOWN, whose gradients run vertically, so height is the fixed dimension in
     * onMeasure.
     */
    public boolean isVertical(){
        return orientation == SHADOW_ORIENTATION_UP || orientation == SHADOW_ORIENTATION_DOWN;
    }
}
