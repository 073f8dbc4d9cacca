// Stand-in for the ad SDK's horizontal carousel (kept under this name): a RecyclerView that knows the
// margin between its cards.
package com.facebook.ads.internal.view.hscroll;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

public class b_2 extends RecyclerView {
    private final int childSpacing;

    public b_2(Context context, int childSpacing) {
        super(context);
        this.childSpacing = childSpacing;
    }

    /** The base horizontal margin between cards, in px. */
    public final int o() {
        return childSpacing;
    }
}
