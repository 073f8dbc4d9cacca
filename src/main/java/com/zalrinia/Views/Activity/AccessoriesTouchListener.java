/*
 * Touch handler for the Accessories screen that looks at press-down events and returns false, so
 * the touched view and its parents still get normal touch handling.
 */
package com.zalrinia.Views.Activity;

import android.view.MotionEvent;
import android.view.View;

final class AccessoriesTouchListener implements View.OnTouchListener {

    private Accessories accessories;

    AccessoriesTouchListener(Accessories accessories) {
        this.accessories = accessories;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The id value is never used.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getId();
        }

        // never consumes the touch
        return false;
    }
}
