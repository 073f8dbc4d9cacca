// Stand-in for the ad SDK's banner adapter listener (kept under this name). No network.
package com.facebook.ads.internal.b;

import android.view.View;

public interface b_2 {
    /** The adapter failed with the error; no view was built. */
    void a(a_2 adapter, com.facebook.ads.AdError error);

    /** The adapter built its view. */
    void a(a_2 adapter, View view);

    /** The content finished loading. */
    void a();

    /** The ad was clicked. */
    void b();
}
