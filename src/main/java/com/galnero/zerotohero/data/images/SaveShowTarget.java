/*
 * Picasso Target that shows whatever Picasso delivers in an ImageView and also writes a loaded
 * bitmap to a file as a PNG. The view is held through a weak reference, so a finished load does
 * nothing to a view that has already been collected. Placeholder and error drawables are shown the
 * same way, and the optional Callback hears about success or failure after display. setView must
 * be called before Picasso calls any of its callbacks.
 */
package com.galnero.zerotohero.data.images;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class SaveShowTarget implements Target {

    /**
     * Holding the view weakly keeps a pending load from keeping the view alive; if the reference
     * is cleared, showing is skipped but saving still happens.
     */
    WeakReference<ImageView> imageViewWeakReference;
    File file;
    private Callback callback;

    public void setView(ImageView view) {
        this.imageViewWeakReference = new WeakReference<>(view);
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
        // The bitmap is displayed before it is written, so a slow disk write does not delay the
        // view update.
        showBitmap(bitmap, imageViewWeakReference.get());
        saveBitmap(bitmap, file);

        if (callback != null)
            callback.onSuccess();
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        showDrawable(errorDrawable,imageViewWeakReference.get());
        if (callback != null)
            callback.onError();
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        showDrawable(placeHolderDrawable, imageViewWeakReference.get());
    }

    public void showDrawable(Drawable drawable, ImageView imageView) {
        if (imageView != null) imageView.setImageDrawable(drawable);
    }

    public void showBitmap(Bitmap bitmap, ImageView imageView) {
        if (imageView != null) imageView.setImageBitmap(bitmap);
    }

    public void saveBitmap(Bitmap bmp, File imageFile) {
        try {
            // Writes only when the file is missing, so an image already on disk is never
            // overwritten by a later load.
            if (bmp != null && imageFile != null && imageFile.exists() == false) {
                imageFile.createNewFile();
                FileOutputStream fos = new FileOutputStream(imageFile);
                // PNG is lossless, so the quality value of 100 has no effect here.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            }
        } catch (IOException e) {
            Log.e("IOException", e.getLocalizedMessage());
            // The partial file is deleted so that the next load does not see it as already
            // existing and skip writing it.
            if (imageFile != null) imageFile.delete();
        }
    }
}
