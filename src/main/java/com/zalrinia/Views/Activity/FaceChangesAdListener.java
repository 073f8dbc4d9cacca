/*
 * Hands a loaded native banner ad to FaceChanges for display; any other ad object, or a load
 * arriving after bannerAd has been cleared, is ignored.
 */
package com.zalrinia.Views.Activity;

/**
 * Native banner ad callback for FaceChanges.
 */
final class FaceChangesAdListener implements com.facebook.ads.NativeAdListener {

    private FaceChanges activity;

    FaceChangesAdListener(FaceChanges activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        // The identity check skips callbacks for an ad other than the one the screen holds; on an
        // error nothing is drawn.
        if (this.activity.bannerAd != null && this.activity.bannerAd == ad) {
            this.activity.populateBannerAd(this.activity.bannerAd);
        }
    }

    @Override
    public final void onError(com.facebook.ads.AdError error) {
    }
}
