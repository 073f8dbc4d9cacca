package com.zalrinia.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the photo being edited as a PNG in the app's private files, so it outlives a restart.
 */
public final class BitmapStorage {
    /**
     * One fixed name, so every save replaces the previous photo rather than adding another.
     */
    private static final String FILE_NAME = "editing_photo.png";

    private BitmapStorage() {
    }

    // Saving null drops the stored photo.
    public static void save(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            context.deleteFile(FILE_NAME);
            return;
        }
        // MODE_PRIVATE overwrites any earlier file instead of appending to it.
        try (FileOutputStream out = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE)) {
            // PNG is lossless and ignores the quality value, so repeated saves do not degrade the
            // photo.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Returns null when no photo is stored.
    public static Bitmap load(Context context) {
        File file = context.getFileStreamPath(FILE_NAME);
        // decodeFile also returns null when the file cannot be decoded, so callers see that the
        // same as no photo.
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }
}
