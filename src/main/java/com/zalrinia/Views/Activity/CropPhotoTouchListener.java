/*
 * Touch handler for the crop screen that inspects press-down events and returns false, leaving the
 * touched view free to handle the event as usual.
 */
package com.zalrinia.Views.Activity;

import android.view.MotionEvent;
import android.view.View;

final class CropPhotoTouchListener implements View.OnTouchListener {

    private CropPhoto photo;

    CropPhotoTouchListener(CropPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The result of getId is discarded.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getId();
        }

        // never consumes the touch
        return false;
    }
}
