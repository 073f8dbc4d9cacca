// Stand-in for the ad SDK's native ad listener: told when the ad has loaded or failed. No network.
package com.facebook.ads;

public interface NativeAdListener {
    /** The ad has loaded; the ad passes itself. */
    void onAdLoaded(Ad ad);

    void onError(AdError error);
}
