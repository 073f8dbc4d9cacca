// Stand-in for the ad SDK's view tint helper (kept under this name).
package com.facebook.ads.internal.u.a;

import android.widget.ImageView;

public final class aa {
    private aa() {
    }

    /** Tints the image with the colour; 0 clears the tint. */
    public static void a(ImageView view, int color) {
        if (color == 0) {
            view.clearColorFilter();
        } else {
            view.setColorFilter(color);
        }
    }
}
