// Stand-in for the ad SDK's carousel card (kept under this name): a frame holding the card's image view.
package com.facebook.ads.internal.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ap extends FrameLayout {
    private final bf image;

    public ap(Context context) {
        super(context);
        image = new bf(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The card's image view (a bf). */
    public final ImageView a() {
        return image;
    }
}
