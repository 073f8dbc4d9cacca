package com.zalrinia.Views.Activity;

/**
 * Native ad callback for DashBoard.
 */
final class DashBoardAdListener implements com.facebook.ads.at {

    private DashBoard board;

    DashBoardAdListener(DashBoard board) {
        this.board = board;
    }

    @Override
    public final void a(android.support.design.widget.h ad) {
        // Acts only when this ad is the one DashBoard holds.
        if (this.board.nativeAd != null && this.board.nativeAd == ad) {
            DashBoard.refreshNativeAd(this.board, this.board.nativeAd);
        }
    }

    @Override
    public final void a(com.facebook.ads.g error) {
    }
}
