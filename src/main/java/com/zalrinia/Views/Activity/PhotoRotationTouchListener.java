package com.zalrinia.Views.Activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch hook on PhotoRotation that has no effect.
 */
final class PhotoRotationTouchListener implements View.OnTouchListener {

    private PhotoRotation activity;

    PhotoRotationTouchListener(PhotoRotation activity) {
        this.activity = activity;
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
