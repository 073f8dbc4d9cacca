// Stand-in for the ad SDK's native ad: no network; e() "loads" at once and tells the listener on the
// main thread; its texts are empty and it keeps no registered views.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd extends android.support.design.widget.h {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private at listener;

    public NativeAd(Context context, String placementId) {
    }

    public void a(at listener) {
        this.listener = listener;
    }

    /** Keeps nothing. */
    public void a(View.OnTouchListener touchListener) {
    }

    /** Loads: posts "loaded" to the main thread; the listener set when it runs is told a(this). */
    public void e() {
        handler.post(() -> {
            at current = listener;
            if (current != null) {
                current.a(this);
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

    /** Body. */
    public String j() {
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
    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }
}
