// Stand-in for the ad SDK's native ad: the native banner ad stand-in with a body text and a media
// view. No network; its texts are empty and it keeps no registered views.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeBannerAd {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Body. */
    public String j() {
        return "";
    }

    /** Keeps nothing. */
    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }
}
