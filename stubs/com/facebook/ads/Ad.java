// Stand-in for the ad SDK's ad type: the type handed to ad callbacks; NativeAdBase and
// InterstitialAd implement it and pass themselves. It holds nothing.
package com.facebook.ads;

public interface Ad {
}
