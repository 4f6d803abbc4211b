/*
 * Saves each bitmap as a PNG in the app cache, wraps the files as content URIs and opens a chooser
 * to send them all with the share_propaganda string as text; an IOException while writing shows a
 * short toast instead.
 */
package com.galnero.zerotohero.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.galnero.zerotohero.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ShareHelper {
    public static void shareImage(Context context, Bitmap... bitmaps) {
    try {
        ArrayList<Uri> files = new ArrayList<>();
        for (int i = 0; i < bitmaps.length; i++) {
            File cachePath = new File(context.getCacheDir(), "images");
            // Names depend only on the index, so each share overwrites image0.png, image1.png and
            // so on from the previous one.
            String imageName = "image" + String.valueOf(i) + ".png";
            cachePath.mkdirs(); // don't forget to make the directory
            FileOutputStream stream = new FileOutputStream(cachePath + "/" + imageName);
            bitmaps[i].compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();

            File imagePath = new File(context.getCacheDir(), "images");
            File newFile = new File(imagePath, imageName);
            // The authority must match a FileProvider declared for the app whose paths cover
            // cache/images, or getUriForFile throws IllegalArgumentException, which is not caught
            // here.
            Uri contentUri = FileProvider.getUriForFile(context, "com.galnero.zerotohero.fileprovider", newFile);
            files.add(contentUri);
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        // Lets the chosen app read the content URIs.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/*");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_propaganda));
        context.startActivity(Intent.createChooser(shareIntent, "Choose an app"));
    } catch (IOException e) {
        e.printStackTrace();
        Toast.makeText(context, "Could not share the image", Toast.LENGTH_SHORT).show();
    }
}
}
