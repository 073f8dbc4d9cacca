// Stand-in for the ad SDK's video event (kept under this name): error (subscriber q). Carries nothing.
package com.facebook.ads.internal.view.g.b;

public class d_2 extends com.facebook.ads.internal.m.e {
}
