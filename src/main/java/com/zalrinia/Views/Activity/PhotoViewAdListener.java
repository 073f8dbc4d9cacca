package com.zalrinia.Views.Activity;

/**
 * Native ad callback for PhotoView.
 */
final class PhotoViewAdListener implements com.facebook.ads.at {

    private PhotoView view;

    PhotoViewAdListener(PhotoView view) {
        this.view = view;
    }

    @Override
    public final void a(android.support.design.widget.h ad) {
        if (this.view.nativeAd != null && this.view.nativeAd == ad) {
            this.view.populateNativeAd(this.view.nativeAd);
        }
    }

    @Override
    public final void a(com.facebook.ads.g error) {
    }
}
