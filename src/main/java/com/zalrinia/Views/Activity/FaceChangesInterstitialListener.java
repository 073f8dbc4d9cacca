package com.zalrinia.Views.Activity;

import android.util.Log;

/**
 * Interstitial callback; FaceChanges closes once the ad ends or fails.
 */
final class FaceChangesInterstitialListener implements com.facebook.ads.z {

    private FaceChanges activity;

    FaceChangesInterstitialListener(FaceChanges activity) {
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
