// Stand-in for the ad SDK's video event (kept under this name): playback complete (subscriber r). Carries nothing.
package com.facebook.ads.internal.view.g.b;

public class a_2 extends com.facebook.ads.internal.m.e {
}
