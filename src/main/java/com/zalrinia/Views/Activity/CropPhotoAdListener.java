package com.zalrinia.Views.Activity;

/**
 * Callback for the crop screen's native banner ad. A finished load refreshes the ad view only when
 * the loaded ad is still the screen's nativeBannerAd object.
 */
final class CropPhotoAdListener implements com.facebook.ads.NativeAdListener {

    private CropPhoto photo;

    CropPhotoAdListener(CropPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        // Callbacks for any other ad object are ignored, and errors change nothing.
        if (this.photo.nativeBannerAd != null && this.photo.nativeBannerAd == ad) {
            CropPhoto.refreshNativeAd(this.photo, this.photo.nativeBannerAd);
        }
    }

    @Override
    public final void onError(com.facebook.ads.AdError error) {
    }
}
