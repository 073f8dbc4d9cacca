// Stand-in for the ad SDK's image load callback (kept under this name).
package com.facebook.ads.internal.q;

public interface g {
    /** The load ended; true if the image is shown. */
    void a(boolean visible);
}
