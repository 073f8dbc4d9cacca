// Stand-in for the ad SDK's ad check (kept under this name): whether the ad is to be skipped. No network.
package com.facebook.ads.internal.a;

import android.content.Context;

public final class e {
    private e() {
    }

    /** True when the ad is to be skipped: it has no markup to show. */
    public static boolean a(Context context, com.facebook.ads.internal.b.al data, com.facebook.ads.internal.p.g adConfig) {
        return data.d().isEmpty();
    }
}
