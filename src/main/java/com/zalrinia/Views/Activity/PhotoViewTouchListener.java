package com.zalrinia.Views.Activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch hook on PhotoView that has no effect.
 */
final class PhotoViewTouchListener implements View.OnTouchListener {

    private PhotoView view;

    PhotoViewTouchListener(PhotoView view) {
        this.view = view;
    }

    /**
     * False passes every event on to the view's own handling, as if no listener were set.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // never consumes the touch
        return false;
    }
}
