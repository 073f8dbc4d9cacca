package com.zalrinia.Views.Activity;

/**
 * Native banner ad callback for CropPhoto.
 */
final class CropPhotoAdListener implements com.facebook.ads.at {

    private CropPhoto photo;

    CropPhotoAdListener(CropPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final void a(android.support.design.widget.h ad) {
        // Ignores callbacks for ad objects other than the current one.
        if (this.photo.nativeBannerAd != null && this.photo.nativeBannerAd == ad) {
            CropPhoto.refreshNativeAd(this.photo, this.photo.nativeBannerAd);
        }
    }

    @Override
    public final void a(com.facebook.ads.g error) {
    }
}
