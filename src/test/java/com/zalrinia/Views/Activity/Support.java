package com.zalrinia.Views.Activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * Photos and waits that the tests share.
 */
final class Support {
    private Support() {
    }

    // A width x height photo in one colour, written as PNG; its file URI.
    static Uri png(File file, int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The parent folder must exist before the stream opens the file; a false result when it
        // already exists is ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so each pixel keeps the exact colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static Bitmap bitmap(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    // Runs the main looper until the condition holds; background threads (Glide, the apply and
    // dashboard tasks) post their results there.
    static void await(Callable<Boolean> condition) throws Exception {
        // At most 500 rounds with a 10 ms sleep, about five seconds, before failing.
        for (int i = 0; i < 500; i++) {
            // Idles before the first check so work already posted counts.
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached");
    }

    static Bitmap shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Null while no bitmap is set; await treats that as not loaded yet.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    // A tap at the child's centre, dispatched to its parent as a user's finger would.
    static void tap(View parent, View child) {
        // Child bounds are in the parent's coordinates: left 100 and width 80 give x 140.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        // Down then up at one spot 10 ms apart reads as a tap, not a drag.
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click the view posts on the up event, so its effects are in place on return.
        ShadowLooper.idleMainLooper();
    }
}
