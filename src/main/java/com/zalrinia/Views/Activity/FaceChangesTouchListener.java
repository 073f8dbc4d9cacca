package com.zalrinia.Views.Activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch hook on FaceChanges that has no effect.
 */
final class FaceChangesTouchListener implements View.OnTouchListener {

    private FaceChanges activity;

    FaceChangesTouchListener(FaceChanges activity) {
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
