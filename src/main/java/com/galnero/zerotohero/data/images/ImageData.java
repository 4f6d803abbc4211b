/*
 * Pairs a local image file with the URL it belongs to.
 */
package com.galnero.zerotohero.data.images;

import java.io.File;

public class ImageData {
    public File file;
    public String url;

    public ImageData(File imageFile, String url) {
        this.file = imageFile;
        this.url = url;
    }
}
