// Stand-in for the ad SDK's banner load tracker (kept under this name): when the page has loaded it
// logs the load time and reports load complete to its listener, once. No network.
package com.facebook.ads.internal.b;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public class am {
    /** The load-complete callback: a() is called once the content has loaded. */
    public abstract static class LoadListener {
        public abstract void a();
    }

    private final long createdAt;
    private final LoadListener listener;
    private al data;
    private boolean reported;

    /** createdAt is the view's creation time (SystemClock.elapsedRealtime()). */
    public am(Context context, com.facebook.ads.internal.p.g adConfig, com.facebook.ads.internal.view.c.a_2 view,
            long createdAt, LoadListener listener) {
        this.createdAt = createdAt;
        this.listener = listener;
    }

    /** The data being shown. */
    public final void a(al data) {
        this.data = data;
    }

    /** The page has loaded: reports load complete the first time. */
    public final void a() {
        if (reported) {
            return;
        }
        reported = true;
        Log.i("am", "Banner " + (data == null ? "" : data.f()) + " loaded in "
                + (SystemClock.elapsedRealtime() - createdAt) + " ms");
        listener.a();
    }
}
