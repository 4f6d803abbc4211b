package com.galnero.zerotohero.ui.view.recyclerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders all items of a RecyclerView's adapter into images for sharing, not only the rows on
 * screen. Every item is bound into a fresh view holder, laid out at the list's width and drawn.
 */
public class RecyclerViewSnapshotHelper {

    /**
     * Splits the items into pieces of at most itemsPerPiece items, for example 10 items and 4 per
     * piece give 3 images of 4, 4 and 2 items. Each image starts with the title (when not empty)
     * above its items on the list's background. An empty adapter gives one image with only the
     * title; no adapter or an unmeasured list gives no images.
     */
    public static Bitmap[] getScreenshotsOfRecyclerViewInPieces(RecyclerView view, String title, int itemsPerPiece) {
        RecyclerView.Adapter adapter = view.getAdapter();
        final int width = view.getWidth();
        if (adapter == null || width <= 0) {
            return new Bitmap[0];
        }

        final Context context = view.getContext();
        final int itemWidth = width - view.getPaddingLeft() - view.getPaddingRight();
        final int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());

        // Title, laid out once and drawn at the top of every piece.
        StaticLayout titleLayout = null;
        int titleHeight = 0;
        if (!TextUtils.isEmpty(title)) {
            TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            titlePaint.setColor(0xDE000000);
            titlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                    context.getResources().getDisplayMetrics()));
            titleLayout = new StaticLayout(title, titlePaint, Math.max(1, width - 2 * padding),
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            titleHeight = titleLayout.getHeight() + 2 * padding;
        }

        // Each item is drawn into its own bitmap first, so the piece heights are known.
        final int itemCount = adapter.getItemCount();
        List<Bitmap> itemBitmaps = new ArrayList<>(itemCount);
        for (int i = 0; i < itemCount; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
            //noinspection unchecked
            adapter.onBindViewHolder(holder, i);
            View itemView = holder.itemView;
            itemView.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            itemView.layout(0, 0, itemView.getMeasuredWidth(), itemView.getMeasuredHeight());

            int itemHeight = itemView.getMeasuredHeight();
            if (itemHeight <= 0) {
                continue;
            }
            Bitmap itemBitmap = Bitmap.createBitmap(itemView.getMeasuredWidth(), itemHeight, Bitmap.Config.ARGB_8888);
            itemView.draw(new Canvas(itemBitmap));
            itemBitmaps.add(itemBitmap);
        }

        final int pieceCount = Math.max(1, (itemBitmaps.size() + itemsPerPiece - 1) / itemsPerPiece);
        Bitmap[] pieces = new Bitmap[pieceCount];
        Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Drawable background = view.getBackground();

        for (int piece = 0; piece < pieceCount; piece++) {
            int first = piece * itemsPerPiece;
            int last = Math.min(first + itemsPerPiece, itemBitmaps.size());

            int height = titleHeight + view.getPaddingTop() + view.getPaddingBottom();
            for (int i = first; i < last; i++) {
                height += itemBitmaps.get(i).getHeight();
            }
            height = Math.max(1, height);

            Bitmap pieceBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(pieceBitmap);
            canvas.drawColor(Color.WHITE);
            if (background != null) {
                background.setBounds(0, 0, width, height);
                background.draw(canvas);
            }

            if (titleLayout != null) {
                canvas.save();
                canvas.translate(padding, padding);
                titleLayout.draw(canvas);
                canvas.restore();
            }

            int top = titleHeight + view.getPaddingTop();
            for (int i = first; i < last; i++) {
                Bitmap itemBitmap = itemBitmaps.get(i);
                canvas.drawBitmap(itemBitmap, view.getPaddingLeft(), top, bitmapPaint);
                top += itemBitmap.getHeight();
            }
            pieces[piece] = pieceBitmap;
        }

        for (Bitmap itemBitmap : itemBitmaps) {
            itemBitmap.recycle();
        }
        if (background != null) {
            // Give the list its own bounds back.
            background.setBounds(0, 0, view.getWidth(), view.getHeight());
        }

        return pieces;
    }
}
