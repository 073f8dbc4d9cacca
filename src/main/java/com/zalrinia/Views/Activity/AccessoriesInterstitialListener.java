/*
 * Closes the Accessories screen around its interstitial ad. The activity finishes when the ad is
 * dismissed and also when it fails to load; a successful load only logs.
 */
package com.zalrinia.Views.Activity;

import android.util.Log;

final class AccessoriesInterstitialListener implements com.facebook.ads.InterstitialAdListener {

    private Accessories accessories;

    AccessoriesInterstitialListener(Accessories accessories) {
        this.accessories = accessories;
    }

    @Override
    public final void onInterstitialDismissed() {
        this.accessories.finish();
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        Log.e("hmm", "g ho gya");
    }

    @Override
    public final void onError(com.facebook.ads.AdError error) {
        Log.e("hmm", "Interstitial ad failed to load: " + error.getErrorMessage());
        // Finishing here as well means a failed ad still leaves the screen, just as a dismissed
        // one does.
        this.accessories.finish();
    }
}
