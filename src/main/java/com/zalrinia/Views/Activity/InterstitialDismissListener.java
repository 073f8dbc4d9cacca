package com.zalrinia.Views.Activity;

import android.app.Activity;
import android.util.Log;

/**
 * Interstitial callback; the screen (DressChange, and the screens whose listeners extend this one)
 * closes once the ad ends or fails.
 */
class InterstitialDismissListener implements com.facebook.ads.InterstitialAdListener {

    private Activity screen;

    InterstitialDismissListener(Activity screen) {
        this.screen = screen;
    }

    /**
     * The screen stays open while the ad shows and closes only once it is dismissed.
     */
    @Override
    public final void onInterstitialDismissed() {
        this.screen.finish();
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        Log.i("hmm", "Interstitial ad loaded");
    }

    /**
     * A failed load also closes the screen, so leaving never waits for an ad that will not come.
     */
    @Override
    public final void onError(com.facebook.ads.AdError error) {
        Log.e("hmm", "Interstitial ad failed to load: " + error.getErrorMessage());
        this.screen.finish();
    }
}
