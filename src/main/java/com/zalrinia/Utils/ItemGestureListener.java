/*
 * Gesture callbacks for the detector owned by RecyclerItemClickListener, holding that owner and
 * the RecyclerView it watches.
 */
package com.zalrinia.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    private RecyclerView recyclerView;
    private RecyclerItemClickListener clickListener;

    ItemGestureListener(RecyclerItemClickListener recyclerItemClickListener, RecyclerView recyclerView) {
        super();
        this.clickListener = recyclerItemClickListener;
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // Returning true makes the detector report a tap as handled, and that is the only case
        // where RecyclerItemClickListener fires an item click.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        // Reads the owner's listener field directly, so a long press is only looked at over a
        // child view while a callback is set.
        View childView = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (childView != null && this.clickListener.listener != null) {
            this.recyclerView.getChildAdapterPosition(childView);
        }
    }
}
