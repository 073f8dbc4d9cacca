// Stand-in for the ad SDK's interstitial ad listener. No network.
package com.facebook.ads;

public interface InterstitialAdListener {
    /** The shown interstitial was dismissed. */
    void onInterstitialDismissed();

    /** The interstitial has loaded; the ad passes itself. */
    void onAdLoaded(Ad ad);

    void onError(AdError error);
}
