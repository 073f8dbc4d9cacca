package com.zalrinia.Views.Activity;

/**
 * Native banner ad callback for FaceChanges.
 */
final class FaceChangesAdListener implements com.facebook.ads.at {

    private FaceChanges activity;

    FaceChangesAdListener(FaceChanges activity) {
        this.activity = activity;
    }

    @Override
    public final void a(android.support.design.widget.h ad) {
        if (this.activity.bannerAd != null && this.activity.bannerAd == ad) {
            this.activity.populateBannerAd(this.activity.bannerAd);
        }
    }

    @Override
    public final void a(com.facebook.ads.g error) {
    }
}
