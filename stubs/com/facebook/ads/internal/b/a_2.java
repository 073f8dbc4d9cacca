// Stand-in for the ad SDK's ad adapter type (kept under this name): its kind and its destroy. No network.
package com.facebook.ads.internal.b;

public interface a_2 {
    /** The kind of ad. */
    com.facebook.ads.internal.r.b_2 d();

    /** Destroys what the adapter built; a second call does nothing. */
    void e();
}
