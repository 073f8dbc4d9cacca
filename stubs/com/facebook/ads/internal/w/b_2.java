// Stand-in for the ad SDK's ad click callback (kept under this name): a() is called when the ad is clicked.
package com.facebook.ads.internal.w;

public abstract class b_2 {
    public abstract void a();
}
