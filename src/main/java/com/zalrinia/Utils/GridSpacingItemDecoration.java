/*
 * Gives each grid cell offsets so items in spanCount columns are spacing pixels apart; the column
 * comes from the adapter position, and the left and right shares are split so that neighbouring
 * columns add up to one full spacing.
 */
package com.zalrinia.Utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean z) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = z;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // adapter position of the child
        int position = recyclerView.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        if (this.includeEdge) {
            // With spanCount 4 and spacing 10, column 1 gets left 10 - 10/4 = 8 and right 20/4 =
            // 5; column 0's right is 10/4 = 2, so the gap between them is 10.
            rect.left = this.spacing - ((this.spacing * column) / this.spanCount);
            rect.right = ((column + 1) * this.spacing) / this.spanCount;
            if (position < this.spanCount) {
                rect.top = this.spacing;
            }
            rect.bottom = this.spacing;
            return;
        }
        // Without edges the outer sides stay flush: column 0 gets left 0, and column 3 of 4 gets
        // right 10 - 40/4 = 0.
        rect.left = (this.spacing * column) / this.spanCount;
        rect.right = this.spacing - (((column + 1) * this.spacing) / this.spanCount);
        if (position >= this.spanCount) {
            rect.top = this.spacing;
        }
    }
}
