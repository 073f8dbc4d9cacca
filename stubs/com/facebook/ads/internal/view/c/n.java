// Stand-in for the ad SDK's image loader (kept under this name): reads a local image (file:,
// content: or android.resource: URI) into the view on the calling thread, then calls back whether
// it is shown. No network.
package com.facebook.ads.internal.view.c;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class n {
    private final ImageView view;
    private com.facebook.ads.internal.q.g callback;

    public n(ImageView view) {
        this.view = view;
    }

    /** Crops the image to fill the view. */
    public final n a() {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return this;
    }

    public final void a(com.facebook.ads.internal.q.g callback) {
        this.callback = callback;
    }

    /** Loads the image into the view, then tells the callback true if it is shown, false if not. */
    public final void a(String url) {
        Bitmap bitmap = null;
        try (InputStream in = view.getContext().getContentResolver().openInputStream(Uri.parse(url))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // not readable: reported as not shown
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
        if (callback != null) {
            callback.a(bitmap != null);
        }
    }
}
