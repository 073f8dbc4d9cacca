package com.zalrinia.Views.Activity;

/**
 * Native banner ad callback for PhotoRotation.
 */
final class PhotoRotationAdListener implements com.facebook.ads.at {

    private PhotoRotation activity;

    PhotoRotationAdListener(PhotoRotation activity) {
        this.activity = activity;
    }

    @Override
    public final void a(android.support.design.widget.h ad) {
        if (this.activity.bannerAd != null && this.activity.bannerAd == ad) {
            this.activity.populateBannerAdView(this.activity.bannerAd);
        }
    }

    @Override
    public final void a(com.facebook.ads.g error) {
    }
}
