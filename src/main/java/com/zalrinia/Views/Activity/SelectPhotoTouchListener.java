/*
 * Touch handler for SelectPhoto that checks for press-down events and returns false, so the
 * touched view still handles touches and clicks normally.
 */
package com.zalrinia.Views.Activity;

import android.view.MotionEvent;
import android.view.View;

final class SelectPhotoTouchListener implements View.OnTouchListener {

    private SelectPhoto photo;

    SelectPhotoTouchListener(SelectPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The id lookup result is unused.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getId();
        }

        // never consumes the touch
        return false;
    }
}
