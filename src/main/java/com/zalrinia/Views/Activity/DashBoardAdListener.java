package com.zalrinia.Views.Activity;

/**
 * Callback for the dashboard's native ad. A finished load triggers DashBoard.refreshNativeAd only
 * when the loaded ad is still the board's nativeAd object.
 */
final class DashBoardAdListener implements com.facebook.ads.NativeAdListener {

    private DashBoard board;

    DashBoardAdListener(DashBoard board) {
        this.board = board;
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        // Loads of an ad that has since been replaced are ignored. Errors are silently dropped.
        if (this.board.nativeAd != null && this.board.nativeAd == ad) {
            DashBoard.refreshNativeAd(this.board, this.board.nativeAd);
        }
    }

    @Override
    public final void onError(com.facebook.ads.AdError error) {
    }
}
