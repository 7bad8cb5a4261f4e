/*
 * resizeImage decodes the whole file and takes the smaller of the width and height ratios, so both
 * sides fit. It either returns the input path unchanged or writes a scaled copy under the cache
 * directory and returns that path.
 */
package com.lanbefen.updateSliderImages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales a picked image down, keeping its proportions, to fit within the slider's size, and
 * writes it as a JPEG in the cache; an image that already fits is used as it is.
 */
public class ImageResizer {
    private final Context context;

    public ImageResizer(Context context) {
        this.context = context;
    }

    public String resizeImage(String imagePath, float maxWidth, float maxHeight) throws IOException {
        Bitmap original = BitmapFactory.decodeFile(imagePath);
        // A 1600×900 image with limits 800×600 gives min(0.5, 0.67) = 0.5 and a new 800×450 image.
        // A 400×300 image gives 2 and returns its own path.
        float scale = Math.min(maxWidth / original.getWidth(), maxHeight / original.getHeight());
        if (scale >= 1) {
            return imagePath;
        }
        Bitmap resized = Bitmap.createScaledBitmap(original, Math.round(original.getWidth() * scale),
                Math.round(original.getHeight() * scale), true);
        // The millisecond stamp gives each copy its own name; earlier copies are not removed here.
        File file = new File(context.getCacheDir(), "slider_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; try-with-resources closes the stream, and an IOException reaches
            // the caller.
            resized.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
