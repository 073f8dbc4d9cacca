package com.zalrinia.Views.Activity;

import android.util.Log;

/**
 * Interstitial callback; DressChange closes once the ad ends or fails.
 */
final class InterstitialDismissListener implements com.facebook.ads.z {

    private DressChange change;

    InterstitialDismissListener(DressChange change) {
        this.change = change;
    }

    @Override
    public final void a() {
        this.change.finish();
    }

    @Override
    public final void a(android.support.design.widget.h ad) {
        Log.i("hmm", "Interstitial ad loaded");
    }

    @Override
    public final void a(com.facebook.ads.g error) {
        Log.e("hmm", "Interstitial ad failed to load: " + error.b());
        this.change.finish();
    }
}
