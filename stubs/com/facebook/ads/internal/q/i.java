// Stand-in for the ad SDK's internal native ad (kept under this name): an image and a click callback.
// A click on its registered view calls the callback; a shown image is logged as an impression. No network.
package com.facebook.ads.internal.q;

import android.util.Log;
import android.view.View;

public class i {
    private final com.facebook.ads.NativeAdBase.Image image;
    private com.facebook.ads.internal.w.b_2 callback;

    /** image may be null (no image). */
    public i(com.facebook.ads.NativeAdBase.Image image) {
        this.image = image;
    }

    /** The ad's image, or null. */
    public final com.facebook.ads.NativeAdBase.Image f() {
        return image;
    }

    /** The callback told of clicks. */
    public final void a(com.facebook.ads.internal.w.b_2 callback) {
        this.callback = callback;
    }

    /** Registers the ad's view: a click on clickableView tells the callback set by then. */
    public final void a(View adView, View clickableView) {
        clickableView.setOnClickListener(v -> {
            if (callback != null) {
                callback.a();
            }
        });
    }

    /** The image load ended: a shown image counts as an impression, which is logged. */
    public final void a(boolean imageShown, boolean inCarousel) {
        if (imageShown) {
            Log.i("ad", "Impression" + (inCarousel ? " in carousel" : ""));
        }
    }
}
