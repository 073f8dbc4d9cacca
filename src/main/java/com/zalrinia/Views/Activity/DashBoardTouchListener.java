/*
 * Touch handler for the dashboard that looks at press-down events and returns false, so the
 * touched view keeps its own click and touch handling.
 */
package com.zalrinia.Views.Activity;

import android.view.MotionEvent;
import android.view.View;

final class DashBoardTouchListener implements View.OnTouchListener {

    private DashBoard board;

    DashBoardTouchListener(DashBoard board) {
        this.board = board;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The id read is unused.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getId();
        }

        // never consumes the touch
        return false;
    }
}
