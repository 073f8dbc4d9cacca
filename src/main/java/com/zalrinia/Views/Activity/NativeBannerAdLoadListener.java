/*
 * Passes a loaded native banner ad to DressChange's static displayNativeBannerAd, but only when it
 * is the very ad object DressChange currently holds.
 */
package com.zalrinia.Views.Activity;

/**
 * Native banner ad callback for DressChange.
 */
final class NativeBannerAdLoadListener implements com.facebook.ads.NativeAdListener {

    private DressChange change;

    NativeBannerAdLoadListener(DressChange change) {
        this.change = change;
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        // A null nativeAd, or a callback for a different ad object, is ignored; a failed load
        // leaves the screen with no ad drawn.
        if (this.change.nativeBannerAd != null && this.change.nativeBannerAd == ad) {
            DressChange.displayNativeBannerAd(this.change, this.change.nativeBannerAd);
        }
    }

    @Override
    public final void onError(com.facebook.ads.AdError error) {
    }
}
