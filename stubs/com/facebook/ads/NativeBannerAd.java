// Stand-in for the ad SDK's native banner ad: no network; e() "loads" at once and tells the listener
// on the main thread; its texts are empty and it keeps no registered views.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void a(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Keeps nothing. */
    public void a(View.OnTouchListener touchListener) {
    }

    /** Loads: posts "loaded" to the main thread; the listener set when it runs is told onAdLoaded(this). */
    public void e() {
        handler.post(() -> {
            NativeAdListener current = listener;
            if (current != null) {
                current.onAdLoaded(this);
            }
        });
    }

    /** Unregisters the views: keeps nothing, so nothing to drop. */
    public void r() {
    }

    /** Destroys: drops a pending "loaded" and the listener. */
    public void f() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    /** Has a call to action. */
    public boolean g() {
        return false;
    }

    /** Title. */
    public String i() {
        return "";
    }

    /** Call to action. */
    public String k() {
        return "";
    }

    /** Social context. */
    public String l() {
        return "";
    }

    /** Sponsored label. */
    public String m() {
        return "";
    }

    /** Keeps nothing. */
    public void registerViewForInteraction(View adView, AdIconView iconView, List<View> clickableViews) {
    }
}
