// Stand-in for the ad SDK's video event (kept under this name): loaded (subscriber p). Carries nothing.
package com.facebook.ads.internal.view.g.b;

public class l extends com.facebook.ads.internal.m.e {
}
