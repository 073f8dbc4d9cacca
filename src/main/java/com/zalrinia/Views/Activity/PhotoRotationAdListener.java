/*
 * Fills PhotoRotation's banner ad view once the ad it requested has loaded; callbacks for any
 * other ad object are dropped.
 */
package com.zalrinia.Views.Activity;

/**
 * Native banner ad callback for PhotoRotation.
 */
final class PhotoRotationAdListener implements com.facebook.ads.NativeAdListener {

    private PhotoRotation activity;

    PhotoRotationAdListener(PhotoRotation activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        // Both checks matter: bannerAd may have been cleared or replaced before this callback
        // arrives, and onError draws nothing, so failure simply leaves no ad.
        if (this.activity.bannerAd != null && this.activity.bannerAd == ad) {
            this.activity.populateBannerAdView(this.activity.bannerAd);
        }
    }

    @Override
    public final void onError(com.facebook.ads.AdError error) {
    }
}
