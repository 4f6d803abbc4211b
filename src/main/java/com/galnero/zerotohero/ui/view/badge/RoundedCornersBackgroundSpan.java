/*
 * Each span measures and draws its own text. getSize reports the text width plus padding on both
 * sides. draw fills a rounded rectangle of the background colour over that width and the full line
 * height, then draws the text inset by the padding. TextPartsBuilder appends parts to one
 * SpannableStringBuilder and puts a span over each part, leaving the separators unstyled. Padding
 * and radius are read when a part is added, so changing them affects only later parts.
 */
package com.galnero.zerotohero.ui.view.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

/**
 * Draws its text on a rounded background of its own color. BadgeViewer2 joins its tags into one
 * text with these, separated by the separator.
 */
public class RoundedCornersBackgroundSpan extends ReplacementSpan {

    public static final CharSequence DEFAULT_SEPARATOR = " ";

    private final int backgroundColor;
    private final int padding;
    private final float cornersRadius;

    private RoundedCornersBackgroundSpan(int backgroundColor, int padding, float cornersRadius) {
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.cornersRadius = cornersRadius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text 40.4px wide with padding 6 gives 40 + 12 = 52. fm is left unchanged, so
        // the line height comes from the font.
        return Math.round(paint.measureText(text, start, end)) + 2 * padding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint is shared with the surrounding text, so its colour is saved before the
        // background is painted and restored before the text is drawn.
        int textColor = paint.getColor();
        float width = paint.measureText(text, start, end);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, top, x + width + 2 * padding, bottom), cornersRadius, cornersRadius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
    }

    public static class TextPartsBuilder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int textPadding;
        private float cornersRadius;
        private CharSequence separator = DEFAULT_SEPARATOR;

        public TextPartsBuilder(Context context) {
        }

        public TextPartsBuilder setTextPadding(int textPadding) {
            this.textPadding = textPadding;
            return this;
        }

        public TextPartsBuilder setSeparator(CharSequence separator) {
            this.separator = separator;
            return this;
        }

        public TextPartsBuilder setCornersRadius(float cornersRadius) {
            this.cornersRadius = cornersRadius;
            return this;
        }

        public TextPartsBuilder addTextPart(CharSequence part, int backgroundColor) {
            // The separator goes only between parts. For example, "a" then "b" give "a b" with
            // spans over "a" and "b" and none over the space.
            if (text.length() > 0) text.append(separator);
            int start = text.length();
            text.append(part);
            // With EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of a part stays outside
            // its span.
            text.setSpan(new RoundedCornersBackgroundSpan(backgroundColor, textPadding, cornersRadius),
                    start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Spannable build() {
            // The builder itself is returned, so any later addTextPart call also changes text
            // already handed out.
            return text;
        }
    }
}
