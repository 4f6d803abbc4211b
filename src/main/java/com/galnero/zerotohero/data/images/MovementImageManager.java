/*
 * Maps a movement's image links to local files in the "files" folder under the app's data
 * directory, and builds the SaveShowTarget that shows a loaded image and stores it in such a file.
 * The constructor must finish injection before it can resolve that folder. getImageDataList
 * combines the URL list with the file list index by index.
 */
package com.galnero.zerotohero.data.images;

import android.app.Application;
import android.widget.ImageView;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.movements.Movement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MovementImageManager {

    private static final String FILES_DIR = "files";
    private static final String DIVIDER = "_";

    @Inject
    Application application;

    File imageDir;

    public MovementImageManager() {
        // Injection has to come first: the next line reads the application field, which is still
        // null until the component fills it.
        ZTH.getComponent().inject(this);
        File applicationDir = new File(application.getApplicationInfo().dataDir);
        this.imageDir = new File(applicationDir, FILES_DIR);
    }

    public File[] getFilesForMovementImages(Movement movement) {
        final String movementId = movement.getMovementIdentifier().toLowerCase();
        final String[] urls = movement.getImageLinks();
        final File[] files = new File[urls.length];

        for (int i = 0; i < urls.length; i++) {
            // File names come from the lowercased identifier plus the link's position, so "Pushup"
            // with two links maps to "pushup_0" and "pushup_1".
            final String fileName =  movementId + DIVIDER + String.valueOf(i);
            final File imageFile = new File(imageDir, fileName);
            files[i] = imageFile;
        }

        return files;
    }

    public List<ImageData> getImageDataList(Movement movement) {
        final List<ImageData> imageDataList = new ArrayList<>();
        final String[] urls = movement.getImageLinks();
        final File[] files = getFilesForMovementImages(movement);

        // files was built from a separate getImageLinks call, so this relies on both calls
        // returning arrays of the same length.
        for (int i = 0; i < urls.length; i++) {
            final ImageData imageData = new ImageData(files[i], urls[i]);
            imageDataList.add(imageData);
        }

        return imageDataList;
    }

    public SaveShowTarget getTarget(final String url, final File imageFile, final ImageView imageView) {
        // Only the file and view are set; no callback is attached, so the caller must add one with
        // setCallback if it wants success or error notices.
        final SaveShowTarget saveShowTarget = new SaveShowTarget();
        saveShowTarget.setFile(imageFile);
        saveShowTarget.setView(imageView);
        return saveShowTarget;
    }



}
