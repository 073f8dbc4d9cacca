// Stand-in for the ad SDK's interstitial ad listener. No network.
package com.facebook.ads;

public interface z {
    /** The shown interstitial was dismissed. */
    void a();

    /** The interstitial has loaded; the ad passes itself. */
    void a(android.support.design.widget.h ad);

    void a(g error);
}
