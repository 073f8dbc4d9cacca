package com.zalrinia.Views.Activity;

import android.util.Log;

/**
 * Interstitial callback; PhotoView closes once the ad ends or fails.
 */
final class PhotoViewInterstitialListener implements com.facebook.ads.z {

    private PhotoView view;

    PhotoViewInterstitialListener(PhotoView view) {
        this.view = view;
    }

    @Override
    public final void a() {
        this.view.finish();
    }

    @Override
    public final void a(android.support.design.widget.h ad) {
        Log.i("hmm", "Interstitial ad loaded");
    }

    @Override
    public final void a(com.facebook.ads.g error) {
        Log.e("hmm", "Interstitial ad failed to load: " + error.b());
        this.view.finish();
    }
}
