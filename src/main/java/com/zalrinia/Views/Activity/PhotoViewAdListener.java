/*
 * Fills PhotoView's native ad layout when its requested ad finishes loading; a load error leaves
 * the layout empty.
 */
package com.zalrinia.Views.Activity;

/**
 * Native ad callback for PhotoView.
 */
final class PhotoViewAdListener implements com.facebook.ads.NativeAdListener {

    private PhotoView view;

    PhotoViewAdListener(PhotoView view) {
        this.view = view;
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        // Ignores a null nativeAd or a callback for a different ad object than the one PhotoView
        // holds.
        if (this.view.nativeAd != null && this.view.nativeAd == ad) {
            this.view.populateNativeAd(this.view.nativeAd);
        }
    }

    @Override
    public final void onError(com.facebook.ads.AdError error) {
    }
}
