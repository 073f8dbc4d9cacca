package com.zalrinia.Views.Activity;

import android.app.Activity;
import android.util.Log;

/**
 * Interstitial callback; the screen (DressChange, and the screens whose listeners extend this one)
 * closes once the ad ends or fails.
 */
class InterstitialDismissListener implements com.facebook.ads.z {

    private Activity screen;

    InterstitialDismissListener(Activity screen) {
        this.screen = screen;
    }

    @Override
    public final void a() {
        this.screen.finish();
    }

    @Override
    public final void a(android.support.design.widget.h ad) {
        Log.i("hmm", "Interstitial ad loaded");
    }

    @Override
    public final void a(com.facebook.ads.g error) {
        Log.e("hmm", "Interstitial ad failed to load: " + error.b());
        this.screen.finish();
    }
}
