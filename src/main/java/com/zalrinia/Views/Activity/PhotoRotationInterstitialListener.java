package com.zalrinia.Views.Activity;

import android.util.Log;

/**
 * Interstitial callback; PhotoRotation closes once the ad ends or fails.
 */
final class PhotoRotationInterstitialListener implements com.facebook.ads.z {

    private PhotoRotation activity;

    PhotoRotationInterstitialListener(PhotoRotation activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        this.activity.finish();
    }

    @Override
    public final void a(android.support.design.widget.h ad) {
        Log.i("hmm", "Interstitial ad loaded");
    }

    @Override
    public final void a(com.facebook.ads.g error) {
        Log.e("hmm", "Interstitial ad failed to load: " + error.b());
        this.activity.finish();
    }
}
