// Stand-in for the ad SDK's event logger (kept under this name): writes records to the log. No network.
package com.facebook.ads.internal.m;

import android.util.Log;

public final class d_2 {
    private d_2() {
    }

    public static void a(a_2 record) {
        Log.i("ad", record.toString());
    }
}
