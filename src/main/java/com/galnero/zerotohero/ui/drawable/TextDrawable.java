package com.galnero.zerotohero.ui.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * Draws a piece of text as a Drawable, for example as a compound drawable of a TextView. The
 * intrinsic size is the size of the laid out text, so setCompoundDrawablesWithIntrinsicBounds
 * gives it just the room it needs. The text is drawn at the top left of the bounds.
 */
public class TextDrawable extends Drawable {

    private final Resources resources;
    private final TextPaint textPaint;
    private CharSequence text = "";
    private Layout.Alignment textAlign = Layout.Alignment.ALIGN_NORMAL;
    private StaticLayout textLayout;

    public TextDrawable(Context context) {
        resources = context.getResources();
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.density = resources.getDisplayMetrics().density;
        textPaint.setDither(true);
        // 15sp until a size is set.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                resources.getDisplayMetrics()));
        textPaint.setColor(0xFF000000);
        measureContent();
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        measureContent();
    }

    public void setTextColor(@ColorInt int color) {
        textPaint.setColor(color);
        invalidateSelf();
    }

    /**
     * The unit is one of TypedValue's COMPLEX_UNIT_ values, as in TextView.setTextSize.
     */
    public void setTextSize(int unit, float size) {
        float dimension = TypedValue.applyDimension(unit, size, resources.getDisplayMetrics());
        if (dimension != textPaint.getTextSize()) {
            textPaint.setTextSize(dimension);
            measureContent();
        }
    }

    public void setTypeface(Typeface typeface) {
        if (textPaint.getTypeface() != typeface) {
            textPaint.setTypeface(typeface);
            measureContent();
        }
    }

    public void setTextAlign(Layout.Alignment align) {
        if (textAlign != align) {
            textAlign = align;
            measureContent();
        }
    }

    /**
     * Lays the text out at its widest line, so no line wraps.
     */
    private void measureContent() {
        int desiredWidth = (int) Math.ceil(Layout.getDesiredWidth(text, textPaint));
        textLayout = new StaticLayout(text, textPaint, desiredWidth, textAlign, 1.0f, 0.0f, false);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return textLayout.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return textLayout.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        final int count = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        textLayout.draw(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    public void setAlpha(int alpha) {
        if (textPaint.getAlpha() != alpha) {
            textPaint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (textPaint.getColorFilter() != colorFilter) {
            textPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
