package com.zalrinia.Views.Activity;

import android.util.Log;

/**
 * Interstitial callback that closes CropPhoto when the ad ends.
 */
final class CropPhotoInterstitialListener implements com.facebook.ads.z {

    private CropPhoto photo;

    CropPhotoInterstitialListener(CropPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final void a() {
        this.photo.finish();
    }

    @Override
    public final void a(android.support.design.widget.h ad) {
        Log.e("hmm", "g ho gya");
    }

    @Override
    public final void a(com.facebook.ads.g error) {
        Log.e("hmm", "Interstitial ad failed to load: " + error.b());
        this.photo.finish();
    }
}
