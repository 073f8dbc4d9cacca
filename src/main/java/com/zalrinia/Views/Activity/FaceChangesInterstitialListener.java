package com.zalrinia.Views.Activity;

/**
 * Interstitial callback; FaceChanges closes once the ad ends or fails.
 */
final class FaceChangesInterstitialListener extends InterstitialDismissListener {

    /**
     * All behaviour comes from InterstitialDismissListener; this only fixes the screen type.
     */
    FaceChangesInterstitialListener(FaceChanges activity) {
        super(activity);
    }
}
