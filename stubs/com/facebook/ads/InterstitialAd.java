// Stand-in for the ad SDK's interstitial ad: no network and nothing drawn; loadAd() "loads" on the
// main thread, show() "shows" and posts the dismissal to the listener on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Loads: on the main thread isAdLoaded() becomes true and the listener set by then is told
     * onAdLoaded(this).
     */
    public void loadAd() {
        handler.post(() -> {
            loaded = true;
            InterstitialAdListener current = listener;
            if (current != null) {
                current.onAdLoaded(this);
            }
        });
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** True once loaded. */
    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Shows, then posts the dismissal; the listener is read when the dismissal runs, since callers
     * set it after this call.
     */
    public void show() {
        // Dismisses on the next looper turn; the SDK waits for the user to close the ad.
        handler.post(() -> {
            InterstitialAdListener current = listener;
            if (current != null) {
                current.onInterstitialDismissed();
            }
        });
    }

    /** Destroys: drops pending posts, the loaded state and the listener. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        loaded = false;
        listener = null;
    }
}
