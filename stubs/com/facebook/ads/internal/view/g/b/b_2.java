// Stand-in for the ad SDK's video event (kept under this name): volume changed (subscriber o). Carries nothing.
package com.facebook.ads.internal.view.g.b;

public class b_2 extends com.facebook.ads.internal.m.e {
}
