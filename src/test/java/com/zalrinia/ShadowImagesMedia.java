package com.zalrinia;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The host's part of MediaStore.Images.Media, which Robolectric answers with blank images: decodes
 * what the content resolver opens, and keeps an inserted image in a file.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowImagesMedia {

    /**
     * Robolectric answers this call with a blank image, so the photo is decoded from whatever the
     * resolver opens for the uri.
     */
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // The stream is closed once decoded. Data that does not decode gives a null bitmap rather
        // than an exception.
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Implementation
    protected static String insertImage(ContentResolver resolver, Bitmap source, String title, String description)
            throws IOException {
        // The title becomes the temp file's prefix, so createTempFile rejects a title shorter than
        // three characters.
        File file = File.createTempFile(title, ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file: uri string can be opened back through the resolver by getBitmap.
        return Uri.fromFile(file).toString();
    }
}
