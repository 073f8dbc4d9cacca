package com.zalrinia.Views.Activity;

/**
 * Interstitial callback; PhotoView closes once the ad ends or fails.
 */
final class PhotoViewInterstitialListener extends InterstitialDismissListener {

    /**
     * All behaviour comes from InterstitialDismissListener; this only fixes the screen type.
     */
    PhotoViewInterstitialListener(PhotoView view) {
        super(view);
    }
}
