/*
 * Callback for the native banner ad on the Accessories screen. When a load finishes, it redraws
 * the ad only if the loaded object is still the screen's nativeBannerAd.
 */
package com.zalrinia.Views.Activity;

final class AccessoriesAdListener implements com.facebook.ads.NativeAdListener {

    private Accessories accessories;

    AccessoriesAdListener(Accessories accessories) {
        this.accessories = accessories;
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        // The identity check skips callbacks for an ad that has since been replaced or cleared.
        // Load errors leave the screen unchanged.
        if (this.accessories.nativeBannerAd != null && this.accessories.nativeBannerAd == ad) {
            Accessories.refreshNativeAd(this.accessories, this.accessories.nativeBannerAd);
        }
    }

    @Override
    public final void onError(com.facebook.ads.AdError error) {
    }
}
