// Stand-in for the ad SDK's ad base type (kept under this name): the type handed to ad callbacks;
// NativeBannerAd, NativeAd and InterstitialAd extend it and pass themselves. It holds nothing.
package android.support.design.widget;

public abstract class h {
}
