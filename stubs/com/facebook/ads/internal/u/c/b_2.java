// Stand-in for the ad SDK's URL settings (kept under this name): the base URL of banner markup. No network.
package com.facebook.ads.internal.u.c;

public final class b_2 {
    private b_2() {
    }

    public static String a() {
        return "https://www.facebook.com/";
    }
}
