package com.zalrinia.Views.Activity;

import android.util.Log;

/**
 * Interstitial callback; Accessories closes once the ad ends or fails.
 */
final class AccessoriesInterstitialListener implements com.facebook.ads.z {

    private Accessories accessories;

    AccessoriesInterstitialListener(Accessories accessories) {
        this.accessories = accessories;
    }

    @Override
    public final void a() {
        this.accessories.finish();
    }

    @Override
    public final void a(android.support.design.widget.h ad) {
        Log.e("hmm", "g ho gya");
    }

    @Override
    public final void a(com.facebook.ads.g error) {
        Log.e("hmm", "Interstitial ad failed to load: " + error.b());
        this.accessories.finish();
    }
}
