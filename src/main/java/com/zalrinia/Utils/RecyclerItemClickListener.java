/*
 * Turns single taps on RecyclerView children into OnItemClickListener calls with the child's
 * adapter position, using a GestureDetector whose ItemGestureListener reads this object's listener
 * field.
 */
package com.zalrinia.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    /**
     * Package-private so ItemGestureListener can read it; a null value disables both clicks and
     * long-press handling.
     */
    OnItemClickListener listener;
    private GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, RecyclerView recyclerView, OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
        this.gestureDetector = new GestureDetector(context, new ItemGestureListener(this, recyclerView));
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Any event that is not a tap over a child returns false, so the RecyclerView keeps
        // scrolling and children get their touches normally.
        if (childView == null || this.listener == null || !this.gestureDetector.onTouchEvent(motionEvent)) {
            return false;
        }
        this.listener.onItemClick(recyclerView.getChildAdapterPosition(childView));
        return true;
    }
}
