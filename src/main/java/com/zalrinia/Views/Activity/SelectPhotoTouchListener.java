package com.zalrinia.Views.Activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch hook on SelectPhoto that has no effect.
 */
final class SelectPhotoTouchListener implements View.OnTouchListener {

    private SelectPhoto photo;

    SelectPhotoTouchListener(SelectPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // 0 is MotionEvent.ACTION_DOWN; the id lookup result is unused.
        if (event.getAction() == 0) {
            view.getId();
        }

        // never consumes the touch
        return false;
    }
}
