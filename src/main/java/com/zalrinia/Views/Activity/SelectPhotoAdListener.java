package com.zalrinia.Views.Activity;

/**
 * Callback for SelectPhoto's native ad. A finished load refreshes the ad view only if the loaded
 * ad is still photo.nativeAd.
 */
final class SelectPhotoAdListener implements com.facebook.ads.NativeAdListener {

    private SelectPhoto photo;

    SelectPhotoAdListener(SelectPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        // An ad that has since been replaced is ignored, and errors do nothing.
        if (photo.nativeAd != null && photo.nativeAd == ad) {
            SelectPhoto.refreshNativeAd(photo, photo.nativeAd);
        }
    }

    @Override
    public final void onError(com.facebook.ads.AdError error) {
    }
}
