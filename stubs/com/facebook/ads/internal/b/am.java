// Stand-in for the ad SDK's banner load tracker (kept under this name): when the page has loaded it
// logs the load time and reports load complete to its listener, once. No network.
package com.facebook.ads.internal.b;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public class am {
    private final long createdAt;
    private final com.google.android.gms.flags.impl.a_2 listener;
    private al data;
    private boolean reported;

    /** createdAt is the view's creation time (SystemClock.elapsedRealtime()). */
    public am(Context context, com.facebook.ads.internal.p.g adConfig, com.facebook.ads.internal.view.c.a_2 view,
            long createdAt, com.google.android.gms.flags.impl.a_2 listener) {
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
