// Stand-in for the ad SDK's carousel view holder (kept under this name): holds one card.
package com.facebook.ads.internal.view;

import android.support.v7.widget.RecyclerView;

public class g_2 extends RecyclerView.ViewHolder {
    public g_2(ap card) {
        super(card);
    }
}
