package com.zalrinia.Views.Activity;

/**
 * Interstitial callback; PhotoRotation closes once the ad ends or fails.
 */
final class PhotoRotationInterstitialListener extends InterstitialDismissListener {

    /**
     * All behaviour comes from InterstitialDismissListener; this only fixes the screen type.
     */
    PhotoRotationInterstitialListener(PhotoRotation activity) {
        super(activity);
    }
}
