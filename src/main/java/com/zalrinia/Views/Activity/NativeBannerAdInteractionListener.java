package com.zalrinia.Views.Activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch hook on DressChange that has no effect.
 */
final class NativeBannerAdInteractionListener implements View.OnTouchListener {

    private DressChange change;

    NativeBannerAdInteractionListener(DressChange change) {
        this.change = change;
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
