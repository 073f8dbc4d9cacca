// Stand-in for the ad SDK's listener of the internal video ad n: loaded, error, completion. No network.
package com.facebook.ads.a;

import com.facebook.ads.internal.b.n;

public interface a_2 {
    /** Loaded. */
    void a(n ad);

    void a(com.facebook.ads.AdError error);

    /** Playback complete. */
    void a();
}
