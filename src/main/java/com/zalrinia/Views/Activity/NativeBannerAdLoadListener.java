package com.zalrinia.Views.Activity;

/**
 * Native banner ad callback for DressChange.
 */
final class NativeBannerAdLoadListener implements com.facebook.ads.at {

    private DressChange change;

    NativeBannerAdLoadListener(DressChange change) {
        this.change = change;
    }

    @Override
    public final void a(android.support.design.widget.h ad) {
        if (this.change.nativeBannerAd != null && this.change.nativeBannerAd == ad) {
            DressChange.displayNativeBannerAd(this.change, this.change.nativeBannerAd);
        }
    }

    @Override
    public final void a(com.facebook.ads.g error) {
    }
}
