package com.zalrinia.Views.Activity;

import android.util.Log;

/**
 * Closes the crop screen around its interstitial ad. CropPhoto finishes when the ad is dismissed
 * or fails to load, and a successful load is only logged.
 */
final class CropPhotoInterstitialListener implements com.facebook.ads.InterstitialAdListener {

    private CropPhoto photo;

    CropPhotoInterstitialListener(CropPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final void onInterstitialDismissed() {
        this.photo.finish();
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        Log.e("hmm", "g ho gya");
    }

    @Override
    public final void onError(com.facebook.ads.AdError error) {
        Log.e("hmm", "Interstitial ad failed to load: " + error.getErrorMessage());
        // Finishing on error keeps the exit path the same as after a dismissed ad.
        this.photo.finish();
    }
}
